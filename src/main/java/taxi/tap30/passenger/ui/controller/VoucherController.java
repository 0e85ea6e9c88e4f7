/*
 * Runs the voucher screen: a code entry field with a confirm button, a list of voucher codes, a
 * first-load progress bar and top snackbars for success or error messages. VoucherPresenter drives
 * the screen through the View interface methods here, and the confirm click sends the typed text
 * back through submitVoucherCode. The binder follows the view lifecycle: it binds in onCreateView,
 * attaches after the base class attaches, and detaches and is destroyed before the base class
 * does. The snackBar field is shared state, replaced by each message and dismissed when the view
 * is cleared.
 */
package taxi.tap30.passenger.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.core.ui.FancyEditTextView;
import taxi.tap30.core.ui.FancyToolbar;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar;
import taxi.tap30.passenger.di.component.controller.VoucherComponent;
import taxi.tap30.passenger.di.impl.VoucherPresenterImpl;
import taxi.tap30.passenger.mvp.Presenter;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.presenter.VoucherPresenter;
import taxi.tap30.passenger.ui.adapter.VoucherAdapter;
import taxi.tap30.passenger.ui.base.BaseController;
import taxi.tap30.passenger.ui.helper.ControllerBuilder;
import taxi.tap30.passenger.ui.widget.LoadableButton;
import taxi.tap30.passenger.util.RecyclerViewUtils;
import taxi.tap30.passenger.viewmodel.VoucherViewModel;

/**
 * Implementing VoucherPresenter.View is what lets the presenter call showProgress, showVouchers,
 * showError and the button methods below.
 */
public final class VoucherController extends BaseController<VoucherComponent> implements VoucherPresenter.View {
    private final int layoutId = R.layout.controller_voucher;
    /**
     * Holds only the most recently shown snackbar, so onViewCleared can dismiss it.
     */
    private TopErrorSnackBar snackBar;
    private VoucherAdapter adapter;
    /**
     * These public view fields are set by VoucherController_ViewBinding and set back to null by
     * its unbind, so they are usable only while the view is bound.
     */
    public VoucherPresenter voucherPresenter;
    public LoadableButton smartButton;
    public FancyEditTextView fancyEditTextView;
    public TextView noCodeAvailableTextView;
    public TextView listOfCodesTitleTextView;
    public RecyclerView recyclerView;
    public View recyclerViewSeparator;
    public FancyToolbar fancyToolbar;
    public LinearLayout rootElement;
    public MaterialProgressBar firstLoadProgressBar;
    /**
     * Connects the presenter to this controller across create, attach, detach and destroy.
     */
    VoucherPresenterBinder binder = new VoucherPresenterBinder();
    f.a.a_2<VoucherPresenter> presenterProvider = null;

    // Let the listener classes of this package reach the protected base controller methods.
    public static final void accessPopController(VoucherController controller) {
        controller.popController();
    }

    public static final void accessHideKeyboard(VoucherController controller) {
        controller.hideKeyboard();
    }

