/*
 * Navigates from home to the search destination and draws a small carpool marker bitmap.
 * navigateToSearch builds the AldeZa action from the coordinates, source, ride-request params and
 * broken-routing flag. On API 21 and newer it adds shared-element extras built by
 * createTransitionExtras, which pair the three passed views under fixed names. On older devices it
 * navigates without them. getCarpoolBitmap stands apart from the navigation and needs only a
 * context for its icon resource.
 */
package app.search.nav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.RequestRideNavigationParams;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.AldeZaSource;

import app.carpool.navigation.RideRequestNavDirections;
import app.util.ContextKt;
import app.home.viewmodel.DrawableRes;

public final class SearchNavigator {
    /**
     * The three strings are the shared-element names the destination has to match for each view.
     * Renaming one here breaks that pairing.
     */
    public static final FragmentNavigator.Extras createTransitionExtras(View background, View searchBoxOrigin, View searchBoxSubmit) {
        return new FragmentNavigator.Extras.Builder().addSharedElement(background, "background").addSharedElement(searchBoxOrigin, "searchBoxOrigin").addSharedElement(searchBoxSubmit, "searchBoxSubmit").build();
    }

    public static final Bitmap getCarpoolBitmap(Context context, boolean withShadow) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The canvas is a 32 dp square. The card and the icon are both inset 4 dp on every side,
        // so they span 4 to 28 dp on each axis.
        Bitmap result = Bitmap.createBitmap(ContextKt.getDp(32), ContextKt.getDp(32), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        RectF rectF = new RectF(ContextKt.getDp(4), ContextKt.getDp(4), canvas.getWidth() - ContextKt.getDp(4), canvas.getHeight() - ContextKt.getDp(4));
        float cx = ContextKt.getDp(6);
        float cy = ContextKt.getDp(6);
        Paint paint = new Paint();
        if (withShadow) {
            // The shadow is black at alpha 50 of 255, blurred 3 dp and offset 2 dp right and down.
            // Anti-aliasing is turned on only in this branch.
            paint.setShadowLayer(ContextKt.getDp(3), ContextKt.getDp(2), ContextKt.getDp(2), Color.argb(50, Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK)));
            paint.setAntiAlias(true);
        }
        // Opaque white, the card fill.
        paint.setColor(Color.WHITE);
        // Corners use a 6 dp radius on both axes.
        canvas.drawRoundRect(rectF, cx, cy, paint);
        // The icon is drawn over the card with the same inset bounds. If the resource cannot be
        // loaded, create returns null and the bitmap holds only the card.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), DrawableRes.ic_ecoline_mini, null);
        if (drawable != null) {
            drawable.setBounds(ContextKt.getDp(4), ContextKt.getDp(4), canvas.getWidth() - ContextKt.getDp(4), canvas.getHeight() - ContextKt.getDp(4));
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
        return result;
    }

    public static final void navigateToSearch(NavController receiver, View background, View searchBoxOrigin, View searchBoxSubmit, Coordinates coordinates, AldeZaSource source, RequestRideNavigationParams requestRideNavigationParams, boolean isBrokenRouting) {
        Intrinsics.checkNotNullParameter(receiver, "$this$navigateToSearch");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(searchBoxOrigin, "searchBoxOrigin");
        Intrinsics.checkNotNullParameter(searchBoxSubmit, "searchBoxSubmit");
        Intrinsics.checkNotNullParameter(source, "source");
        // The early return keeps the plain navigate below from running a second time on newer
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FragmentNavigator.Extras extras = createTransitionExtras(background, searchBoxOrigin, searchBoxSubmit);
            receiver.navigate(RideRequestNavDirections.Companion.actionHomeToAldeZa(coordinates, source, requestRideNavigationParams, isBrokenRouting), extras);
            return;
        }
        // These are the same directions, sent without transition extras.
        receiver.navigate(RideRequestNavDirections.Companion.actionHomeToAldeZa(coordinates, source, requestRideNavigationParams, isBrokenRouting));
    }
}
