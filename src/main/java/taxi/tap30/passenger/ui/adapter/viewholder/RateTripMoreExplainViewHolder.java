/*
 * Holds the free-text explanation row of the trip rating list. bind attaches a watcher that
 * reports each edit to a listener, and getDescription reads the field directly whenever asked. The
 * active watcher is kept in a field so that a later bind can detach it before attaching its
 * replacement.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import taxi.tap30.passenger.play.R;

import app.referral.ui.ButterKnifeViewHolder;

public final class RateTripMoreExplainViewHolder extends ButterKnifeViewHolder {
    @BindView(R.id.edittext_ratetripanswer_moreexplainedittext)
    public EditText editText;

    private TextWatcher textWatcher;

    public RateTripMoreExplainViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * Each call replaces the watcher added by the previous call, so every edit reaches only the
     * latest listener.
     */
    public final void bind(final TextChangeListener listener) {
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        // Stored so the next bind can hand this exact instance to removeTextChangedListener.
        textWatcher = new RateTripMoreExplainViewHolder$TextChangeWatcher(listener);
        editText.addTextChangedListener(textWatcher);
    }

    public final EditText getEditText() {
        return editText;
    }

    public final void setEditText(EditText editText) {

        this.editText = editText;
    }

    /**
     * Reads the field's text at call time, whether or not bind was ever called.
     */
    public final String getDescription() {
        return editText.getText().toString();
    }


    public interface TextChangeListener {
        void onTextChanged(String newText);
    }
}
