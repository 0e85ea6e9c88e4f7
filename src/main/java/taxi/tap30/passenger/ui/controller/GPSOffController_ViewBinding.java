/*
 * Connects the skip and turn-on buttons of the GPS-off layout to the controller's click handlers
 * through debouncing listeners that drop rapid repeat clicks. Each view lookup throws if its id is
 * missing from the layout, and each click casts the view to Button, which throws if it is some
 * other type. The bound views are kept so that unbind can remove their listeners.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class GPSOffController_ViewBinding implements Unbinder {
    public GPSOffController target;
    public View skipGpsView;
    public View turnGpsOnView;

    public GPSOffController_ViewBinding(final GPSOffController controller, View view) {
        this.target = controller;
        View skipView = Utils.findRequiredView(view, R.id.button_skip_gps, "method 'onSkipGpsButtonClicked'");
        this.skipGpsView = skipView;
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                controller.onSkipGpsButtonClicked((Button) Utils.castParam(view, "doClick", 0, "onSkipGpsButtonClicked", 0, Button.class));
            }
        });
        View turnOnView = Utils.findRequiredView(view, R.id.button_turn_gps_on, "method 'onGpsButtonClicked'");
        this.turnGpsOnView = turnOnView;
        turnOnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                controller.onGpsButtonClicked((Button) Utils.castParam(view, "doClick", 0, "onGpsButtonClicked", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        // The first call clears both listeners and every reference; a second call finds target
        // already null and throws.
        if (this.target != null) {
            this.target = null;
            this.skipGpsView.setOnClickListener(null);
            this.skipGpsView = null;
            this.turnGpsOnView.setOnClickListener(null);
            this.turnGpsOnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
