/*
 * Shows a my-location button in a card that switches between a tinted floating action button and a
 * progress bar. showGettingLocationLoading sets the shared loading flag, showMyLocation clears it,
 * and the click wrapper from setOnClickListener reads it to drop taps while loading. Child views
 * are found once and kept in viewCache.
 */
package taxi.tap30.core.framework.mylocationcomponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.ui.view.TapsiCardView;

import app.resource.ids.ViewIds;
import taxi.tap30.passenger.play.R;
import feature.flags.FeatureFlags;
import app.ui.helpers.ViewExtensionsKt;

public final class MyLocationComponentView extends ConstraintLayout {
    /**
     * True between showGettingLocationLoading and the next showMyLocation; starts false, so clicks
     * pass through until loading begins.
     */
    public boolean loading;
    /**
     * Lazily created map from view id to the view found for it; null until the first lookup.
     */
    public HashMap viewCache;

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; for
     * example mask 6 defaults both, mask 4 only the style.
     */
    public /* synthetic */ MyLocationComponentView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MyLocationComponentView(Context context) {
        this(context, null, 0, 6, null);
    }

    public MyLocationComponentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MyLocationComponentView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come first: the lookups below find children added by this layout, and the
        // null checks that follow would throw without them.
        View.inflate(context, R.layout.view_mylocationcomponent, this);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.myLocationComponentProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "myLocationComponentProgressBar");
        progressBar.setClickable(false);
        // With the redesign flag off the card gets a 20dp corner radius; with it on the radius is
        // left as the layout sets it.
        if (!FeatureFlags.INSTANCE.isRideRequestRedesignEnabled().getEnabled()) {
            TapsiCardView tapsiCardView = (TapsiCardView) _$_findCachedViewById(ViewIds.myLocationCard);
            Intrinsics.checkNotNullExpressionValue(tapsiCardView, "myLocationCard");
            tapsiCardView.setRadius(ViewExtensionsKt.getDp(20));
        }
        TapsiCardView tapsiCardView2 = (TapsiCardView) _$_findCachedViewById(ViewIds.myLocationCard);
        Intrinsics.checkNotNullExpressionValue(tapsiCardView2, "myLocationCard");
        app.util.ViewExtensionsKt.makeCompatible(tapsiCardView2);
    }

    @Override // android.view.View
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        // The given listener is wrapped rather than set directly, so a tap while loading is
        // dropped and the listener receives this view. A null listener still installs the wrapper,
        // which then does nothing.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!MyLocationComponentView.this.loading) {
                    View.OnClickListener listener = onClickListener;
                    if (listener != null) {
                        listener.onClick(MyLocationComponentView.this);
                    }
                }
            }
        });
    }

    /**
     * Ends loading by swapping the progress bar for the button. isActive picks the tint and icon:
     * colorPrimary from the theme with the active icon, or colorSecondary with the disabled icon.
     */
    public final void showMyLocation(boolean isActive) {
        this.loading = false;
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.myLocationComponentFloatingActionButton);
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "myLocationComponentFloatingActionButton");
        floatingActionButton.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.myLocationComponentProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "myLocationComponentProgressBar");
        progressBar.setVisibility(View.GONE);
        if (isActive) {
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) _$_findCachedViewById(ViewIds.myLocationComponentFloatingActionButton);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageViewCompat.setImageTintList(floatingActionButton2, ColorStateList.valueOf(ViewExtensionsKt.getColorFromTheme(context, R.attr.colorPrimary)));
            ((FloatingActionButton) _$_findCachedViewById(ViewIds.myLocationComponentFloatingActionButton)).setImageResource(R.drawable.origin_active_my_location);
            // Returning here keeps the inactive tint and icon below from replacing the active
            // ones.
            return;
        }
        FloatingActionButton floatingActionButton3 = (FloatingActionButton) _$_findCachedViewById(ViewIds.myLocationComponentFloatingActionButton);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageViewCompat.setImageTintList(floatingActionButton3, ColorStateList.valueOf(ViewExtensionsKt.getColorFromTheme(context, R.attr.colorSecondary)));
        ((FloatingActionButton) _$_findCachedViewById(ViewIds.myLocationComponentFloatingActionButton)).setImageResource(R.drawable.origin_disable_my_location);
    }

    /**
     * Hides the button and shows the progress bar, then sets loading so later taps are ignored
     * until showMyLocation runs.
     */
    public final void showGettingLocationLoading() {
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.myLocationComponentFloatingActionButton);
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "myLocationComponentFloatingActionButton");
        floatingActionButton.setVisibility(View.GONE);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.myLocationComponentProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "myLocationComponentProgressBar");
        progressBar.setVisibility(View.VISIBLE);
        this.loading = true;
    }

    /**
     * Sets an 8dp corner radius, replacing the 20dp set in the constructor; nothing in this class
     * sets it back.
     */
    public final void squared() {
        TapsiCardView tapsiCardView = (TapsiCardView) _$_findCachedViewById(ViewIds.myLocationCard);
        Intrinsics.checkNotNullExpressionValue(tapsiCardView, "myLocationCard");
        tapsiCardView.setRadius(ViewExtensionsKt.getDp(8));
    }

    /**
     * After clearing, every later lookup goes back to findViewById and refills the cache.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A hit returns at once. A miss, or an id whose stored value is null, falls through to
        // findViewById, whose result is stored even when null, so ids not in the layout are
        // searched again on each call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
