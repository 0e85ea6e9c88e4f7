/*
 * Static helpers written as extension functions that take the receiver as their first parameter.
 * One opens the phone dialer for a number, and the other builds, configures and shows a
 * bottom-sheet dialog.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtensions {
    public static final void makePhoneCall(Context $this$makePhoneCall, String number) {
        Intrinsics.checkNotNullParameter($this$makePhoneCall, "$this$makePhoneCall");
        Intrinsics.checkNotNullParameter(number, "number");
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call. The
        // number is appended after tel: unescaped.
        $this$makePhoneCall.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
    }

    public static final BottomSheetDialog openBottomSheetDialog(Activity $this$openBottomSheetDialog, int layoutRes, Function1<? super View, Unit> init) {
        Intrinsics.checkNotNullParameter($this$openBottomSheetDialog, "$this$openBottomSheetDialog");
        Intrinsics.checkNotNullParameter(init, "init");
        View bottomSheetView = View.inflate((Context)$this$openBottomSheetDialog, layoutRes, null);
        BottomSheetDialog bottomSheet = new BottomSheetDialog((Context)$this$openBottomSheetDialog);
        bottomSheet.setContentView(bottomSheetView);
        Intrinsics.checkNotNullExpressionValue(bottomSheetView, "bottomSheetView");
        // init runs on the inflated view before show, so listeners and text are in place when the
        // sheet appears. The shown dialog is returned so the caller can dismiss it.
        init.invoke(bottomSheetView);
        bottomSheet.show();
        return bottomSheet;
    }
}
