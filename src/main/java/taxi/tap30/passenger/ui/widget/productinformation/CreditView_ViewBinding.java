/*
 * Does the ButterKnife binding for CreditView: three child views go into the target's fields, two
 * child layouts get debouncing click listeners that call the target's handlers, and six colors are
 * resolved into the target's int fields. The two clickable layouts are kept here so that unbind
 * can take their listeners off. Unbind clears the view fields and listeners and can run only once;
 * the color fields keep their values.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class CreditView_ViewBinding implements Unbinder {
    public CreditView target;

    /**
     * These references exist only so unbind can remove the listeners; the target has no fields for
     * these layouts.
     */
    public View currentCreditLayout;
    public View creditNotSufficeLayout;

    public CreditView_ViewBinding(CreditView target) {
        this(target, target);
    }

    public CreditView_ViewBinding(final CreditView target, View source) {
        this.target = target;

        target.currentCreditTitleTextView = Utils.findRequiredViewAsType(source, R.id.current_credit_layout_credit_layout_title_text_view, "field 'currentCreditTitleTextView'", TextView.class);
        target.creditNotSufficeTextView = Utils.findRequiredViewAsType(source, R.id.credit_not_suffice_layout_credit_layout_text_view, "field 'creditNotSufficeTextView'", TextView.class);
        target.creditNotSufficeImageView = Utils.findRequiredViewAsType(source, R.id.credit_not_suffice_layout_credit_layout_image_view, "field 'creditNotSufficeImageView'", ImageView.class);

        currentCreditLayout = Utils.findRequiredView(source, R.id.currentcreditlayout_credit, "method 'onCurrentCreditViewClickAction'");
        // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous one
        // has been handled on the main thread.
        currentCreditLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the target parameter, not the field, so it would still
                // reach the view after unbind if it were not removed.
                target.onCurrentCreditViewClickAction();
            }
        });

        creditNotSufficeLayout = Utils.findRequiredView(source, R.id.creditnotsufficelayout_credit, "method 'onCreditNotSufficeViewAction'");
        creditNotSufficeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreditNotSufficeViewAction();
            }
        });

        // Colors come from the source's context. CreditView binds again on each attach, so they
        // are resolved each time.
        final Context context = source.getContext();
        target.currentCreditTitleTextViewTextColor = ContextCompat.getColor(context, R.color.credit_layout_current_credit_title_text_view_text_color);
        target.currentCreditTitleTextViewBackgroundColor = ContextCompat.getColor(context, R.color.credit_layout_current_credit_title_text_view_background_color);
        target.currentCreditValueTextViewTextColor = ContextCompat.getColor(context, R.color.credit_layout_current_credit_value_text_view_text_color);
        target.currentCreditValueTextViewBackgroundColor = ContextCompat.getColor(context, R.color.credit_layout_current_credit_value_text_view_background_color);
        target.creditNotSufficeTextViewTextColor = ContextCompat.getColor(context, R.color.credit_layout_credit_not_suffice_text_view_text_color);
        target.creditNotSufficeTextViewBackgroundColor = ContextCompat.getColor(context, R.color.credit_layout_credit_not_suffice_text_view_background_color);
    }

    @Override
    public void unbind() {
        CreditView t = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.currentCreditTitleTextView = null;
        t.creditNotSufficeTextView = null;
        t.creditNotSufficeImageView = null;

        // Removing the listeners drops their captured reference to the target before the layout
        // references are cleared.
        currentCreditLayout.setOnClickListener(null);
        currentCreditLayout = null;
        creditNotSufficeLayout.setOnClickListener(null);
        creditNotSufficeLayout = null;
    }
}
