/*
 * Shows a confirmation screen for a line ride, with the category title and icon and the price for
 * one or two passengers, and hands the chosen passenger count to RidePreviewPresenter when the
 * user confirms. The constructors keep the line info, category info and request source both in
 * fields and in the arguments bundle. onViewCreated fills the number labels, binds the title and
 * icon, then selects one passenger, which fills the price views. Clicking a number label swaps the
 * highlight and reprices, and confirm sends the shown share text, the count and the price list to
 * the presenter. The presenter answers through the overridden view methods, and presenterDelegate
 * is tied to the controller's create, attach, detach and destroy callbacks.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import analytics.AnalyticsTracker;

import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import component.ControllerComponent;
import componentbuilder.ControllerComponentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import localization.DigitConverter;

import mvp.PresenterProvider;

import presenter.RidePreviewPresenter;

import taxi.tap30.core.ui.FancyTextView;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar;
import taxi.tap30.passenger.AppResources;
import taxi.tap30.passenger.domain.entity.LineCategoryInfo;
import taxi.tap30.passenger.domain.entity.LineInfo;
import taxi.tap30.passenger.domain.entity.PriceInfo;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.base.BaseController;
import taxi.tap30.passenger.ui.widget.LoadableButton;
import taxi.tap30.passenger.ui.widget.PriceChangeDialog;
import taxi.tap30.passenger.utils.LocaleUtils;

/**
 * The presenter drives this controller through the TorvaVexView methods below: navigation after a
 * successful request, a replaced LineInfo, the price-change dialog, errors and the confirm
 * button's loading state.
 */
public final class LineTorvaVexController extends BaseController<ControllerComponent> implements RidePreviewPresenter.TorvaVexView {
    /**
     * The bound view fields are null until the layout is bound; each getter below throws an
     * uninitialized-property exception when read while its field is still null.
     */
    @BindView(R.id.textview_line_title)
    public TextView titleTextView;
    @BindView(R.id.fancytextview_line_price)
    public FancyTextView priceFancyTextView;
    @BindView(R.id.textview_line_passengershare)
    public TextView passengerShareTextView;
    @BindView(R.id.imageview_line)
    public ImageView lineImageView;
    @BindView(R.id.textview_line_numberOne)
    public TextView numberOneTextView;
    @BindView(R.id.textview_line_numberTwo)
    public TextView numberTwoTextView;
    @BindView(R.id.textview_line_error)
    public TextView errorTextView;
    @BindView(R.id.button_line_confirm)
    public LoadableButton confirmButton;
    /**
     * Neither field is assigned in this class except through its setter; the getters throw while
     * they are null, and the private code reads them the same way.
     */
    public RidePreviewPresenter presenter;
    public AnalyticsTracker flurryAgent;

    /**
     * White marks the selected number label and black the unselected one; highlightView and
     * resetView apply them together with the selected state.
     */
    @BindColor(R.color.black)
    public int black;
    @BindColor(R.color.white)
    public int white;
    /**
     * The delegate follows the controller: initialize in onCreateView, attachView in onAttach,
     * detachView in onDetach and destroy in onDestroy.
     */
    PresenterLifecycleDelegate presenterDelegate = new PresenterLifecycleDelegate();
    PresenterProvider<RidePreviewPresenter> presenterProvider = null;


    /**
     * Holds the per-passenger price list; updateServiceCategoryInfo can replace it, and the
     * replacement is not written back into the arguments bundle.
     */
    private LineInfo lineInfo;
    private LineCategoryInfo lineCategoryInfo;
    /**
     * Not used on this screen; it is passed unchanged to BrateNorController.Companion.create after
     * a ride request succeeds.
     */
    private int requestSource;
    /**
     * Only 1 and 2 are set in this class, and each change goes through setNumberOfPassenger so the
     * price views follow it.
     */
    private int numberOfPassenger = 1;
    // The English locale has its own layout
    private final int layoutResId = Intrinsics.areEqual(LocaleUtils.getStringLocale(), "en")
            ? R.layout.controller_line_torvavex_en
            : R.layout.controller_line_torvavex;
    /**
     * At most one price dialog is kept: a new one dismisses the previous one, and onDestroy
     * dismisses it and clears the field.
     */
    private Dialog priceDialog;
    /**
     * Replaced on every showError call, and left null when there is no view or no root layout to
     * attach to.
     */
    private TopErrorSnackBar errorSnackBar;

