package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.LocaleDigitsKt;

/**
 * Keeps the submit button in step with a numeric field and rewrites any parsed number in locale
 * digits.
 */
public final class NumericInputWatcher implements TextWatcher {

    public final View submitButton;
    public final TextInputEditText textInput;

    public NumericInputWatcher(View view, TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(view, "submitButton");
        Intrinsics.checkNotNullParameter(textInputEditText, "textInput");
        this.submitButton = view;
        this.textInput = textInputEditText;
    }

    public void afterTextChanged(Editable editable) {
        Integer num = null;
        String obj = editable != null ? editable.toString() : null;
        if (obj != null) {
            String numericChars = LocaleDigitsKt.getNumericChars(obj);
            if (numericChars != null) {
                // A blank digit string counts as no number, so blank input is never parsed
                // here.
                String str = StringsKt.isBlank(numericChars) ? null : numericChars;
                if (str != null) {
                    num = StringsKt.toIntOrNull(str);
                }
            }
        }
        // Enabled for non-blank text unless it parses to zero: "0" disables the button, while text
        // with no numeric characters leaves it enabled.
        this.submitButton.setEnabled(obj != null && !StringsKt.isBlank(obj) && (num == null || num.intValue() != 0));
        if (num != null) {
            String locale = LocaleDigitsKt.toLocaleDigits(num, true);
            if (locale != null) {
                // Rewrite the text in locale digits without re-entering this watcher.
                this.textInput.removeTextChangedListener(this);
                this.textInput.setText(locale);
                // Puts the cursor at the end, since setText would otherwise leave it at the start.
                this.textInput.setSelection(locale.length());
                this.textInput.addTextChangedListener(this);
            }
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