    public final VoucherPresenter getVoucherPresenter() {
        VoucherPresenter voucherPresenter = this.voucherPresenter;
        return voucherPresenter;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onViewCleared() {
        // The snackbar is dismissed so it does not stay on screen after the view is gone, and the
        // toolbar releases its resources along with the view.
        super.onViewCleared();
        TopErrorSnackBar topErrorSnackBar = this.snackBar;
        if (topErrorSnackBar != null) {
            topErrorSnackBar.dismiss();
        }
        FancyToolbar fancyToolbar = this.fancyToolbar;
        fancyToolbar.release();
    }

    @Override
    protected void onViewCreated(View view) {
        // The activity is configured through ControllerBuilder before the base class finishes
        // creating the view.
        ControllerBuilder.Builder builder = ControllerBuilder.with(getActivity());
        builder.configure();
        builder.apply();
        super.onViewCreated(view);
        // The inner SmartButton is found through the LoadableButton's cached view lookup and told
        // to observe the code field.
        LoadableButton loadableButton = this.smartButton;
        ((SmartButton) loadableButton.findCachedViewById(taxi.tap30.passenger.R.id.button))
                .observeEditTexts(new EditText[]{this.fancyEditTextView});
        setupInputFilters();
        TextView textView = this.listOfCodesTitleTextView;
        // 8 is View.GONE, so the list title stays hidden until showVouchers makes it visible.
        textView.setVisibility(8);
        FancyToolbar fancyToolbar = this.fancyToolbar;
        fancyToolbar.setCloseListener(new ToolbarCloseListener(this));
        setupRecyclerView();
    }

    @Override
    public void showProgress() {
        MaterialProgressBar materialProgressBar = this.firstLoadProgressBar;
        // 0 is View.VISIBLE.
        materialProgressBar.setVisibility(0);
    }

    @Override
    public void hideProgress() {
        MaterialProgressBar materialProgressBar = this.firstLoadProgressBar;
        // 4 is View.INVISIBLE, which hides the bar but keeps its space in the layout, unlike GONE.
        materialProgressBar.setVisibility(4);
    }

    @Override
    public void showSuccessMessage(String successMessage) {
        LinearLayout linearLayout = this.rootElement;
        // The snackbar is anchored to rootElement and stored before it is shown, so a later
        // onViewCleared can dismiss it; a null result is simply not shown.
        this.snackBar = TopErrorSnackBar.makeSuccess(linearLayout, successMessage, true);
        TopErrorSnackBar topErrorSnackBar = this.snackBar;
        if (topErrorSnackBar != null) {
            topErrorSnackBar.show();
        }
    }

    @Override
    public void showError(String errorContent) {
        LinearLayout linearLayout = this.rootElement;
        this.snackBar = TopErrorSnackBar.makeError(linearLayout, errorContent, true);
        TopErrorSnackBar topErrorSnackBar = this.snackBar;
        if (topErrorSnackBar != null) {
            topErrorSnackBar.show();
        }
    }

    @Override
    public void setButtonBlack() {
        LoadableButton loadableButton = this.smartButton;
        ((SmartButton) loadableButton.findCachedViewById(taxi.tap30.passenger.R.id.button))
                .setBackgroundType(SmartButton.Background.Black);
    }

    @Override
    public void resetSmartButton() {
        LoadableButton loadableButton = this.smartButton;
        ((SmartButton) loadableButton.findCachedViewById(taxi.tap30.passenger.R.id.button)).reset();
    }

    @Override
    public void showVouchers(List<VoucherViewModel> voucherViewModelList) {
        // The empty-state text is hidden and the separator and title are shown before the adapter
        // gets the new list.
        TextView textView = this.noCodeAvailableTextView;
        textView.setVisibility(8);
        View view = this.recyclerViewSeparator;
        view.setVisibility(0);
        TextView titleTextView = this.listOfCodesTitleTextView;
        titleTextView.setVisibility(0);
        VoucherAdapter voucherAdapter = this.adapter;
        voucherAdapter.setVouchers(voucherViewModelList);
    }

    /**
     * Called by the debounced click listener that the view binding attaches to smartButton; it
     * submits the field's current text as a string.
     */
    public final void onConfirmClicked() {
        VoucherPresenter voucherPresenter = this.voucherPresenter;
        FancyEditTextView fancyEditTextView = this.fancyEditTextView;
        voucherPresenter.submitVoucherCode(fancyEditTextView.getText().toString());
    }

    // Keeps the existing input filters and appends one more at the end.
    private final void setupInputFilters() {
        EditText editText = this.fancyEditTextView;
        // Example: with 2 existing filters the new array has 3 slots, indexes 0 and 1 copy the old
        // filters and index 2 gets NoOpInputFilter.INSTANCE.
        InputFilter[] inputFilterArr = new InputFilter[editText.getFilters().length + 1];
        int length = inputFilterArr.length;
        for (int i = 0; i < length; i++) {
            InputFilter filter;
            // Reading getFilters on every pass still returns the old array, because setFilters is
            // only called after the loop ends.
            if (i < this.fancyEditTextView.getFilters().length) {
                filter = this.fancyEditTextView.getFilters()[i];
            } else {
                filter = NoOpInputFilter.INSTANCE;
            }
            inputFilterArr[i] = filter;
        }
        editText.setFilters(inputFilterArr);
    }

    @Override
    protected void inject(VoucherComponent component) {
        component.inject(this);
    }

    @Override
    protected Presenter<VoucherComponent, ?> createPresenter() {
        return new VoucherPresenterImpl(getApplicationContext());
    }

    private final void setupRecyclerView() {
        // The adapter's listener is given this controller, and RecyclerViewUtils then sets up the
        // list with the flag true.
        this.adapter = new VoucherAdapter(new VoucherAdapterListener(this));
        RecyclerView recyclerView = this.recyclerView;
        VoucherAdapter voucherAdapter = this.adapter;
        RecyclerViewUtils.setUp(recyclerView, true, voucherAdapter);
    }

    @Override
    protected View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = super.onCreateView(layoutInflater, viewGroup);
        // The presenter binding is made before the view is returned, so it exists by the time the
        // view attaches.
        this.binder.bind(this, this.presenterProvider);
        return view;
    }

    @Override
    protected void onViewAttached(View view) {
        super.onViewAttached(view);
        // The view is attached only after the base class has attached, and the order is reversed
        // on detach.
        this.binder.attachView(this);
    }

    @Override
    protected void onViewDetached(View view) {
        this.binder.detachView();
        super.onViewDetached(view);
    }

    @Override
    public void onDestroy() {
        // The binder is destroyed before the base class finishes its own destruction.
        this.binder.destroy(this);
        super.onDestroy();
    }
}