    public final TopErrorSnackBar getErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay() {
        return errorSnackBar;
    }

    public final void setErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay(TopErrorSnackBar topErrorSnackBar) {
        errorSnackBar = topErrorSnackBar;
    }

    /**
     * Stores the count and then reprices, so the shown price always matches the count that
     * onConfirmClicked will send.
     */
    private void setNumberOfPassenger(int newNumberOfPassenger) {
        this.numberOfPassenger = newNumberOfPassenger;
        updatePriceDisplay(newNumberOfPassenger);
    }

    public final TextView getTitleTextView() {
        TextView textView = titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }
        return textView;
    }

    /**
     * Each setter rejects null with checkParameterIsNotNull before storing the value, so it cannot
     * clear a field.
     */
    public final void setTitleTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        titleTextView = textView;
    }

    public final FancyTextView getPriceFancyTextView() {
        FancyTextView fancyTextView = priceFancyTextView;
        if (fancyTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceFancyTextView");
        }
        return fancyTextView;
    }

    public final void setPriceFancyTextView(FancyTextView fancyTextView) {
        Intrinsics.checkParameterIsNotNull(fancyTextView, "<set-?>");
        priceFancyTextView = fancyTextView;
    }

    public final TextView getPassengerShareTextView() {
        TextView textView = passengerShareTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerShareTextView");
        }
        return textView;
    }

    public final void setPassengerShareTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        passengerShareTextView = textView;
    }

    public final ImageView getLineImageView() {
        ImageView imageView = lineImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineImageView");
        }
        return imageView;
    }

    public final void setLineImageView(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        lineImageView = imageView;
    }

    public final TextView getNumberOneTextView() {
        TextView textView = numberOneTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberOneTextView");
        }
        return textView;
    }

    public final void setNumberOneTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        numberOneTextView = textView;
    }

    public final TextView getNumberTwoTextView() {
        TextView textView = numberTwoTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberTwoTextView");
        }
        return textView;
    }

    public final void setNumberTwoTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        numberTwoTextView = textView;
    }

    public final TextView getErrorTextView() {
        TextView textView = errorTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorTextView");
        }
        return textView;
    }

    public final void setErrorTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        errorTextView = textView;
    }

    public final LoadableButton getConfirmButton() {
        LoadableButton loadableButton = confirmButton;
        if (loadableButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
        }
        return loadableButton;
    }

    public final void setConfirmButton(LoadableButton loadableButton) {
        Intrinsics.checkParameterIsNotNull(loadableButton, "<set-?>");
        confirmButton = loadableButton;
    }

    public final RidePreviewPresenter getPresenter() {
        RidePreviewPresenter torvaVexPresenter = presenter;
        if (torvaVexPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return torvaVexPresenter;
    }

    public final void setPresenter(RidePreviewPresenter torvaVexPresenter) {
        Intrinsics.checkParameterIsNotNull(torvaVexPresenter, "<set-?>");
        presenter = torvaVexPresenter;
    }

    public final AnalyticsTracker getFlurryAgent() {
        AnalyticsTracker analyticsTracker = flurryAgent;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flurryAgent");
        }
        return analyticsTracker;
    }

    public final void setFlurryAgent(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "<set-?>");
        flurryAgent = analyticsTracker;
    }

    /**
     * Both info arguments must be non-null; requestSource is passed on unchanged when the
     * finding-driver screen is opened. All three are stored in the arguments as well.
     */
    public LineTorvaVexController(LineCategoryInfo lineCategoryInfo, LineInfo lineInfo, int requestSource) {
        // The bundle constructor runs first with an empty bundle, so the fields briefly hold null
        // and 0, for example request_source reads as 0; the lines below then overwrite them and
        // write the same values under the keys that constructor reads.
        this(new Bundle());
        Intrinsics.checkParameterIsNotNull(lineCategoryInfo, "lineCategoryInfo");
        Intrinsics.checkParameterIsNotNull(lineInfo, "lineInfo");
        this.lineInfo = lineInfo;
        this.lineCategoryInfo = lineCategoryInfo;
        this.requestSource = requestSource;
        // These keys must match the ones read in the bundle constructor, or a controller restored
        // from its arguments would come back with null info and a request source of 0.
        getArgs().putSerializable("line_info", lineInfo);
        getArgs().putSerializable("line_category_info", lineCategoryInfo);
        getArgs().putInt("request_source", requestSource);
    }

    /**
     * Reads lineInfo, lineCategoryInfo and requestSource from the arguments, so a controller
     * restored from its bundle has them.
     */
    public LineTorvaVexController(Bundle bundle) {
        super(bundle);
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // A missing key gives null here; bindLineInfo and updatePriceDisplay then throw
        // uninitialized-property exceptions when the view is created.
        this.lineInfo = (LineInfo) bundle.getSerializable("line_info");
        this.lineCategoryInfo = (LineCategoryInfo) bundle.getSerializable("line_category_info");
        this.requestSource = bundle.getInt("request_source");
    }

    /**
     * The layout is chosen once, when the controller object is built, so a later locale change
     * does not affect an existing instance.
     */
    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

    /**
     * Throws a NullPointerException if there is no application context when the component is
     * built.
     */
    @Override
    protected ControllerComponentBuilder getComponentBuilder() {
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            Intrinsics.throwNpe();
        }
        return new ControllerComponentBuilder(applicationContext);
    }

    @Override
    protected void injectDependencies(ControllerComponent controllerComponent) {
        Intrinsics.checkParameterIsNotNull(controllerComponent, "component");

        controllerComponent.injectTo(this);

    }

    /**
     * The order matters: the labels exist before initSelection highlights one, and initSelection
     * reprices, so lineInfo must already be set.
     */
    @Override
    protected void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view);
        setupNumberLabels();
        bindLineInfo();
        initSelection();
    }

    /**
     * Both labels show their digit through DigitConverter.toLocaleDigits, and the confirm button's
     * inner SmartButton starts in the same black enabled style that hideLoading restores.
     */
    private void setupNumberLabels() {
        TextView textView = numberOneTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberOneTextView");
        }
        textView.setText(DigitConverter.toLocaleDigits(1, false));

        textView = numberTwoTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberTwoTextView");
        }
        textView.setText(DigitConverter.toLocaleDigits(2, false));

        LoadableButton loadableButton = confirmButton;
        if (loadableButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
        }
        ((SmartButton) loadableButton._$_findCachedViewById(AppResources.ViewIds.button))
                .enableMode(SmartButton.ButtonStyle.Black);
    }

    /**
     * Selects one passenger on every view creation and sets numberOfPassenger to match.
     */
    private void initSelection() {
        // Only the first label is highlighted here; the second label is not reset and keeps the
        // state it has in the freshly inflated layout.
        setNumberOfPassenger(1);
        TextView textView = numberOneTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberOneTextView");
        }
        highlightView(textView);
    }

    /**
     * Highlights the clicked label, resets the other one, then sets the count, which reprices. For
     * example, if the price list has one entry and two is clicked, the count becomes 2, but
     * updatePriceDisplay leaves the price views showing the one-passenger text.
     */
    @OnClick({R.id.textview_line_numberOne})
    public final void ONumberOneClicked() {
        TextView textView = numberOneTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberOneTextView");
        }
        highlightView(textView);
        textView = numberTwoTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberTwoTextView");
        }
        resetView(textView);
        setNumberOfPassenger(1);
    }

    @OnClick({R.id.textview_line_numberTwo})
    public final void ONumberTwoClicked() {
        TextView textView = numberTwoTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberTwoTextView");
        }
        highlightView(textView);
        textView = numberOneTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberOneTextView");
        }
        resetView(textView);
        setNumberOfPassenger(2);
    }

    /**
     * Setting the selected state lets the label's background reflect the choice, while the text
     * color is set directly from the bound colors.
     */
    private void highlightView(TextView textView) {
        textView.setTextColor(white);
        textView.setSelected(true);
    }

    private void resetView(TextView textView) {
        textView.setTextColor(black);
        textView.setSelected(false);
    }

    /**
     * Sets the category title, then loads the category's icon URL into the image view with Glide,
     * using the application context.
     */
    private void bindLineInfo() {
        TextView textView = titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }
        LineCategoryInfo lineCategoryInfo = this.lineCategoryInfo;
        if (lineCategoryInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineCategoryInfo");
        }
        textView.setText(lineCategoryInfo.getTitle());
        RequestManager requestManager = Glide.with(getApplicationContext());
        LineCategoryInfo categoryInfo = this.lineCategoryInfo;
        if (categoryInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineCategoryInfo");
        }
        DrawableTypeRequest<String> load = requestManager.load(categoryInfo.getIconImageUrl());
        ImageView imageView = lineImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineImageView");
        }
        load.into(imageView);
    }

    // Price infos are ordered by number of passengers, starting at one
    private void updatePriceDisplay(int numberOfPassengers) {
        // The price list is indexed from zero, so two passengers read index 1, and that needs at
        // least two entries. When the list is shorter than the count, nothing is changed.
        int index = numberOfPassengers - 1;
        LineInfo lineInfo = this.lineInfo;
        if (lineInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineInfo");
        }
        if (lineInfo.getPriceInfos().size() >= numberOfPassengers) {
            lineInfo = this.lineInfo;
            if (lineInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lineInfo");
            }
            PriceInfo priceInfo = (PriceInfo) lineInfo.getPriceInfos().get(index);
            TextView textView;
            // With a discount, both views are shown, with the price text in the fancy view and the
            // share text beside it. Without a discount, the price view is hidden and only the
            // share text remains.
            if (priceInfo.getHasDiscount()) {
                FancyTextView fancyTextView = priceFancyTextView;
                if (fancyTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceFancyTextView");
                }
                fancyTextView.setVisibility(View.VISIBLE);
                textView = passengerShareTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passengerShareTextView");
                }
                textView.setVisibility(View.VISIBLE);

                fancyTextView = priceFancyTextView;
                if (fancyTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceFancyTextView");
                }
                fancyTextView.setText(priceInfo.getPriceText());
                textView = passengerShareTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passengerShareTextView");
                }
                textView.setText(priceInfo.getPassengerShareText());
            } else {
                FancyTextView fancyTextView = priceFancyTextView;
                if (fancyTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceFancyTextView");
                }
                fancyTextView.setVisibility(View.GONE);
                textView = passengerShareTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passengerShareTextView");
                }
                textView.setVisibility(View.VISIBLE);
                TextView textView2 = passengerShareTextView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passengerShareTextView");
                }
                textView2.setText(priceInfo.getPassengerShareText());
            }
        }
    }

    /**
     * Removes this controller from its router, going back without making any request.
     */
    @OnClick({R.id.button_line_cancel})
    public final void onCancelClicked() {
        getRouter().popController(this);
    }

    /**
     * The cost sent is whatever text passengerShareTextView shows now, so it is the share text
     * that updatePriceDisplay last wrote. It is sent with the current count and the full price
     * list of lineInfo.
     */
    @OnClick({R.id.button_line_confirm})
    public final void onConfirmClicked() {
        TextView textView = this.passengerShareTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerShareTextView");
        }
        String cost = textView.getText().toString();
        RidePreviewPresenter torvaVexPresenter = this.presenter;
        if (torvaVexPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        int i = this.numberOfPassenger;
        LineInfo lineInfo = this.lineInfo;
        if (lineInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineInfo");
        }
        torvaVexPresenter.onRideRequestButtonClicked(cost, i, lineInfo.getPriceInfos());
    }

    /**
     * Records the successful request with the tracker before pushing BrateNorController, which is
     * built from the ride and the stored requestSource.
     */
    @Override
    public void navigateToBrateNor(Ride ride) {
        Intrinsics.checkParameterIsNotNull(ride, "ride");
        AnalyticsTracker analyticsTracker = this.flurryAgent;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flurryAgent");
        }
        analyticsTracker.onSendRideRequestSuccessful();
        forcePushControllerIntoParent((Controller) BrateNorController.Companion.create(ride, this.requestSource));
    }

    /**
     * Replaces the line info and reprices with the current count, so the user's passenger
     * selection survives a price refresh.
     */
    @Override
    public void updateServiceCategoryInfo(LineInfo serviceCategoryInfo) {
        Intrinsics.checkParameterIsNotNull(serviceCategoryInfo, "serviceCategoryInfo");
        this.lineInfo = serviceCategoryInfo;
        updatePriceDisplay(this.numberOfPassenger);
    }

    /**
     * Any open price dialog is dismissed first, so only one is ever shown. Both prices are
     * formatted with DigitConverter.toLocalePrice, and the activity and each string resource must
     * be non-null or a NullPointerException is thrown.
     */
    @Override
    public void showPriceChangedDialog(int lastPrice, int newPrice, final int lineIndex) {
        Dialog dialog = this.priceDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        PriceChangeDialog.PriceChangeDialogCompanion priceChangeDialogCompanion = PriceChangeDialog.Companion;
        Activity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        String string = getString(R.string.pricechangedialog_title);
        if (string == null) {
            Intrinsics.throwNpe();
        }
        String string2 = getString(R.string.pricechangedialog_description);
        if (string2 == null) {
            Intrinsics.throwNpe();
        }
        String toLocalePrice = DigitConverter.toLocalePrice(lastPrice);
        String toLocalePrice2 = DigitConverter.toLocalePrice(newPrice);
        String string3 = getString(R.string.pricechangedialog_decline);
        if (string3 == null) {
            Intrinsics.throwNpe();
        }
        String string4 = getString(R.string.ok);
        if (string4 == null) {
            Intrinsics.throwNpe();
        }
        // numberOfPassenger is read when the positive button is clicked, not when the dialog
        // opens, so a label change while the dialog is open is used in the new request. The
        // negative button and the extra callback do nothing.
        this.priceDialog = priceChangeDialogCompanion.show(activity, string, string2, toLocalePrice, toLocalePrice2, string3, string4, new PriceChangeDialog.PriceChangeListener() {
            @Override
            public void onPositiveClicked() {
                LineTorvaVexController.this.getPresenter().setRideRequestWithNewPrice(newPrice, lineIndex, LineTorvaVexController.this.numberOfPassenger);
            }

            @Override
            public void onNegativeClicked() {
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The snackbar is anchored to the view with id rootLayout. If the view is gone or that id is
     * missing, the field becomes null and no error is shown.
     */
    @Override
    public void showError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        TopErrorSnackBar topErrorSnackBar = null;
        View view = getView();
        if (view != null) {
            View findViewById = view.findViewById(R.id.rootLayout);
            if (findViewById != null) {
                topErrorSnackBar = TopErrorSnackBar.make(findViewById, error, true);
            }
        }
        this.errorSnackBar = topErrorSnackBar;
        TopErrorSnackBar topErrorSnackBar2 = this.errorSnackBar;
        if (topErrorSnackBar2 != null) {
            topErrorSnackBar2.show();
        }
    }

    /**
     * Switches the confirm button's inner SmartButton to loading mode; hideLoading switches it
     * back.
     */
    @Override
    public void showLoading() {
        LoadableButton loadableButton = this.confirmButton;
        if (loadableButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
        }
        ((SmartButton) loadableButton._$_findCachedViewById(AppResources.ViewIds.button)).loadingMode();
    }

    /**
     * Restores the same black enabled style that setupNumberLabels sets when the view is created.
     */
    @Override
    public void hideLoading() {
        LoadableButton loadableButton = this.confirmButton;
        if (loadableButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
        }
        ((SmartButton) loadableButton._$_findCachedViewById(AppResources.ViewIds.button))
                .enableMode(SmartButton.ButtonStyle.Black);
    }

    /**
     * The view is attached to the presenter delegate only after the superclass has handled the
     * attach.
     */
    @Override
    protected void onAttach(View view) {
            super.onAttach(view);
            this.presenterDelegate.attachView(this);
        }

    /**
     * The delegate is initialized after the superclass has created the view, and before the view
     * is returned.
     */
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
            View view = super.onCreateView(inflater, container);
            this.presenterDelegate.initialize(this,this.presenterProvider);
            return view;
        }

    /**
     * The price dialog is dismissed first so that it does not outlive the controller. The
     * presenter delegate is destroyed before the superclass runs its own teardown.
     */
    @Override
    public void onDestroy() {
            if (this.priceDialog != null) {
                this.priceDialog.dismiss();
                this.priceDialog = null;
            }
            this.presenterDelegate.destroy(this);
            super.onDestroy();
        }

    /**
     * Detaches the delegate before the superclass detaches, which is the reverse of the order in
     * onAttach.
     */
    @Override
    protected void onDetach(View view) {
            this.presenterDelegate.detachView();
            super.onDetach(view);
        }

}
