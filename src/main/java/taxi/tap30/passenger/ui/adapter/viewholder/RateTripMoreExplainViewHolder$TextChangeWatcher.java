/*
 * Adapts Android's TextWatcher to the view holder's one-method TextChangeListener: only
 * onTextChanged forwards anything, and it passes the text as a String, while the before and after
 * callbacks do nothing.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.text.Editable;
import android.text.TextWatcher;

public final class RateTripMoreExplainViewHolder$TextChangeWatcher implements TextWatcher {
    public final RateTripMoreExplainViewHolder.TextChangeListener listener;

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // toString covers the whole current text, not just the changed range, so the listener
        // always gets the complete value.
        this.listener.onTextChanged(s.toString());
    }

    public RateTripMoreExplainViewHolder$TextChangeWatcher(RateTripMoreExplainViewHolder.TextChangeListener listener) {

        this.listener = listener;
    }
}
