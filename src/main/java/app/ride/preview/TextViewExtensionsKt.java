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
     * setText first replaces any existing text. suffix is then appended after one space. For ("10",
     * "min") the view shows "10 min", with "10" and " min" in different theme colours.
     */
    public static final void setColoredText(TextView textView, String text, String suffix) {
        SpannableString spannableString = new SpannableString(text);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The span covers the whole string; a null text throws here.
        spannableString.setSpan(new ForegroundColorSpan(ViewExtensionsKt.getColorFromTheme(context, ColorRes.colorOnBackgroundSecondaryDark)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        String spacedSuffix = " " + suffix;
        SpannableString suffixSpannable = new SpannableString(spacedSuffix);
        Context context1 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // This span includes the leading space.
        suffixSpannable.setSpan(new ForegroundColorSpan(ViewExtensionsKt.getColorFromTheme(context1, ColorRes.colorSecondary)), 0, spacedSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(suffixSpannable);
    }
}
