/*
 * Connects VoucherCodeViewHolder to its row layout: the constructor finds the active label, the
 * code text, the description text and the progress bar by id and writes them into the holder's
 * public fields. unbind sets all four back to null. Each lookup throws on a missing or wrongly
 * typed view, so a layout mismatch shows up when the row's binding is created rather than later in
 * bind.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class VoucherCodeViewHolder_ViewBinding implements Unbinder {
    private VoucherCodeViewHolder target;

    public VoucherCodeViewHolder_ViewBinding(VoucherCodeViewHolder target, View view) {
        this.target = target;

        target.isActiveTextView = Utils.findRequiredViewAsType(view, R.id.textview_voucherrecyclerview_isactive, "field 'isActiveTextView'", TextView.class);
        target.voucherCodeTextView = Utils.findRequiredViewAsType(view, R.id.textview_voucherrecyclerview_vouchercode, "field 'voucherCodeTextView'", TextView.class);
        target.voucherDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.textview_voucherrecyclerview_voucherdescription, "field 'voucherDescriptionTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar_voucher, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VoucherCodeViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        else {
            // Nulling target first turns any repeated unbind into the exception above.
            this.target = null;
            target.isActiveTextView = null;
            target.voucherCodeTextView = null;
            target.voucherDescriptionTextView = null;
            target.progressBar = null;
        }
    }

}
