/*
 * Butter Knife Unbinder for VoucherController: the constructor looks up each required view of the
 * voucher layout by id and assigns it to the controller's public fields. It also routes clicks on
 * the smart button to onConfirmClicked through a debouncing listener. unbind reverses all of this
 * once, setting every field to null and removing the click listener, and a second call fails.
 */
package taxi.tap30.passenger.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.core.ui.FancyEditTextView;
import taxi.tap30.core.ui.FancyToolbar;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.LoadableButton;

public final class VoucherController_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also marks the bindings as already cleared.
     */
    private VoucherController controller;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View smartButtonView;

    public VoucherController_ViewBinding(final VoucherController controller, View view) {
        this.controller = controller;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        View smartButton = Utils.findRequiredView(view, R.id.smartbutton_voucher, "field 'smartButton' and method 'onConfirmClicked'");
        controller.smartButton = Utils.castView(smartButton, R.id.smartbutton_voucher, "field 'smartButton'", LoadableButton.class);
        this.smartButtonView = smartButton;
        // DebouncingOnClickListener collapses rapid repeated taps, so one burst of clicks results
        // in a single submitVoucherCode call.
        smartButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                controller.onConfirmClicked();
            }
        });
        controller.fancyEditTextView = Utils.findRequiredViewAsType(view, R.id.fancyedittextview_voucher_code, "field 'fancyEditTextView'", FancyEditTextView.class);
        controller.noCodeAvailableTextView = Utils.findRequiredViewAsType(view, R.id.textview_voucher_nocodeavailable, "field 'noCodeAvailableTextView'", TextView.class);
        controller.listOfCodesTitleTextView = Utils.findRequiredViewAsType(view, R.id.textview_voucher_listofcodestitle, "field 'listOfCodesTitleTextView'", TextView.class);
        controller.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_voucher, "field 'recyclerView'", RecyclerView.class);
        // The separator is only ever shown or hidden, so it is kept as a plain View with no cast.
        controller.recyclerViewSeparator = Utils.findRequiredView(view, R.id.view_voucher_recyclerviewseperator, "field 'recyclerViewSeparator'");
        controller.fancyToolbar = Utils.findRequiredViewAsType(view, R.id.fancytoolbar_voucher, "field 'fancyToolbar'", FancyToolbar.class);
        controller.rootElement = Utils.findRequiredViewAsType(view, R.id.linearlayout_voucher_rootelement, "field 'rootElement'", LinearLayout.class);
        controller.firstLoadProgressBar = Utils.findRequiredViewAsType(view, R.id.progressbar_voucher_firstload, "field 'firstLoadProgressBar'", MaterialProgressBar.class);
    }

    @Override
    public void unbind() {
        VoucherController voucherController = this.controller;
        // A second unbind lands here, because the first one already set controller to null.
        if (voucherController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.controller = null;
        voucherController.smartButton = null;
        voucherController.fancyEditTextView = null;
        voucherController.noCodeAvailableTextView = null;
        voucherController.listOfCodesTitleTextView = null;
        voucherController.recyclerView = null;
        voucherController.recyclerViewSeparator = null;
        voucherController.fancyToolbar = null;
        voucherController.rootElement = null;
        voucherController.firstLoadProgressBar = null;
        // Removing the listener drops the anonymous listener, which holds a reference to the
        // controller.
        this.smartButtonView.setOnClickListener(null);
        this.smartButtonView = null;
    }
}
