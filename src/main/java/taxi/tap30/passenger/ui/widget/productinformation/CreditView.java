/*
 * A RelativeLayout that inflates view_credit into itself, binds its child views and default colors
 * with ButterKnife, and then reads styled attributes to set the text, text color and background of
 * the title and "not suffice" text views. Clicks on two child layouts are passed on to optional
 * callbacks set through the two setters. Binding follows window attachment: detaching unbinds and
 * clears the bound fields, and attaching binds again. The attributes are read only in the
 * constructors that take an AttributeSet. They are fetched by index, so each index must match that
 * attribute's position in CreditViewStyleable.CreditView.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

import app.resource.ids.CreditViewStyleable;

public class CreditView extends RelativeLayout {

    @BindView(R.id.current_credit_layout_credit_layout_title_text_view)
    public TextView currentCreditTitleTextView;

    @BindView(R.id.credit_not_suffice_layout_credit_layout_text_view)
    public TextView creditNotSufficeTextView;

    @BindView(R.id.credit_not_suffice_layout_credit_layout_image_view)
    public ImageView creditNotSufficeImageView;

    /**
     * This and the following bound colors are the fallbacks used when the matching attribute is
     * not set; they are filled by the bind in initView.
     */
    @BindColor(R.color.credit_layout_current_credit_title_text_view_text_color)
    public int currentCreditTitleTextViewTextColor;

    @BindColor(R.color.credit_layout_current_credit_title_text_view_background_color)
    public int currentCreditTitleTextViewBackgroundColor;

    @BindColor(R.color.credit_layout_current_credit_value_text_view_text_color)
    public int currentCreditValueTextViewTextColor;

    @BindColor(R.color.credit_layout_current_credit_value_text_view_background_color)
    public int currentCreditValueTextViewBackgroundColor;

    @BindColor(R.color.credit_layout_credit_not_suffice_text_view_text_color)
    public int creditNotSufficeTextViewTextColor;

    @BindColor(R.color.credit_layout_credit_not_suffice_text_view_background_color)
    public int creditNotSufficeTextViewBackgroundColor;

    /**
     * Non-null while bound; initView and onAttachedToWindow set it, onDetachedFromWindow clears
     * it.
     */
    public Unbinder unbinder;

    /**
     * When null, a click on the current-credit layout does nothing.
     */
    public CurrentCreditViewClickAction currentCreditViewClickAction;

    /**
     * When null, a click on the not-suffice layout does nothing.
     */
    public CreditNotSufficeViewClickAction creditNotSufficeViewClickAction;

    public CreditView(final Context context) {
        super(context);
        // This constructor has no AttributeSet, so the text views keep whatever the inflated
        // layout gives them.
        initView(context);
    }

    public CreditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // The attributes must be read after initView: the setters write into bound views and fall
        // back on bound colors, which before binding are null views and 0.
        readAttributes(context, attrs);
    }

    public CreditView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Uses the same reading as the two-argument constructor, with
        // R.style.Tap30_Default_CreditLayout as the fallback style.
        readAttributesWithStyle(context, attrs, defStyleAttr);
    }

    /**
     * Handles the current-credit title first, then the not-suffice views; the two touch separate
     * views, so the order does not change the result.
     */
    private void setAttributes(final TypedArray typedArray) {
        setCurrentCreditLayoutAttributes(typedArray);
        setCreditNotSufficeLayoutAttributes(typedArray);
    }

    private void setCreditNotSufficeLayoutAttributes(final TypedArray typedArray) {
        setCreditNotSufficeTextViewAttributes(typedArray);
        setCreditNotSufficeImageViewAttributes(typedArray);
    }

    private void setCreditNotSufficeTextViewAttributes(final TypedArray typedArray) {
        // Index 2 is the text, 3 the text color and 1 the background. An unset string gives null,
        // which setText shows as empty. For example, with index 3 unset, the text color is
        // creditNotSufficeTextViewTextColor.
        final String value = typedArray.getString(2);
        final int textColor = typedArray.getColor(3, creditNotSufficeTextViewTextColor);
        final int backgroundColor = typedArray.getColor(1, creditNotSufficeTextViewBackgroundColor);
        // Skips the writes when the view is not bound, so reading attributes then changes nothing.
        if (null != creditNotSufficeTextView) {
            creditNotSufficeTextView.setText(value);
            creditNotSufficeTextView.setTextColor(textColor);
            creditNotSufficeTextView.setBackgroundColor(backgroundColor);
        }
    }

    private void setCreditNotSufficeImageViewAttributes(final TypedArray typedArray) {

    }

    private void setCurrentCreditLayoutAttributes(final TypedArray typedArray) {
        setCurrentCreditTitleTextViewAttributes(typedArray);
        setCurrentCreditValueTextViewAttributes(typedArray);
    }

    private void setCurrentCreditValueTextViewAttributes(final TypedArray typedArray) {
    }

    private void setCurrentCreditTitleTextViewAttributes(final TypedArray typedArray) {
        // Index 6 is the text color, 4 the background and 5 the text; colorId holds a resolved
        // color value, as getColor returns.
        final int colorId = typedArray.getColor(6, currentCreditTitleTextViewTextColor);
        final int backgroundColor = typedArray.getColor(4, currentCreditTitleTextViewBackgroundColor);
        final String value = typedArray.getString(5);
        if (null != currentCreditTitleTextView) {
            currentCreditTitleTextView.setTextColor(colorId);
            currentCreditTitleTextView.setBackgroundColor(backgroundColor);
            currentCreditTitleTextView.setText(value);
        }
    }

    public final void initView(final Context context) {
        // With attachToRoot true, the layout is added as a child of this view; this must come
        // before bind so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.view_credit, this, true);
        unbinder = ButterKnife.bind(this);
    }

    public final void readAttributes(final Context context, final AttributeSet attrs) {
        // No default style is passed here. The array is recycled after use and must not be read
        // afterwards.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, CreditViewStyleable.CreditView);
        setAttributes(typedArray);
        typedArray.recycle();
    }

    public final void readAttributesWithStyle(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, CreditViewStyleable.CreditView, defStyleAttr, R.style.Tap30_Default_CreditLayout);
        setAttributes(typedArray);
        typedArray.recycle();
    }

    /**
     * The listener is attached by CreditView_ViewBinding and goes away on unbind.
     */
    @OnClick(R.id.currentcreditlayout_credit)
    public void onCurrentCreditViewClickAction() {
        if (null != currentCreditViewClickAction) {
            currentCreditViewClickAction.onAction();
        }
    }

    @OnClick(R.id.creditnotsufficelayout_credit)
    public void onCreditNotSufficeViewAction() {
        if (null != creditNotSufficeViewClickAction) {
            creditNotSufficeViewClickAction.onAction();
        }
    }

    /**
     * Unbinding drops the child views and click listeners. Attaching again binds them anew.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already bound, so the first attach skips this and views are not
        // bound twice.
        if (null == unbinder) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check keeps a second detach from unbinding again, which would throw.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Passing null stops clicks from being passed on.
     */
    public void setCurrentCreditViewClickAction(final CurrentCreditViewClickAction currentCreditViewClickAction) {
        this.currentCreditViewClickAction = currentCreditViewClickAction;
    }

    public void setCreditNotSufficeViewClickAction(final CreditNotSufficeViewClickAction creditNotSufficeViewClickAction) {
        this.creditNotSufficeViewClickAction = creditNotSufficeViewClickAction;
    }

    /**
     * onAction takes no arguments, so the callback cannot tell which view was clicked.
     */
    public interface CurrentCreditViewClickAction {

        void onAction();

    }

    public interface CreditNotSufficeViewClickAction {

        void onAction();

    }


}
