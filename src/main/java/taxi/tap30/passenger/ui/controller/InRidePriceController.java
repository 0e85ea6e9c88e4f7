/*
 * Shows the ride price and a payment-method row during a ride, acting as the view for
 * InRidePricePresenter. A tap on the row asks the presenter to pay; the presenter then calls back
 * to show or hide a loading spinner, change the method text, ask for confirmation or offer a
 * credit top-up that opens a credit screen. Dependencies come from a component built with the
 * application context. Presenter lifecycle goes through LifecycleDelegate in the order initialize
 * in onCreateView, attachView in onAttach, detachView in onDetach and destroy in onDestroy.
 * Getters throw a named error when their field is still unset.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import builder.InRidePriceComponentBuilder;
import bus.BottomSheetOnSlideBus;
import bus.BottomSheetStateBus;
import bus.BottomSheetStateChangeBus;
import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;

import component.InRidePriceComponent;
import componentfactory.ComponentBuilder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mvp.PresenterProvider;
import presentation.InRidePricePresenter;
import taxi.tap30.core.ui.DialogManager;
import taxi.tap30.passenger.domain.entity.PaymentMethod;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.base.BaseController2;
import util.TextUtil;

public final class InRidePriceController extends BaseController2<InRidePriceComponent> implements InRidePricePresenter.InRidePriceView {

    /**
     * Returned by getLayoutId for the base controller to inflate.
     */
    private final int layoutResId = R.layout.controller_in_ride_price;
    /**
     * The three bus fields are public and have non-null setters; their getters throw if read
     * before a value is assigned.
     */
    public BottomSheetStateBus bottomSheetStateBus;
    public BottomSheetOnSlideBus bottomSheetOnSlideBus;
    public BottomSheetStateChangeBus bottomSheetStateChangeBus;
    @BindView(R.id.tv_ride_cost)
    public TextView rideCostTextView;
    @BindView(R.id.progressBar_rideprice_loading)
    public ProgressBar progressLoading;
    @BindView(R.id.cl_change_payment_method)
    public ConstraintLayout constraintChangePayment;
    @BindView(R.id.img_arrow)
    public ImageView imageViewArrow;
    @BindView(R.id.tv_update_payment_method)
    public TextView payCreditText;
    LifecycleDelegate lifecycleDelegate = new LifecycleDelegate();
    PresenterProvider<InRidePricePresenter> presenterProvider = null;
    /**
     * Click handlers and callbacks read this field directly, so they skip the uninitialized check
     * that getPresenter performs.
     */
    public InRidePricePresenter presenter;

    @Override
    protected ComponentBuilder<InRidePriceComponent, ?> getComponentBuilder() {
        Context applicationContext = getApplicationContext();
        // A null application context fails here with a NullPointerException instead of being
        // passed into the component builder.
        if (applicationContext == null) {
            Intrinsics.throwNpe();
        }
        return new InRidePriceComponentBuilder(applicationContext);
    }

    @OnClick(R.id.cl_change_payment_method)
    public final void onRidePaymentClick() {
        // Disabling the row blocks repeated taps while the payment request starts.
        constraintChangePayment.setClickable(false);
        presenter.payRideCost();
        // The row is re-enabled 700 ms later whether or not payRideCost has finished; this is on
        // top of the debouncing the binding adds.
        constraintChangePayment.postDelayed(new Runnable() {
            @Override
            public final void run() {
                getConstraintChangePayment().setClickable(true);
            }
        }, 700L);
    }

    @Override
    public void showChangePaymentLoading() {
        // INVISIBLE rather than GONE keeps each view's space, so swapping spinner and arrow does
        // not shift the row's layout.
        progressLoading.setVisibility(View.VISIBLE);
        imageViewArrow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideChangePaymentLoading() {
        progressLoading.setVisibility(View.INVISIBLE);
        imageViewArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmDialog(PaymentMethod currentPaymentMethod) {

        String title;
        String message;
        String positive;

        // Only CASH gets the cash texts; every other payment method falls through to the credit
        // texts.
        if (currentPaymentMethod == PaymentMethod.CASH) {
            title = getString(R.string.pay_method_cash);
            message = getString(R.string.pay_method_cash_dialog);
            positive = getString(R.string.yes_payment_method_cash_dialog);
        } else {
            title = getString(R.string.pay_method_credit);
            message = getString(R.string.pay_method_credit_dialog);
            positive = getString(R.string.yes_payment_method_credit_dialog);
        }

        Activity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        // Only the positive button continues the payment; cancel just closes the dialog.
        DialogManager.INSTANCE.show(activity,
                title,
                message,
                getString(R.string.dialog_cancel),
                positive,
                new DialogManager.ConfirmDialogListener() {
                    @Override
                    public void onNegativeClicked() {
                    }

                    @Override
                    public void onPositiveClicked() {
                        presenter.doPaymentAfterDialogAccept();
                    }
                }
        );

    }

    @Override
    protected void injectDependencies(InRidePriceComponent component) {
        component.injectTo(this);
    }

    @Override
    public void updateCreditMethodTextToCash() {
        payCreditText.setText(getString(R.string.pay_method_cash_des));
    }

    @Override
    public void updateCreditMethodTextToCredit() {
        payCreditText.setText(getString(R.string.pay_method_credit_des));
    }

    @Override
    protected void onAttach(View view) {
        // The presenter is attached only after the base class has attached the view, and detached
        // before the base class detaches it.
        super.onAttach(view);
        lifecycleDelegate.attachView(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = super.onCreateView(inflater, group);
        // Initialized after super.onCreateView, so the layout is already inflated and its views
        // bound.
        lifecycleDelegate.initialize(this, presenterProvider);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the base controller's own teardown runs.
        lifecycleDelegate.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onDetach(View view) {
        lifecycleDelegate.detachView();
        super.onDetach(view);
    }

    @Override
    public void setTripCost(String paymentText) {
        rideCostTextView.setText(paymentText);
    }

    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void navigateToPayment(final int additionalCredit) {
        // The amount is multiplied by 10 before being handed on; for example, an additionalCredit
        // of 500 reaches the factory as 5000. In Conductor, VerticalChangeHandler(false) leaves
        // this controller's view in place under the pushed one.
        pushControllerIntoParent(CreditControllerFactory.creditControllerFromRideUtils(additionalCredit * 10),
                new VerticalChangeHandler(false),
                new VerticalChangeHandler(false));
    }

    @Override
    public void showCreditIncreaseDialog(final String balance, final int additionalCredit) {
        // The callback fills the inflated dialog_credit_method layout before it is shown, and
        // confirming goes to the credit screen with the same additionalCredit.
        DialogManager.INSTANCE.showCustomDialog(
                getActivity(),
                R.layout.dialog_credit_method,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View dialogView) {
                        TextView credit = dialogView.findViewById(R.id.tv_user_credit);
                        // A missing view is skipped; a null format string sets null text. The
                        // one-element array fills a single placeholder with the balance as given.
                        if (credit != null) {
                            String creditDesc = getString(R.string.your_credit_desc);
                            credit.setText(creditDesc != null ? String.format(creditDesc,
                                    Arrays.copyOf(new Object[]{balance}, 1)) : null);
                        }
                        TextView tvAdditionalCredit = dialogView.findViewById(R.id.tv_additional_credit);
                        if (tvAdditionalCredit != null) {
                            String desc = getString(R.string.additional_credit_desc);
                            tvAdditionalCredit.setText(desc != null ? String.format(desc,
                                    Arrays.copyOf(new Object[]{TextUtil.toPersianDigits(additionalCredit, true)}, 1)) : null);
                        }
                        return Unit.INSTANCE;
                    }
                },
                getString(R.string.dialog_cancel),
                getString(R.string.increase_credit),
                new DialogManager.ConfirmDialogListener() {
                    @Override
                    public void onNegativeClicked() {
                    }

                    @Override
                    public void onPositiveClicked() {
                        navigateToPayment(additionalCredit);
                    }
                });
    }

    /**
     * Works like a Kotlin lateinit property: reading it while null throws
     * UninitializedPropertyAccessException naming the field.
     */
    public final InRidePricePresenter getPresenter() {
        InRidePricePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    /**
     * Null is refused through checkParameterIsNotNull, so the getter's null check fires only
     * before a first assignment.
     */
    public final void setPresenter(InRidePricePresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    public final TextView getRideCostTextView() {
        TextView textView = this.rideCostTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideCostTextView");
        }
        return textView;
    }

    public final void setRideCostTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.rideCostTextView = textView;
    }

    public final TextView getPayCreditText() {
        TextView textView = this.payCreditText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payCreditText");
        }
        return textView;
    }

    public final void setPayCreditText(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.payCreditText = textView;
    }

    public final BottomSheetStateBus getBottomSheetStateBus() {
        BottomSheetStateBus bus = this.bottomSheetStateBus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetStateBus");
        }
        return bus;
    }

    public final void setBottomSheetStateBus(BottomSheetStateBus bus) {
        Intrinsics.checkParameterIsNotNull(bus, "<set-?>");
        this.bottomSheetStateBus = bus;
    }

    public final BottomSheetOnSlideBus getBottomSheetOnSlideBus() {
        BottomSheetOnSlideBus bus = this.bottomSheetOnSlideBus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetOnSlideBus");
        }
        return bus;
    }

    public final void setBottomSheetOnSlideBus(BottomSheetOnSlideBus bus) {
        Intrinsics.checkParameterIsNotNull(bus, "<set-?>");
        this.bottomSheetOnSlideBus = bus;
    }

    public final BottomSheetStateChangeBus getBottomSheetStateChangeBus() {
        BottomSheetStateChangeBus bus = this.bottomSheetStateChangeBus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetStateChangeBus");
        }
        return bus;
    }

    public final void setBottomSheetStateChangeBus(BottomSheetStateChangeBus bus) {
        Intrinsics.checkParameterIsNotNull(bus, "<set-?>");
        this.bottomSheetStateChangeBus = bus;
    }

    public final ProgressBar getProgressLoading() {
        ProgressBar progressBar = this.progressLoading;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressLoading");
        }
        return progressBar;
    }

    public final void setProgressLoading(ProgressBar progressBar) {
        Intrinsics.checkParameterIsNotNull(progressBar, "<set-?>");
        this.progressLoading = progressBar;
    }

    public final ImageView getImageViewArrow() {
        ImageView imageView = this.imageViewArrow;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewArrow");
        }
        return imageView;
    }

    public final void setImageViewArrow(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        this.imageViewArrow = imageView;
    }

    public final ConstraintLayout getConstraintChangePayment() {
        ConstraintLayout constraintLayout = this.constraintChangePayment;
        if (constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("constraintChangePayment");
        }
        return constraintLayout;
    }

    public final void setConstraintChangePayment(ConstraintLayout constraintLayout) {
        Intrinsics.checkParameterIsNotNull(constraintLayout, "<set-?>");
        this.constraintChangePayment = constraintLayout;
    }

}
