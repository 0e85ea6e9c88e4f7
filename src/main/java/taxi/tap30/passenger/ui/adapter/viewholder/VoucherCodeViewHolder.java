/*
 * Displays one voucher row: bind writes the code and description from a VoucherViewModel and sets
 * the active label and the progress bar to match the voucher's state. The four view fields are
 * filled by the generated binding, and each use checks its field and throws if binding has not
 * run. The constructor stores the adapter's listener and attaches a VoucherCodeClickListener to
 * the whole row. That listener reaches the private listener field through the static
 * getOnClickListener accessor.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ui.adapter.VoucherAdapter;
import taxi.tap30.passenger.viewmodel.VoucherState;
import taxi.tap30.passenger.viewmodel.VoucherViewModel;

public final class VoucherCodeViewHolder extends taxi.tap30.passenger.ui.adapter.viewholder.BaseViewHolder {
    public TextView isActiveTextView;
    public TextView voucherCodeTextView;
    public TextView voucherDescriptionTextView;
    public ProgressBar progressBar;


    /**
     * Maps state to visibility: EMPTY hides both the label and the progress bar, LOADING shows
     * only the progress bar, and ACTIVE shows only the label. 0 and 8 are View.VISIBLE and
     * View.GONE, so hidden views take no layout space. Any other state falls to default and leaves
     * both views as the recycled row last had them.
     */
    private final void updateVisibility(VoucherViewModel voucherViewModel) {
        VoucherState state = voucherViewModel.getState();
        // Switching on an enum calls ordinal(), so a null state throws NullPointerException here.
        switch (state) {
            case EMPTY: {
                TextView isActiveTextView = this.isActiveTextView;
                if (isActiveTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("isActiveTextView");
                }

                isActiveTextView.setVisibility(8);
                ProgressBar progressBar = this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                }

                progressBar.setVisibility(8);
                break;
            }
            case LOADING: {
                TextView isActiveTextView = this.isActiveTextView;
                if (isActiveTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("isActiveTextView");
                }

                isActiveTextView.setVisibility(8);
                ProgressBar progressBar = this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                }

                progressBar.setVisibility(0);
                break;
            }
            case ACTIVE: {
                TextView isActiveTextView = this.isActiveTextView;
                if (isActiveTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("isActiveTextView");
                }

                isActiveTextView.setVisibility(0);
                ProgressBar progressBar = this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                }

                progressBar.setVisibility(8);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Visibility is set first, then both texts are overwritten on every bind. Only the two state
     * views can keep a recycled row's values, and only for states the switch does not handle.
     */
    public final void bind(VoucherViewModel voucherViewModel) {
        Intrinsics.checkParameterIsNotNull(voucherViewModel, "voucherViewModel");
        this.updateVisibility(voucherViewModel);
        TextView voucherCodeTextView = this.voucherCodeTextView;
        if (voucherCodeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voucherCodeTextView");
        }

        voucherCodeTextView.setText(voucherViewModel.getCode());

        TextView voucherDescriptionTextView = this.voucherDescriptionTextView;
        if (voucherDescriptionTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voucherDescriptionTextView");
        }

        voucherDescriptionTextView.setText(voucherViewModel.getDescription());
    }


    public VoucherCodeViewHolder(View view, VoucherAdapter.Listener onClickListener) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");

        // The listener is stored before the click listener is created, so it is already set when
        // any click arrives.
        this.onClickListener = onClickListener;
        view.setOnClickListener((View.OnClickListener) (new VoucherCodeClickListener(this)));
    }

    // Static accessor used by VoucherCodeClickListener.
    public static final VoucherAdapter.Listener getOnClickListener(VoucherCodeViewHolder holder) {
        return holder.onClickListener;
    }

    private final VoucherAdapter.Listener onClickListener;
}
