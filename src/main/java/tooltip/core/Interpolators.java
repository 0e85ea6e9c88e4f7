/*
 * Creates one shared linear, one fast-out-slow-in and one decelerate interpolator in a static
 * initializer, so animations reuse the same instances.
 */
package tooltip.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Interpolators
{
   public static final Interpolator LINEAR_INTERPOLATOR;

   public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR;
   
   public static final Interpolator DECELERATE_INTERPOLATOR;
   
   static {
      LINEAR_INTERPOLATOR = new LinearInterpolator();
      FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
      DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
   }
}
