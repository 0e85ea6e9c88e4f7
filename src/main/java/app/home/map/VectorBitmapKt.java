/*
 * Renders a drawable resource into a Bitmap so it can be used where only bitmaps are accepted.
 * createBitmapFromVector looks the resource up through ViewExtensionsKt.getDrawableCompat and
 * picks a path by runtime type. Bitmap drawables hand back their own bitmap. Compat and platform
 * vector drawables are drawn through drawableToBitmap or vectorToBitmap onto a fresh ARGB_8888
 * bitmap sized to their intrinsic dimensions.
 */
package app.home.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ViewExtensionsKt;

public final class VectorBitmapKt {
    @TargetApi(21)
    public static final Bitmap vectorToBitmap(VectorDrawable vectorDrawable) {
        Intrinsics.checkNotNull(vectorDrawable);
        // Bitmap.createBitmap rejects a zero or negative size, so a drawable with no intrinsic
        // width or height fails here.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "Bitmap.createBitmap(\n   …ap.Config.ARGB_8888\n    )");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // Drawable bounds default to empty, so without this nothing is drawn; matching the canvas
        // makes the vector fill the whole bitmap.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmapCreateBitmap;
    }

    public static final Bitmap drawableToBitmap(VectorDrawableCompat drawable) {
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "Bitmap.createBitmap(\n   …ap.Config.ARGB_8888\n    )");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmapCreateBitmap;
    }

    public static final Bitmap createBitmapFromVector(Context context, int drawableId) {
        Bitmap bitmapVectorToBitmap;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawableCompat = ViewExtensionsKt.getDrawableCompat(context, drawableId);
        if (drawableCompat instanceof BitmapDrawable) {
            bitmapVectorToBitmap = ((BitmapDrawable) drawableCompat).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmapVectorToBitmap, "drawable.bitmap");
        } else if (drawableCompat instanceof VectorDrawableCompat) {
            bitmapVectorToBitmap = drawableToBitmap((VectorDrawableCompat) drawableCompat);
        } else {
            // The SDK check comes first because the platform VectorDrawable class exists only from
            // API 21; a null drawable or any other type also ends here in the exception.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !(drawableCompat instanceof VectorDrawable)) {
                throw new IllegalArgumentException("Unsupported drawable type");
            }
            bitmapVectorToBitmap = vectorToBitmap((VectorDrawable) drawableCompat);
        }
        return bitmapVectorToBitmap;
    }
}
