/*
 * Connects a DriverReferralScreen to its layout by assigning sixteen view fields by id and
 * attaching debounced click listeners to three retry views. The two referred-user retry views, one
 * for the first load and one for the list, both call onReferredUsersRetryClicked. The main retry
 * layout calls onMainRetryButtonClicked. unbind nulls every field, then removes the three
 * listeners, and works once because it drops the screen reference first.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.passenger.play.R;

public final class DriverReferralScreen_ViewBinding implements Unbinder {
    public DriverReferralScreen screen;
    /**
     * References to the three retry views, kept only so unbind can detach their listeners.
     */
    public View firstRetryView;
    public View listRetryView;
    public View mainRetryView;

    public DriverReferralScreen_ViewBinding(final DriverReferralScreen screen, View view) {
        this.screen = screen;
        // Both inputs are bound as TextInputLayout containers, so code that wants the typed text
        // has to go through the layout's inner edit text.
        screen.nameReferralEditText =
                Utils.findRequiredViewAsType(view, R.id.referraledittext_referralview_name, "field 'nameReferralEditText'", TextInputLayout.class);
        screen.numberReferralEditText =
                Utils.findRequiredViewAsType(view, R.id.referraledittext_referralview_number, "field 'numberReferralEditText'", TextInputLayout.class);
        screen.submitButton = Utils.findRequiredViewAsType(view, R.id.button_refferalview, "field 'submitButton'", PrimaryButton.class);
        screen.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_driverreferralcontroller, "field 'recyclerView'", RecyclerView.class);
        screen.backIcon = Utils.findRequiredViewAsType(view, R.id.imageview_driverreferral_back, "field 'backIcon'", ImageView.class);
        screen.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_driverreferral_title, "field 'titleTextView'", TextView.class);
        screen.descriptionTextView =
                Utils.findRequiredViewAsType(view, R.id.textview_driverreferral_description, "field 'descriptionTextView'", TextView.class);
        screen.firsReferredUsersProgressBar =
                Utils.findRequiredViewAsType(view, R.id.progressbar_driverreferral_firstloadingreferredusers, "field 'firsReferredUsersProgressBar'", ProgressBar.class);
        // The retry view is found once as a plain View, so the same object serves as the ViewGroup
        // field and as the click target; castView fails if it is not a ViewGroup.
        View firstReferredUsersRetry = Utils.findRequiredView(view, R.id.tap30retry_driverreferral_firstloadingreferredusers, "field 'firstReferredUsersTapCRetry' and method 'onReferredUsersRetryClicked'");
        screen.firstReferredUsersTapCRetry =
                Utils.castView(firstReferredUsersRetry, R.id.tap30retry_driverreferral_firstloadingreferredusers, "field 'firstReferredUsersTapCRetry'", ViewGroup.class);
        firstRetryView = firstReferredUsersRetry;
        firstReferredUsersRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                screen.onReferredUsersRetryClicked();
            }
        });
        screen.listReferredUsersProgressBar =
                Utils.findRequiredViewAsType(view, R.id.progressbar_driverreferral_listloadingreferredusers, "field 'listReferredUsersProgressBar'", ProgressBar.class);
        // Same pattern and same handler as the first retry view, so a retry from either place goes
        // through onReferredUsersRetryClicked.
        View listReferredUsersRetry = Utils.findRequiredView(view, R.id.tap30retry_driverreferral_listloadingreferredusers, "field 'listReferredUsersTapCRetry' and method 'onReferredUsersRetryClicked'");
        screen.listReferredUsersTapCRetry =
                Utils.castView(listReferredUsersRetry, R.id.tap30retry_driverreferral_listloadingreferredusers, "field 'listReferredUsersTapCRetry'", ViewGroup.class);
        listRetryView = listReferredUsersRetry;
        listReferredUsersRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                screen.onReferredUsersRetryClicked();
            }
        });
        screen.mainProgressBarLayout =
                Utils.findRequiredViewAsType(view, R.id.layout_driverreferralcontroller_mainloading, "field 'mainProgressBarLayout'", ViewGroup.class);
        // The main retry layout is wired the same way but has its own handler,
        // onMainRetryButtonClicked.
        View mainRetryLayout = Utils.findRequiredView(view, R.id.layout_driverreferralcontroller_mainretry, "field 'mainTapCRetryLayout' and method 'onMainRetryButtonClicked'");
        screen.mainTapCRetryLayout = Utils.castView(mainRetryLayout, R.id.layout_driverreferralcontroller_mainretry, "field 'mainTapCRetryLayout'", ViewGroup.class);
        mainRetryView = mainRetryLayout;
        mainRetryLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                screen.onMainRetryButtonClicked();
            }
        });
        screen.emptyReferredUserTextView = Utils.findRequiredViewAsType(view, R.id.textview_driverreferral_emptyreferreduser, "field 'emptyReferredUserTextView'", TextView.class);
        screen.referredUsersLayout = Utils.findRequiredViewAsType(view, R.id.layout_driverreferralcontroller_referreduserlayout, "field 'referredUsersLayout'", ViewGroup.class);
        screen.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nestedscroll_driverreferral, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        DriverReferralScreen target = this.screen;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The screen reference is cleared before anything else, so a repeated unbind hits the
        // exception above.
        this.screen = null;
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

        // Each listener is removed before its view reference is dropped, because this binding
        // holds the only reference to these three views.
        firstRetryView.setOnClickListener(null);
        firstRetryView = null;
        listRetryView.setOnClickListener(null);
        listRetryView = null;
        mainRetryView.setOnClickListener(null);
        mainRetryView = null;
    }
}
