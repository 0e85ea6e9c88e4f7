/*
 * A layout showing an address text, a loading indicator and a card, which reports the card's size
 * relative to the whole view. getViewBounds captures position, size and both card ratios in a
 * ViewBounds value. The ratios divide measured sizes, so they mean something only after layout.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.util.Rectangle;
import app.shared.passenger.controllers.view.CustomViewRegistration;

import butterknife.BindView;

import taxi.tap30.passenger.play.R;

@CustomViewRegistration(attrName = "AddressIndicatorView", layout = R.layout.view_address_indicator)
public class AddressIndicatorView extends SimpleLayout {
    @BindView(R.id.textview_addressindicator_address)
    public TextView addressText;
    @BindView(R.id.cardview_freeridewidget_body)
    public View cardView;
    @BindView(R.id.progressbar_addressindicator_loading)
    public View loadingView;

    /**
     * A rectangle that also carries the card's width and height as fractions of it; the values are
     * fixed when it is constructed.
     */
    public static class ViewBounds extends Rectangle {
        public final float cardHeightRatio;
        public final float cardWidthRatio;

        public ViewBounds(float x, float y, int width, int height, float cardWidthRatio, float cardHeightRatio) {
            super(x, y, width, height);
            this.cardHeightRatio = cardHeightRatio;
            this.cardWidthRatio = cardWidthRatio;
        }

        public float getCardHeightRatio() {
            return this.cardHeightRatio;
        }

        public float getCardWidthRatio() {
            return this.cardWidthRatio;
        }

        /**
         * Prints size and ratios only; x and y are left out.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ViewBounds{width=");
            builder.append(getWidth());
            builder.append(", height=");
            builder.append(getHeight());
            builder.append(", cardHeightRatio=");
            builder.append(this.cardHeightRatio);
            builder.append(", cardWidthRatio=");
            builder.append(this.cardWidthRatio);
            builder.append("}");
            return builder.toString();
        }
    }

    public AddressIndicatorView(Context context) {
        super(context);
    }

    public AddressIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AddressIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void applyAttributes(TypedArray typedArray) {
        // Index 0 supplies the address; when it is absent the null text shows as empty.
        setAddressText(typedArray.getString(0));
    }

    public int getCardHeight() {
        return this.cardView.getHeight();
    }

    public float getCardHeightRatio() {
        // Example: a 120 px card in a 400 px view gives 0.3. Before layout both heights are 0, and
        // the float division gives NaN rather than throwing.
        return ((float) getCardHeight()) / ((float) getHeight());
    }

    public int getCardWidth() {
        return this.cardView.getWidth();
    }

    public float getCardWidthRatio() {
        return ((float) getCardWidth()) / ((float) getWidth());
    }

    public ViewBounds getViewBounds() {
        // Captures the current position, size and ratios, so later layout changes do not alter the
        // returned value.
        return new ViewBounds(getX(), getY(), getWidth(), getHeight(), getCardWidthRatio(), getCardHeightRatio());
    }

    public void setAddressText(String text) {
        this.addressText.setText(text);
    }

    public void setLoading(boolean loading) {
        View view = this.loadingView;
        int visibility = View.VISIBLE;
        // false hides the indicator with GONE, so it takes no space.
        if (!loading) {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }
}
