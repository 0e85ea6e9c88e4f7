/*
 * Turns vertical flings into calls to one of two callbacks. The callback's Boolean result becomes
 * the fling's handled flag. Horizontal or short flings are reported as unhandled.
 */
package app.torvavex;

import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

  public final Function0<Boolean> swipeUpCallback;
  public final Function0<Boolean> swipeDownCallback;

  public SwipeGestureListener(
      Function0<Boolean> swipeUp,
      Function0<Boolean> swipeDown
  ) {
    Intrinsics.checkNotNullParameter(swipeUp, "swipeUp");
    Intrinsics.checkNotNullParameter(swipeDown, "swipeDown");
    this.swipeUpCallback = swipeUp;
    this.swipeDownCallback = swipeDown;
  }

  @Override
  public boolean onFling(
      MotionEvent e1,
      MotionEvent e2,
      float velocityX,
      float velocityY
  ) {
    // A missing start or end event counts as coordinate 0, so the difference then rests on the
    // other point alone.
    float diffX = (e2 != null ? e2.getX() : 0.0F) - (e1 != null ? e1.getX() : 0.0F);
    float diffY = (e2 != null ? e2.getY() : 0.0F) - (e1 != null ? e1.getY() : 0.0F);
    // Example: start y 800 and end y 500 give diffY -300, which is past -200. With diffX 50 and
    // velocityY -900 this counts as a swipe up. A move of exactly 200 or a speed of exactly 100
    // triggers neither branch.
    if (Math.abs(diffX) < Math.abs(diffY) && diffY < -200.0F && Math.abs(velocityY) > 100.0F) {
      return ((Boolean)this.swipeUpCallback.invoke()).booleanValue();
    } else if (Math.abs(diffX) < Math.abs(diffY) && diffY > 200.0F && Math.abs(velocityY) > 100.0F) {
      return ((Boolean)this.swipeDownCallback.invoke()).booleanValue();
    } else {
      return false;
    }
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }
}
