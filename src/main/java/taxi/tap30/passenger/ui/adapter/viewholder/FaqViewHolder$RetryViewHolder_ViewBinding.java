/*
 * Looks up the retry layout and retry image of the FAQ retry row and stores both on the holder.
 * unbind clears both fields again, and only one unbind call is allowed.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FaqViewHolder$RetryViewHolder_ViewBinding implements Unbinder {
    public FaqViewHolder.RetryViewHolder target;

    public FaqViewHolder$RetryViewHolder_ViewBinding(FaqViewHolder.RetryViewHolder retryViewHolder, View view) {
        this.target = retryViewHolder;
        // The view found under this id must be a LinearLayout, or the lookup fails at once with
        // the field name in the message.
        retryViewHolder.retryLayout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.pageRetryBtn, "field 'retryLayout'", LinearLayout.class);
        retryViewHolder.imgRetry = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_retry, "field 'imgRetry'", ImageView.class);
    }

    @Override
    public void unbind() {
        FaqViewHolder.RetryViewHolder retryViewHolder = this.target;
        if (retryViewHolder != null) {
            this.target = null;
            retryViewHolder.retryLayout = null;
            retryViewHolder.imgRetry = null;
            return;
        }
        // Reached only after an earlier unbind, because that call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
