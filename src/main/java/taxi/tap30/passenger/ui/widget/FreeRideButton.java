/*
 * A button-like layout whose only styled attribute, at index 0, becomes the text of its bound
 * label. label must already be bound when applyAttributes runs, because the method uses it
 * directly with no check.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import taxi.tap30.passenger.play.R;

import app.shared.passenger.controllers.view.CustomViewRegistration;

@CustomViewRegistration(attrName = "FreeRideButton", layout = R.layout.widget_free_ride)
public class FreeRideButton extends SimpleLayout {

    public FreeRideButton(Context context) {
        super(context);
    }

    public FreeRideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeRideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.textview_freeridewidget_label)
    public TextView label;

    @Override
    public void applyAttributes(TypedArray typedArray) {
        // A missing attribute makes getString return null, which leaves the label empty.
        label.setText(typedArray.getString(0));
    }
}
