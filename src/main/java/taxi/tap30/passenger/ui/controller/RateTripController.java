/*
 * Declares the rating screen's views, which the generated binding fills. A RateTripLifecycleBinder
 * is created with each instance, and presenterProvider starts as null. Apart from calling super,
 * the constructor only stores the layout id in layoutRes.
 */
package taxi.tap30.passenger.ui.controller;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import taxi.tap30.passenger.base.Presenter;
import taxi.tap30.passenger.di.component.controller.RateTripComponent;
import taxi.tap30.passenger.presenter.RateTripPresenter;
import taxi.tap30.passenger.ui.base.ControllerWithMap;
import taxi.tap30.passenger.ui.widget.ratetrip.RateTripView;

public final class RateTripController extends ControllerWithMap<RateTripComponent> implements RateTripPresenter.View {

    public RateTripView rateTripView;
    public TextView driverNameTextView;

    public CircleImageView driverImageView;
    public RelativeLayout rateRelativeLayout;
    public ProgressBar progressbar;

    /**
     * Created during field initialisation, so it exists before any lifecycle callback runs.
     */
    RateTripLifecycleBinder ratePresenter = new RateTripLifecycleBinder();
    private final int layoutRes;

    f.a.a_2<RateTripPresenter> presenterProvider = null;

    // The following members are stubs that always fail.
    protected void inject(RateTripComponent component) {
        throw new AbstractMethodError();
    }

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected Presenter createPresenter() {
        throw new AbstractMethodError();
    }

    public RateTripController() {
        super();

        // layoutRes is final and is set only here.
        this.layoutRes = taxi.tap30.passenger.play.R.layout.controller_ratetrip;
    }

}
