/*
 * Small helpers around Android contexts. They convert dp to pixels using the system display
 * density, widen an int to a float, open an SMS compose screen and look up a string resource. Each
 * helper stands alone and none keeps state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKt {
    // Converts a dp value to pixels using the system display density.
    public static final int getDp(int dp) {
        // The product is truncated toward zero, so at density 1.5 a value of 3 gives 4 (4.5 cut
        // down).
        return (int) (((float) dp) * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final float getF(int value) {
        return (float) value;
    }

    public static final void sendMessage(Activity activity, String numbers, String message) {
        Intrinsics.checkNotNullParameter(activity, "$this$sendMessage");
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        Intrinsics.checkNotNullParameter(message, "message");
        // The numbers string is parsed as the whole target URI, so it is used exactly as the
        // caller passes it; if nothing can handle SENDTO, startActivity throws.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(numbers));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    public static final String stringRes(Context context, int stringIdRes) {
        Intrinsics.checkNotNullParameter(context, "$this$stringRes");
        String string = context.getResources().getString(stringIdRes);
        Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString(stringIdRes)");
        return string;
    }
}
