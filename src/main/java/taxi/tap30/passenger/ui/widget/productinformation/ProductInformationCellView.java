/*
 * Shows a product as a cell in one of three layouts: name only, name with price, or name with
 * price and passenger share. The constructor inflates the layout, binds the child views and
 * default colors through the generated binding, then styles the plain name view from XML
 * attributes. Setters copy each value into every section that shows it. setState picks the visible
 * section, and bindings are dropped on detach and renewed on the next attach.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public class ProductInformationCellView extends FrameLayout {
    TextView defaultProductName;
    TextView withPriceProductName;
    TextView withPriceProductPrice;
    TextView withDiscountProductName;
    TextView withDiscountProductPrice;
    TextView withDiscountPassengerShare;
    ImageView productImageView;
    View productWithPriceLayout;
    View productWithDiscount;
    int textColor;
    int backgroundColor;

    private Unbinder unbinder;

    public ProductInformationCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must come first, because readAttributes styles defaultProductName and falls back
        // to textColor and backgroundColor, which are null or zero until bind sets them.
        initView(context);
        readAttributes(context, attrs);
    }

    private void initView(Context context) {
        // Attaching to this FrameLayout makes the inflated layout its child, so the cell itself is
        // the binding source.
        LayoutInflater.from(context).inflate(R.layout.view_productinformationcell, this, true);
        unbinder = ButterKnife.bind(this);
    }

    private void setAttributes(TypedArray typedArray) {
        // Only the plain name view gets the XML colors.
        applyStyle(typedArray, defaultProductName);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every view field is null after this until the cell is attached again, so setters
        // called on a detached cell throw NullPointerException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already bound, so the first attach skips this; only an attach after
        // a detach rebinds to the views still in the hierarchy.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    public void setPassengerShare(String passengerShare) {
        withDiscountPassengerShare.setText(passengerShare);
    }

    public void setProductName(String name) {
        defaultProductName.setText(name);
        withPriceProductName.setText(name);
        withDiscountProductName.setText(name);
    }

    public void setProductPrice(String price) {
        withPriceProductPrice.setText(price);
        withDiscountProductPrice.setText(price);
    }

    public void setState(ProductInformationState productInformationState) {
        // Each state shows exactly one section and hides the other two with GONE so they take no
        // space; a null state throws NullPointerException here.
        switch (productInformationState) {
            case WITH_DISCOUNT:
                defaultProductName.setVisibility(GONE);
                productWithPriceLayout.setVisibility(GONE);
                productWithDiscount.setVisibility(VISIBLE);
                break;
            case WITH_PRICE:
                defaultProductName.setVisibility(GONE);
                productWithPriceLayout.setVisibility(VISIBLE);
                productWithDiscount.setVisibility(GONE);
                break;
            case DEFAULT:
                defaultProductName.setVisibility(VISIBLE);
                productWithPriceLayout.setVisibility(GONE);
                productWithDiscount.setVisibility(GONE);
                break;
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, taxi.tap30.passenger.R.styleable.ProductInformationCellView);
        setAttributes(typedArray);
        // The colors have already been applied, so the array can be released.
        typedArray.recycle();
    }

    // Styleable indices 2 and 3 hold the text and background colors
    private void applyStyle(TypedArray array, TextView view) {
        // getColor returns the fallback when the attribute is absent, so an unstyled cell keeps
        // the resource colors loaded by the binding.
        view.setTextColor(array.getColor(2, textColor));
        view.setBackgroundColor(array.getColor(3, backgroundColor));
    }

    public enum ProductInformationState {
        DEFAULT,
        WITH_PRICE,
        WITH_DISCOUNT
    }
}
