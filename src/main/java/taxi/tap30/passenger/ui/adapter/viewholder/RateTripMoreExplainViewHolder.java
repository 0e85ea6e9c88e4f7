package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import taxi.tap30.passenger.play.R;

import app.referral.ui.ButterKnifeViewHolder;

public final class RateTripMoreExplainViewHolder extends ButterKnifeViewHolder {
    @BindView(R.id.edittext_ratetripanswer_moreexplainedittext)
    public EditText editText;

    public RateTripMoreExplainViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * Watchers pile up: each call adds one more and none is removed. Binding a holder twice makes
     * every edit reach both listeners.
     */
    public final void bind(final TextChangeListener listener) {
        editText.addTextChangedListener(new RateTripMoreExplainViewHolder$TextChangeWatcher(listener));
    }

    public final EditText getEditText() {
        return editText;
    }

    public final void setEditText(EditText editText) {

        this.editText = editText;
    }

    /**
     * This is the whole current text, as an empty string when nothing is typed.
     */
    public final String getDescription() {
        return editText.getText().toString();
    }


    public interface TextChangeListener {
        void onTextChanged(String newText);
    }
}
