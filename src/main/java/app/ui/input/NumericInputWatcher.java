/*
 * Keeps a submit button's enabled state in step with a numeric text field and rewrites the field's
 * digits in locale form. On each change, afterTextChanged extracts the digit characters and parses
 * them as an int. It enables the button unless the text is blank or parses to zero, then replaces
 * the text with the parsed number rendered by toLocaleDigits.
 */
package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.LocaleDigitsKt;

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
        String text = editable != null ? editable.toString() : null;
        if (text != null) {
            String numericChars = LocaleDigitsKt.getNumericChars(text);
            if (numericChars != null) {
                // A blank digit string counts as no number, so blank input is never parsed
                // here.
                String nonBlankDigits = StringsKt.isBlank(numericChars) ? null : numericChars;
                if (nonBlankDigits != null) {
                    num = StringsKt.toIntOrNull(nonBlankDigits);
                }
            }
        }
        // Digits that don't parse, such as a number beyond the int range, leave num null and still
        // enable the button; "0" disables it and "12" enables it.
        this.submitButton.setEnabled(text != null && !StringsKt.isBlank(text) && (num == null || num.intValue() != 0));
        if (num != null) {
            String localizedNumber = LocaleDigitsKt.toLocaleDigits(num, true);
            if (localizedNumber != null) {
                // Rewrite the text in locale digits without re-entering this watcher.
                this.textInput.removeTextChangedListener(this);
                this.textInput.setText(localizedNumber);
                // Moving the cursor to the end keeps further typing appending after the rewritten
                // digits.
                this.textInput.setSelection(localizedNumber.length());
                this.textInput.addTextChangedListener(this);
            }
        }
    }

    /**
     * Only afterTextChanged does work; these two are left empty.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
