/*
 * Binds SurgePricingInfoView: four child views are set into typed fields, and a background view is
 * both stored on the target and wired to onToggleClicked through a debouncing click listener. The
 * background view is also kept in this binding so unbind can remove its listener after the
 * target's field is cleared. Unbind clears all five fields and may be called only once.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class SurgePricingInfoView_ViewBinding implements Unbinder {
    public SurgePricingInfoView target;

    public View surgePricingBackgroundView;

    public SurgePricingInfoView_ViewBinding(SurgePricingInfoView target) {
        this(target, target);
    }

    public SurgePricingInfoView_ViewBinding(final SurgePricingInfoView target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.surge_pricing_info_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.surge_pricing_info_description, "field 'descriptionTextView'", TextView.class);
        target.surgeToggle = Utils.findRequiredViewAsType(source, R.id.surge_pricing_info_toggle_icon, "field 'surgeToggle'", ImageView.class);
        target.surgeImage = Utils.findRequiredViewAsType(source, R.id.surge_pricing_info_title_image, "field 'surgeImage'", ImageView.class);
        View view;
        // One lookup feeds both the field and the click target; the description names both uses so
        // a missing id gives a clear error.
        view = Utils.findRequiredView(source, R.id.surge_pricing_background, "field 'surgePricingBackground' and method 'onToggleClicked'");
        target.surgePricingBackground = view;
        surgePricingBackgroundView = view;
        // Each tap on the background that passes debouncing calls the target's toggle handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToggleClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final SurgePricingInfoView t = this.target;
        // A second unbind throws, because the first cleared the target.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.titleTextView = null;
        t.descriptionTextView = null;
        t.surgeToggle = null;
        t.surgeImage = null;
        t.surgePricingBackground = null;

        // The binding's own reference is used here because the target's field was already cleared
        // above.
        surgePricingBackgroundView.setOnClickListener(null);
        surgePricingBackgroundView = null;
    }
}
