/*
 * Adjusts a motorcycle plate notification layout to the running Android version: below Android N
 * it sets the label text and uses 12 for the plate text size, and from N on it uses 16.
 */
package app.notification;

import android.os.Build;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

public final class MotorcycleViewHelper {
   public static final void updateMotorcycleView(RemoteViews remoteViews) {
      Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
         remoteViews.setTextViewText(R.id.iranText, "I.R.");
      }

      float textSize;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         textSize = 16.0F;
      } else {
         textSize = 12.0F;
      }

      // Unit 2 is scaled pixels (sp), so the size follows the user's font scale.
      remoteViews.setTextViewTextSize(R.id.firstPart, 2, textSize);
      remoteViews.setTextViewTextSize(R.id.secondPart, 2, textSize);
   }
}
