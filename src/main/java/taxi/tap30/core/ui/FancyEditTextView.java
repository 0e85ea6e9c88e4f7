/*
 * Edit text that shows an off-mode border drawable when empty and an on-mode border when it holds
 * text. It starts with the off border, and onTextChanged re-evaluates it through updateBorder.
 * These TextWatcher callbacks run only once the view is registered with addTextChangedListener.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import resources.Drawables;

public class FancyEditTextView extends AppCompatEditText implements TextWatcher {

    public FancyEditTextView(Context context) {
        super(context);
        init();
    }

    public FancyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        applyOffBorder();
    }

    public final void applyOffBorder() {
        setBackgroundResource(Drawables.textview_offmode_border);
    }

    public final void applyOnBorder() {
        setBackgroundResource(Drawables.textview_onmode_border);
    }

    public final void updateBorder() {
        // Any character, including whitespace, selects the on border.
        if (getText().length() == 0) {
            applyOffBorder();
        } else {
            applyOnBorder();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateBorder();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
