/*
 * Binds the driver referral screen's views into a DriverReferralController at construction: form
 * inputs, submit button, list, header views, progress indicators, retry containers and empty-state
 * text. Three of these views also get click listeners: both referred-user retry views call
 * onReferredUsersRetryClicked, and the main retry layout calls onMainRetryButtonClicked. Those
 * three views are kept in this binding's own fields, so unbind can remove the listeners after it
 * nulls every controller field. Construction throws if any required view is missing or has the
 * wrong type.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.passenger.play.R;

public final class DriverReferralController_ViewBinding implements Unbinder {
    /**
     * Raw views that carry click listeners; unbind uses them to detach those listeners, because
     * the controller's matching fields are cleared first.
     */
    public View firstReferredUsersRetryView;
    public View listReferredUsersRetryView;
    public View mainRetryView;
    public DriverReferralController target;

    public DriverReferralController_ViewBinding(final DriverReferralController target, View source) {
        this.target = target;
        target.nameReferralEditText = Utils.findRequiredViewAsType(source, R.id.referraledittext_referralview_name, "field 'nameReferralEditText'", TextInputLayout.class);
        target.numberReferralEditText = Utils.findRequiredViewAsType(source, R.id.referraledittext_referralview_number, "field 'numberReferralEditText'", TextInputLayout.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_refferalview, "field 'submitButton'", PrimaryButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_driverreferralcontroller, "field 'recyclerView'", RecyclerView.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.imageview_driverreferral_back, "field 'backIcon'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_driverreferral_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_driverreferral_description, "field 'descriptionTextView'", TextView.class);
        target.firsReferredUsersProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_driverreferral_firstloadingreferredusers, "field 'firsReferredUsersProgressBar'", ProgressBar.class);
        // A view with both a field and a click method is looked up once as a plain View and then
        // cast for the field, so the same instance gets the listener; the description names both
        // field and method so a lookup failure points to both.
        View view = Utils.findRequiredView(source, R.id.tap30retry_driverreferral_firstloadingreferredusers, "field 'firstReferredUsersTapCRetry' and method 'onReferredUsersRetryClicked'");
        target.firstReferredUsersTapCRetry = Utils.castView(view, R.id.tap30retry_driverreferral_firstloadingreferredusers, "field 'firstReferredUsersTapCRetry'", ViewGroup.class);
        this.firstReferredUsersRetryView = view;
        // DebouncingOnClickListener drops rapid repeated clicks and forwards the rest through
        // doClick; target is captured final so the listener calls the controller directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReferredUsersRetryClicked();
            }
        });
        target.listReferredUsersProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_driverreferral_listloadingreferredusers, "field 'listReferredUsersProgressBar'", ProgressBar.class);
        View view2 = Utils.findRequiredView(source, R.id.tap30retry_driverreferral_listloadingreferredusers, "field 'listReferredUsersTapCRetry' and method 'onReferredUsersRetryClicked'");
        target.listReferredUsersTapCRetry = Utils.castView(view2, R.id.tap30retry_driverreferral_listloadingreferredusers, "field 'listReferredUsersTapCRetry'", ViewGroup.class);
        this.listReferredUsersRetryView = view2;
        // This second retry view calls the same controller method as the first, so both retry
        // views act the same way.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReferredUsersRetryClicked();
            }
        });
        target.mainProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_driverreferralcontroller_mainloading, "field 'mainProgressBarLayout'", ViewGroup.class);
        View view3 = Utils.findRequiredView(source, R.id.layout_driverreferralcontroller_mainretry, "field 'mainTapCRetryLayout' and method 'onMainRetryButtonClicked'");
        target.mainTapCRetryLayout = Utils.castView(view3, R.id.layout_driverreferralcontroller_mainretry, "field 'mainTapCRetryLayout'", ViewGroup.class);
        this.mainRetryView = view3;
        // Unlike the two retry views above, this layout sends its clicks to
        // onMainRetryButtonClicked.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMainRetryButtonClicked();
            }
        });
        target.emptyReferredUserTextView = Utils.findRequiredViewAsType(source, R.id.textview_driverreferral_emptyreferreduser, "field 'emptyReferredUserTextView'", TextView.class);
        target.referredUsersLayout = Utils.findRequiredViewAsType(source, R.id.layout_driverreferralcontroller_referreduserlayout, "field 'referredUsersLayout'", ViewGroup.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscroll_driverreferral, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The local copy of target keeps the controller reachable for the field resets after
        // this.target is cleared; a second call sees null and throws IllegalStateException.
        DriverReferralController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nameReferralEditText = null;
        target.numberReferralEditText = null;
        target.submitButton = null;
        target.recyclerView = null;
        target.backIcon = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.firsReferredUsersProgressBar = null;
        target.firstReferredUsersTapCRetry = null;
        target.listReferredUsersProgressBar = null;
        target.listReferredUsersTapCRetry = null;
        target.mainProgressBarLayout = null;
        target.mainTapCRetryLayout = null;
        target.emptyReferredUserTextView = null;
        target.referredUsersLayout = null;
        target.nestedScrollView = null;
        // Listeners are removed through the stored views, not the controller fields, which are
        // already null here; each removal comes before nulling its own field, or the call would
        // throw NullPointerException.
        this.firstReferredUsersRetryView.setOnClickListener(null);
        this.firstReferredUsersRetryView = null;
        this.listReferredUsersRetryView.setOnClickListener(null);
        this.listReferredUsersRetryView = null;
        this.mainRetryView.setOnClickListener(null);
        this.mainRetryView = null;
    }
}
