package app.ride.preview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.home.viewmodel.ColorRes;
import app.ui.helpers.ViewExtensionsKt;

public final class TextViewExtensionsKt {
    /**
     * setText first replaces any existing text. str2 is then appended after one space. For ("10",
     * "min") the view shows "10 min", with "10" and " min" in different theme colours.
     */
    public static final void setColoredText(TextView textView, String str, String str2) {
        SpannableString spannableString = new SpannableString(str);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The span covers the whole string; a null str throws here.
        spannableString.setSpan(new ForegroundColorSpan(ViewExtensionsKt.getColorFromTheme(context, ColorRes.colorOnBackgroundSecondaryDark)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        String stringPlus = " " + str2;
        SpannableString spannableString2 = new SpannableString(stringPlus);
        Context context1 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // This span includes the leading space.
        spannableString2.setSpan(new ForegroundColorSpan(ViewExtensionsKt.getColorFromTheme(context1, ColorRes.colorSecondary)), 0, stringPlus.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableString2);
    }
}
