/*
 * Rounded card button that inflates the carpool destination layout and briefly announces its title
 * text. Construction hides the title, sets its text, then calls showTitle. showTitle fades the
 * title in and schedules hideTitleDelayed to fade it out 2500 ms later. The static
 * animationCompleted flag, set when the hide runs, stops both steps for any instance built later
 * in the same process, and it is carried through saved instance state. Child views are found
 * through a per-instance cache keyed by view id.
 */
package taxi.tap30.passenger.ride.request.destination;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.core.ui.view.TapsiCardView;

import taxi.tap30.shared.ui.view.ViewVisibilityKt;
import feature.flags.FeatureFlags;
import app.home.viewmodel.LayoutIds;
import app.home.viewmodel.ResourceIds;
import app.home.viewmodel.StringResources;
import app.util.ContextKt;
import app.util.ViewExtensionsKt;

public final class CarpoolFabButton extends TapsiCardView {
    /**
     * Static, so one flag is shared by every CarpoolFabButton; once it is true, newly built
     * buttons keep the title hidden.
     */
    public static boolean animationCompleted;
    public static final CarpoolFabButton.Companion Companion = new CarpoolFabButton.Companion(null);
    /**
     * Map from view id to found view, created lazily and filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Created on the constructing thread, so the delayed hide runs on that thread's looper.
     */
    public final Handler handler;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CarpoolFabButton(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * The mask picks which arguments take defaults: bit 2 resets the attribute set to null and bit
     * 4 resets defStyleAttr to 0. For example, mask 6 from the one-argument constructor yields
     * (context, null, 0).
     */
    public CarpoolFabButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final boolean access$getAnimationCompleted$cp() {
        return animationCompleted;
    }

    /**
     * Does nothing once the flag is set, so the title is animated only for buttons built before
     * the first hide has run.
     */
    public final void showTitle() {
        if (!animationCompleted) {
            TextView textView = (TextView) _$_findCachedViewById(ResourceIds.carpoolFabTitleText);
            Intrinsics.checkNotNullExpressionValue(textView, "carpoolFabTitleText");
            // Called by the visibility animation to leave the title shown.
            final class ShowTitleCallback extends Lambda implements Function0 {
                public ShowTitleCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    showView();
                    return Unit.INSTANCE;
                }

                public final void showView() {
                    TextView view = (TextView) CarpoolFabButton.this._$_findCachedViewById(ResourceIds.carpoolFabTitleText);
                    Intrinsics.checkNotNullExpressionValue(view, "carpoolFabTitleText");
                    ViewVisibilityKt.visible(view);
                }
            }
            // The hide is scheduled right after the show animation is started, so the 2500 ms
            // delay is counted from this call.
            ViewExtensionsKt.visibleAnimation(textView, false, new ShowTitleCallback());
            hideTitleDelayed();
        }
    }

    public final void hideTitleDelayed() {
        // Checked only when scheduling; the posted runnable does not check again, so two buttons
        // built before the first hide each run their own hide.
        if (!animationCompleted) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Set before the fade-out starts, so a button constructed during the fade
                    // already skips showTitle.
                    animationCompleted = true;
                    TextView textView = (TextView) CarpoolFabButton.this._$_findCachedViewById(ResourceIds.carpoolFabTitleText);
                    Intrinsics.checkNotNullExpressionValue(textView, "carpoolFabTitleText");
                    // Called by the hiding animation to leave the title gone.
                    final class HideTitleCallback extends Lambda implements Function0 {
                        public HideTitleCallback() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            hideView();
                            return Unit.INSTANCE;
                        }

                        public final void hideView() {
                            TextView view = (TextView) CarpoolFabButton.this._$_findCachedViewById(ResourceIds.carpoolFabTitleText);
                            Intrinsics.checkNotNullExpressionValue(view, "carpoolFabTitleText");
                            ViewVisibilityKt.gone(view);
                        }
                    }
                    ViewExtensionsKt.goneAnimation(textView, false, new HideTitleCallback());
                }
            }, 2500);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Any state that is not a Bundle, including null, is ignored entirely, and the base view
        // state is then not restored either.
        Bundle bundle = (Bundle) (!(parcelable instanceof Bundle) ? null : parcelable);
        if (bundle != null) {
            // Unwraps the parent view state that onSaveInstanceState stored under "parent".
            super.onRestoreInstanceState(bundle.getParcelable("parent"));
            // Restoring writes the static flag, which affects every instance and not just this
            // one.
            animationCompleted = bundle.getBoolean("animationCompleted");
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the base state together with the flag so both survive recreation;
        // onRestoreInstanceState reads back exactly these two keys.
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parent", parcelable);
        bundle.putBoolean("animationCompleted", animationCompleted);
        return bundle;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A missing entry is looked up with findViewById and stored even when null; a stored null
        // is looked up again on the next call, because get returns null for it too.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public CarpoolFabButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CarpoolFabButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.handler = new Handler();
        // Corner radius is 8 dp when the ride-request redesign flag is on and 20 dp otherwise,
        // converted through getDp.
        setRadius(ContextKt.getDp(FeatureFlags.INSTANCE.isRideRequestRedesignEnabled().getEnabled() ? 8 : 20));
        setCardElevation(ContextKt.getDp(2));
        ViewExtensionsKt.makeCompatible(this);
        // Inflated with attachToRoot true, so the layout's views become children of this card and
        // the cached lookups on this view can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.carpool_fab_destination, this, true);
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.carpoolFabTitleText);
        Intrinsics.checkNotNullExpressionValue(textView, "carpoolFabTitleText");
        // The title starts gone so that showTitle can animate it into view; if the flag is already
        // set, the title simply stays gone.
        ViewVisibilityKt.gone(textView);
        TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.carpoolFabTitleText);
        Intrinsics.checkNotNullExpressionValue(textView2, "carpoolFabTitleText");
        textView2.setText(context.getString(StringResources.hamkhat_service));
        showTitle();
    }
}
