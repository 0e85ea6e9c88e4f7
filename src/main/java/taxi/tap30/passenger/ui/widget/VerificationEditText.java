/*
 * A five-box numeric code entry in which each box holds one digit. Typing in a box moves focus to
 * the next, and backspace in an empty box moves back and clears the previous one. Every
 * constructor calls initViews, which builds the boxes into inputBoxes; getText joins them in
 * order. When the last box changes and the joined text reaches five characters, the completion
 * listener gets the code. Error display, programmatic fill and keyboard hiding act on all boxes or
 * on the first one.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import taxi.tap30.passenger.play.R;

public class VerificationEditText extends LinearLayout {
    /**
     * Filled by initViews; the index order is the order the boxes are added to this layout and the
     * order getText joins them.
     */
    public AppCompatEditText[] inputBoxes;
    /**
     * Null until set and again after dispose; the last box's watcher checks it before calling.
     */
    public OnCompletedListener onCompletedListener;

    public VerificationEditText(Context context) {
        super(context);
        initViews();
    }

    public VerificationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VerificationEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final int toPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Scales by the density bucket dpi / 160. With densityDpi 320, toPx(40) = 80.
        int px = Math.round(dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public final void initViews() {
        // The array length drives the loop, the filters and the key listeners, but the watcher
        // below and the completion check use the fixed values 4 and 5, so all of them must change
        // together.
        inputBoxes = new AppCompatEditText[5];
        setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Every box is 40 by 64 dp; the MATCH_PARENT values passed to the constructor are
        // overwritten here.
        layoutParams.width = toPx(40);
        layoutParams.height = toPx(64);
        for (int i = 0; i < inputBoxes.length; i++) {
            inputBoxes[i] = new AppCompatEditText(new ContextThemeWrapper(getContext(), R.style.Tap30_Default_VerificationEditText));
            inputBoxes[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            inputBoxes[i].setPadding(0, 0, 0, 0);
            inputBoxes[i].setLayoutParams(layoutParams);
            inputBoxes[i].setGravity(Gravity.CENTER);
            // Each box gets its own listener and filter that know its index, so they can move
            // focus to its neighbours.
            inputBoxes[i].setOnKeyListener(new BackspaceKeyListener(i, inputBoxes.length));
            inputBoxes[i].setFilters(new InputFilter[]{new DigitInputFilter(i, inputBoxes.length)});

            // Every box except the last offers Next on the keyboard, and the last offers Done.
            if (i < inputBoxes.length - 1) {
                inputBoxes[i].setImeOptions(EditorInfo.IME_ACTION_NEXT);
            } else {
                inputBoxes[i].setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            addView(inputBoxes[i]);
        }

        inputBoxes[4].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on each change to the last box while the joined text is five characters
                // long. For boxes holding 1, 2, 3 and 4, typing 5 into the last makes getText
                // "12345", which the listener receives. Clearing the last box gives length 4, so
                // nothing fires.
                if (onCompletedListener != null && getText().length() == 5) {
                    onCompletedListener.onCompleted(getText());
                }
            }
        });
    }

    /**
     * Keeps a box to one character and moves focus onward as a side effect of accepting input.
     */
    public class DigitInputFilter implements InputFilter {
        public int index;
        public int length;

        public DigitInputFilter(int index, int length) {
            this.index = index;
            this.length = length;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // An empty source is a deletion; returning null accepts it unchanged and moves no
            // focus.
            if (source.length() == 0) return null;
            // Focus moves before the character is stored: for box 2 of 5, box 3 gets focus with
            // its cursor at its end. The last box hides the soft keyboard instead.
            if (this.index < this.length - 1) {
                inputBoxes[this.index].clearFocus();
                inputBoxes[this.index + 1].requestFocus();
                inputBoxes[this.index + 1].setSelection(
                        inputBoxes[this.index + 1].getText().length());
            } else {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            }

            // Returning "" drops the typed character when the box already holds one, so a box
            // keeps its first digit; focus has moved either way. Returning null accepts the source
            // as given.
            if (dest.length() > 0) {
                return "";
            }
            return null;
        }
    }

    /**
     * Moves back on delete in an empty box; in a non-empty box, the box's own key handling deletes
     * its character.
     */
    public class BackspaceKeyListener implements OnKeyListener {
        public int index;
        public int length;

        public BackspaceKeyListener(int index, int length) {
            this.index = index;
            this.length = length;
        }

        @Override
        public boolean onKey(View arg0, int arg1, KeyEvent event) {
            // Only the key-down of the delete key counts, so one press acts once rather than on
            // both down and up.
            if ((arg1 == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (inputBoxes[index].getText().toString().equals("")) {
                    {
                        // Index 0 has no previous box and is left alone; for box 3 of 5, box 2
                        // gets focus and is cleared.
                        if (this.index < this.length && this.index > 0) {
                            inputBoxes[this.index - 1].requestFocus();
                            inputBoxes[this.index - 1].setText("");
                            inputBoxes[this.index - 1].setSelection(
                                    inputBoxes[this.index - 1].getText().length());
                        }
                    }
                }
            }
            // Returns false so the event still reaches the box's default handling.
            return false;
        }
    }

    public void setText(String text) {
        if (text == null) return;
        // Boxes are filled only when text has exactly as many characters as there are boxes. Any
        // other length leaves them unchanged but still hides the keyboard, while null returns
        // before hiding it.
        for (int i = 0; i < inputBoxes.length && text.length() == inputBoxes.length; i++) {
            inputBoxes[i].setText(String.valueOf(text.charAt(i)));
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void setError(String error) {
        // Sets the error only on the first box.
        inputBoxes[0].setError(error);
    }

    public void showError() {
        // set bg and text color to reddish one
        for (int i = 0; i < inputBoxes.length; i++) {
            inputBoxes[i].getBackground().setColorFilter(
                    getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN);
            inputBoxes[i].setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Removes the tint that showError put on the background and sets the text to black rather than
     * back to the style's colour.
     */
    public void hideError() {
        for (EditText et : inputBoxes) {
            et.getBackground().clearColorFilter();
            et.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public void openKeyBoard() {
        // Only requests focus for the first box; it makes no InputMethodManager call.
        inputBoxes[0].requestFocus();
    }

    public String getText() {
        // Joins box contents in index order; empty boxes add nothing, so the result can be shorter
        // than five.
        StringBuilder builder = new StringBuilder();
        for (EditText et : inputBoxes) {
            builder.append(et.getText());
        }
        return builder.toString();
    }

    public void dispose() {
        // After this, completions reach no listener until a new one is set.
        this.onCompletedListener = null;
    }


    public void setOnCompletedListener(OnCompletedListener listener) {
        onCompletedListener = listener;
    }

    public EditText[] getEditTexts() {
        // Returns the live array rather than a copy, so changes to it affect this view.
        return this.inputBoxes;
    }

    public interface OnCompletedListener {
        void onCompleted(String code);
    }
}
