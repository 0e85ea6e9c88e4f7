/*
 * A map shortcut widget with a floating action button, a label and a close image, which switches
 * between a default mode and a cancel mode. Clicks on the root group or the button pass through
 * fabClickListener into dispatchDefaultClick. That method forwards to the listener given through
 * setOnClickListener only outside cancel mode. transformToCancel shows the close image and routes
 * its clicks to the cancel listener. revertFromCancel fades the image out and drops that listener.
 * The views come from the registered layout and are filled by the matching binding class.
 */
package taxi.tap30.passenger.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taxi.tap30.passenger.play.R;

import app.ui.ViewVisibilityAnimator;
import app.ui.ViewVisibilityListener;
import app.shared.passenger.controllers.view.CustomViewRegistration;
import app.util.Assertions;

@CustomViewRegistration(attrName = "DestinationShortcutView", layout = R.layout.widget_on_map_shortcut)
public class DestinationShortcutView extends SimpleLayout {

    /**
     * Resource Id of icon to be shown for this shortcut.
     */
    public int iconResId;

    /**
     * True if currently we're in the "Cancel" mode (i.e. we're showing a close to click to revert changes).
     */
    public boolean cancelMode = false;

    /**
     * Listener to call if we're in the cancel mode, dispatching close clicks.
     */
    public OnClickListener cancelListener;

    /**
     * Listener to call if we're not in the cancel mode (i.e. we're in the "Default" mode).
     */
    public OnClickListener clickListener;

    /**
     * Default fab handler; replacing it skips the cancel-mode check done in dispatchDefaultClick.
     */
    public OnClickListener fabClickListener = this::dispatchDefaultClick;

    @BindView(R.id.widget_on_map_shortcut__btn)
    public FloatingActionButton fab;

    @BindView(R.id.widget_on_map_shortcut__label)
    public TextView label;

    @BindView(R.id.widget_on_map_shortcut__close)
    public View closeImage;

    public DestinationShortcutView(Context context) {
        super(context);
    }

    public DestinationShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DestinationShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the field at click time, so a handler swapped in after initializeView still takes
     * effect.
     */
    private void onFabClicked(View v) {
        if (Assertions.i(fabClickListener)) {
            fabClickListener.onClick(v);
        }
    }

    /**
     * Always reports the fab as the clicked view, whether the click came from the root group or
     * the button.
     */
    private void dispatchDefaultClick(View v) {
        if (!cancelMode && Assertions.i(clickListener)) {
            clickListener.onClick(fab);
        }
    }

    /**
     * Runs at the end of the fade-out; INVISIBLE keeps the image's layout space, unlike GONE.
     */
    private void hideCloseImage(Animator __) {
        closeImage.setVisibility(View.INVISIBLE);
    }

    private void showCloseImage(Animator __) {
        closeImage.setVisibility(View.VISIBLE);
    }

    /**
     * Lets callers animate the button without reaching into the bound field.
     */
    public ViewPropertyAnimator animateFab() {
        return fab.animate();
    }

    @Override
    public void applyAttributes(TypedArray typedArray) {
        // Index 0 is the icon, defaulting to home_free_ride when absent. Index 1 is the label
        // text, which is also the fab's content description so accessibility services announce it.
        iconResId = typedArray.getResourceId(0, R.drawable.home_free_ride);
        String desc = typedArray.getString(1);
        label.setText(desc);
        fab.setImageResource(iconResId);
        fab.setContentDescription(desc);
    }

    public void hideLabel() {
        // Fades the label out over 300 ms, with a ViewVisibilityAnimator listening to the
        // animation.
        YoYo
                .with(Techniques.FadeOut)
                .duration(300)
                .withListener(new ViewVisibilityAnimator(label, true))
                .playOn(label);
    }

    @Override
    public void initializeView() {
        super.initializeView();
        // Needs the bound fab, so it must run after binding.
        fab.setOnClickListener(this::onFabClicked);
        // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
        label.setSelected(true);
    }

    @OnClick(R.id.viewgroup_on_map_shortcut_root)
    public void onClick() {
        // Routing root clicks through the fab gives both paths the same handler and the same mode
        // check.
        fab.performClick();
    }

    @OnClick(R.id.widget_on_map_shortcut__close)
    public void onCloseClicked() {
        if (Assertions.i(cancelListener)) {
            cancelListener.onClick(fab);
        }
    }

    public void revertFromCancel() {
        // The fade only runs when leaving cancel mode, but the cancel listener is cleared on every
        // call.
        if (cancelMode) {
            cancelMode = false;
            YoYo
                    .with(Techniques.FadeOut)
                    .onEnd((Animator __) -> hideCloseImage(__))
                    .duration(300)
                    .playOn(closeImage);
        }
        cancelListener = null;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    public void showLabel() {
        YoYo
                .with(Techniques.FadeIn)
                .duration(300)
                .withListener(new ViewVisibilityListener(label))
                .playOn(label);
    }

    /**
     * Transforms this shortcut into the cancel mode, showing a close button which calls the given
     * listener once clicked.
     *
     * @param cancelClick click listener to call when cancel button is clicked.
     */
    public void transformToCancel(OnClickListener cancelClick) {
        cancelMode = true;
        // rotation(45) sets an absolute angle, so repeated calls do not add up.
        closeImage.animate().rotation(45).setDuration(300).start();
        closeImage.setContentDescription(getString(R.string.back));
        // Showing the image at fade start keeps it visible for the whole fade-in.
        YoYo
                .with(Techniques.FadeIn)
                .onStart((Animator __) -> showCloseImage(__))
                .duration(300)
                .playOn(closeImage);

        this.cancelListener = cancelClick;
    }
}
