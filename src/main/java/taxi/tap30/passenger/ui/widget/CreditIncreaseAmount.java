/*
 * Lays out three equally wide amount buttons in a row, preset to 200000, 500000 and 1000000. A tap
 * highlights the tapped button and reports its amount to the registered listener. When an EditText
 * is attached through enableButtonDetectorListener, typing an amount highlights the button whose
 * amount matches it exactly and clears the others.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Represents a view that displays the available credit amount increment options.
 * Extends:
 * {@link LinearLayout}
 */

public class CreditIncreaseAmount extends LinearLayout {

    /**
     * Holds the three buttons built in initViews, indexed 0 to 2 in the order they are added; both
     * the click handler and the text watcher walk it.
     */
    private CreditAmountButton[] amountButtons;
    /**
     * Null until setListener is called and again after dispose; while it is null, clicks still
     * move the highlight but report nothing.
     */
    private OnCreditClickListener listener;

    public CreditIncreaseAmount(Context context) {
        super(context);
        initViews(context);
    }

    public CreditIncreaseAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CreditIncreaseAmount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        amountButtons = new CreditAmountButton[3];
        for (int i = 0; i < 3; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            amountButtons[i] = new CreditAmountButton(context);
            amountButtons[i].setOnClickListener(new AmountClickListener(i));
            // Zero width with weight 1 makes the three buttons split the row width evenly,
            // whatever their content.
            params.weight = 1F;
            params.width = 0;
            // Only the middle button gets side margins, which gives 8dp gaps between neighbours
            // without padding the outer edges.
            if(i == 1) {
                params.setMargins(dpToPx(8), 0, dpToPx(8), 0);
            }
            amountButtons[i].setLayoutParams(params);
            addView(amountButtons[i]);
        }
        amountButtons[0].setCreditAmount(200000);
        amountButtons[1].setCreditAmount(500000);
        amountButtons[2].setCreditAmount(1000000);

    }

    private int dpToPx(int dp) {
        // Scales by the horizontal dpi over the 160 baseline; for example, xdpi 320 gives a factor
        // of 2, so dpToPx(8) returns 16.
        float logicalDensity = getContext().getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT;
        int px = Math.round(dp*logicalDensity);
        return px;
    }

    public void enableButtonDetectorListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Thousands separators are stripped first, so "500,000" becomes 500000 and
                // highlights the middle button.
                CharSequence amount = charSequence.toString().replace(",","");
                // Empty text, non-digit text or a value outside the int range fails this check and
                // leaves the current highlights as they are.
                if(isNumeric(amount.toString())) {
                    final int amountInt = Integer.parseInt(amount.toString());
                    for (final CreditAmountButton button : amountButtons) {
                        // An amount that matches none of the buttons, such as 300000, disables all
                        // three.
                        if (button.getAmount() == amountInt)
                            button.enableMode();
                        else button.disableMode();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Reports whether Integer.parseInt accepts the string; a leading sign is accepted, so "-5"
     * counts as numeric.
     */
    private boolean isNumeric(String string) {
        try {
            Integer.parseInt(string);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public void dispose() {
        listener = null;
    }

    public void setListener(OnCreditClickListener listener) {
        this.listener = listener;
    }

    public interface OnCreditClickListener {
        void onCreditClicked(int amount);
    }

    public class AmountClickListener implements OnClickListener {

        /**
         * Position of this handler's button in amountButtons, fixed at construction from the loop
         * counter in initViews.
         */
        private int index;

        public AmountClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // The listener hears the amount before the highlight changes.
            if(listener != null) {
                listener.onCreditClicked(amountButtons[index].getAmount());
            }
            // Every button is cleared before the tapped one is enabled, so exactly one stays
            // highlighted.
            for (CreditAmountButton amountButton : amountButtons) {
                amountButton.disableMode();
            }
            amountButtons[index].enableMode();
        }
    }
}
