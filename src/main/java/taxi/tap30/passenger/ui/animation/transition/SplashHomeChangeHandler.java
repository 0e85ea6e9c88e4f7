/*
 * Fades out the splash body view over 1500 during the splash-to-home change, whatever the push
 * direction or the from and to views. The body is looked up in the container by id. If it is
 * absent, the set has no animators and ends at once. Nothing is reset on the old view.
 */
package taxi.tap30.passenger.ui.animation.transition;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import app.animation.easing.EasingsKt;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import java.util.Collection;

import timber.log.Timber;

import app.util.AnimatorBuilder;

import taxi.tap30.passenger.play.R;

public final class SplashHomeChangeHandler extends AnimatorChangeHandler
{
    private final int bodyViewId;
    
    public SplashHomeChangeHandler(int i) {
        this.bodyViewId = i;
    }

    public SplashHomeChangeHandler() {
        this(R.id.view_splash_body);
    }
    
    @Override
    protected Animator getAnimator(final ViewGroup container, final View from, final View to, final boolean isPush, final boolean toAddedToContainer) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Logs a debug line through Timber each time an animator is requested.
        Timber.d("getAnimator: #SplashAnim called.");
        final View bodyView = container.findViewById(this.bodyViewId);
        final AnimatorBuilder list = new AnimatorBuilder();
        if (bodyView != null) {
            list.fadeOut(bodyView, 1500);
        }
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(list);
        final TimeInterpolator defaultEasing = (TimeInterpolator) EasingsKt.defaultEasing();
        // Setting the interpolator after playTogether still reaches the child, since AnimatorSet
        // applies it to all children.
        set.setInterpolator(defaultEasing);
        return (Animator)set;
    }
    
    @Override
    protected void resetFromView(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "p0");
    }
}
