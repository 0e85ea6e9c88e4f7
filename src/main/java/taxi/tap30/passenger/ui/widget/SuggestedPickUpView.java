/*
 * Map overlay card that offers a suggested pickup point. setUp stores the button, guide and route
 * callbacks and writes the struck-through old price, the new price and a locale-formatted ETA
 * improvement. It also posts the guide callback the first time it finds a preference flag unset.
 * Each cameraMoved call asks tripRouteToPoints for the current screen points and posts a
 * RouteOverlayUpdater that moves the dash line, the label and both origin markers. Button and
 * guide clicks go to whichever callbacks are stored at the moment of the click, and dispose
 * detaches the two button listeners.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import taxi.tap30.passenger.domain.entity.SuggestedPickup;
import taxi.tap30.passenger.play.R;

import app.core.FunctionRunnable;
import app.locale.preference.BooleanPref;
import app.locale.preference.PreferencesKt;
import app.util.LocaleDigitsKt;
import app.common.base.LocaleUtils;

public final class SuggestedPickUpView extends RelativeLayout {
    /**
     * Holds a single property reference for isShownTutorial, built in the static initializer;
     * entry 0 is passed to shownTutorialPref on every read and write.
     */
    public static final KProperty[] $$delegatedProperties;

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A miss stores findViewById's result, null included, so a missing id is searched for again on
     * each call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public final ImageView originImage;
    public final ImageView newOriginImage;
    public final CardView cardView;
    public final TextView labelTextView;
    public final RouteDashLine routeDashLine;
    public final TextView etaView;
    public final TextView oldPriceView;
    public final TextView newPriceView;
    public final TextView positiveButton;
    public final TextView negativeButton;
    public final ImageView arrowView;
    public final ViewGroup guideLayout;
    /**
     * Created in the constructor from the key "is_shown_pick_up_suggestion" and false, and used
     * only through isShownTutorial and setShownTutorial.
     */
    public final BooleanPref shownTutorialPref;
    /**
     * Supplies the screen points for the overlay; RouteOverlayUpdater uses index 0 for the origin
     * marker and index 1 for the suggested one, so each list needs at least two points.
     */
    public Function0<? extends List<? extends Point>> tripRouteToPoints;
    public Function0<Unit> onNegativeClicked;
    public Function0<Unit> onPositiveClicked;
    public Function0<Unit> onGuideClicked;

    /**
     * Static setter that, unlike setUp, also accepts null, which makes the guide click do nothing.
     */
    public static final void access$setOnGuideClicked$p(SuggestedPickUpView view, Function0 onGuideClicked) {
        view.onGuideClicked = onGuideClicked;
    }

    public static final void access$setOnNegativeClicked$p(SuggestedPickUpView view, Function0 onNegativeClicked) {
        view.onNegativeClicked = onNegativeClicked;
    }

    public static final void access$setOnPositiveClicked$p(SuggestedPickUpView view, Function0 onPositiveClicked) {
        view.onPositiveClicked = onPositiveClicked;
    }

    public final CardView getCardView() {
        return this.cardView;
    }

    public final TextView getLabelTextView() {
        return this.labelTextView;
    }

    /**
     * The cast only narrows the generic type; because of erasure it changes nothing at run time.
     */
    public final Function0<List<Point>> getTripRouteToPoints() {
        return (Function0<List<Point>>) (Function0) this.tripRouteToPoints;
    }

    public final void setTripRouteToPoints(Function0<? extends List<? extends Point>> tripRouteToPoints) {
        this.tripRouteToPoints = tripRouteToPoints;
    }

    /**
     * The boolean behind the once-only guide display; setUp sets it to true after posting the
     * guide.
     */
    public final boolean isShownTutorial() {
        return (Boolean) this.shownTutorialPref.getValue(this, $$delegatedProperties[0]);
    }

    private final void setShownTutorial(boolean shown) {
        this.shownTutorialPref.setValue(this, $$delegatedProperties[0], shown);
    }

    static {
        KProperty[] properties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(SuggestedPickUpView.class, "isShownTutorial", "isShownTutorial()Z", 0))};
        $$delegatedProperties = properties;
    }

    /**
     * pickup and newPrice may be null; the four callbacks are checked and fail the check when
     * null.
     */
    public final void setUp(SuggestedPickup pickup, Function0<Unit> onNegativeClicked, Function0<Unit> onPositiveClicked, Function0<? extends List<? extends Point>> tripRouteToPoints, int oldPrice, Integer newPrice, Function0<Unit> onGuideClicked) {
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        Intrinsics.checkNotNullParameter(tripRouteToPoints, "tripRouteToPoints");
        Intrinsics.checkNotNullParameter(onGuideClicked, "onGuideClicked");
        this.onNegativeClicked = onNegativeClicked;
        this.onPositiveClicked = onPositiveClicked;
        this.tripRouteToPoints = tripRouteToPoints;
        this.onGuideClicked = onGuideClicked;
        this.oldPriceView.setText(LocaleDigitsKt.toLocaleDigits(Integer.valueOf(oldPrice), true));
        TextView textView = this.newPriceView;
        // A null newPrice clears the new price text.
        textView.setText(newPrice != null ? LocaleDigitsKt.toLocaleDigits(newPrice, true) : null);
        textView = this.oldPriceView;
        // OR-ing the strike-through flag in keeps the other paint flags.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The "en" locale formats the ETA value as it is; any other locale first passes it through
        // toPersianDigits, and passes null when there is no pickup or no ETA value.
        if (Intrinsics.areEqual(LocaleUtils.getLocale(), "en")) {
            textView = this.etaView;
            textView.setText(this.etaView.getResources().getString(R.string.suggestion_eta, new Object[]{String.valueOf(pickup != null ? pickup.getEtaImprovement() : null)}));
        } else {
            textView = this.etaView;
            Resources resources = this.etaView.getResources();
            //noinspection RedundantArray
            Object[] formatArgs = new Object[]{pickup != null && pickup.getEtaImprovement() != null ? LocaleDigitsKt.toPersianDigits(pickup.getEtaImprovement(), false) : null};
            textView.setText(resources.getString(R.string.suggestion_eta, formatArgs));
        }

        // The flag is set straight after posting, before the posted guide callback has run.
        if (!this.isShownTutorial()) {
            this.post(new FunctionRunnable(onGuideClicked));
            this.setShownTutorial(true);
        }

    }

    /**
     * Does nothing until a route supplier is set, or when the supplier returns null; each call
     * posts its own updater with the list taken at that moment, and the updaters run later in
     * posting order.
     */
    public final void cameraMoved() {
        Function0 routeToPoints = this.tripRouteToPoints;
        if (routeToPoints != null) {
            final List points = (List) routeToPoints.invoke();
            if (points != null) {
                this.post(new RouteOverlayUpdater(points, this));
            }
        }

    }

    /**
     * Removes only the two button listeners; the guide layout's listener and the stored callbacks
     * stay in place.
     */
    public final void dispose() {
        this.negativeButton.setOnClickListener((OnClickListener) null);
        this.positiveButton.setOnClickListener((OnClickListener) null);
    }

    /**
     * Every shorter constructor ends here; these lookups assign all the final view fields that
     * setUp, cameraMoved and RouteOverlayUpdater later use without null checks.
     */
    public SuggestedPickUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The preference is created before inflation and is read only later, in setUp.
        this.shownTutorialPref = PreferencesKt.booleanPref("is_shown_pick_up_suggestion", false);
        View view;
        ImageView imageView;
        TextView textView;
        // Each lookup below is checked, so a layout missing any of these ids fails construction.
        RelativeLayout.inflate(context, R.layout.view_pickupsuggestion, (ViewGroup) this);
        textView = (TextView) this.findViewById(R.id.button_pickupsuggestion_negative);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(R.id.button…ickupsuggestion_negative)");
        this.negativeButton = textView;
        textView = (TextView) this.findViewById(R.id.button_pickupsuggestion_positive);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(R.id.button…ickupsuggestion_positive)");
        this.positiveButton = textView;
        view = this.findViewById(R.id.textview_pickupsuggestion_newprice);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textvi…ickupsuggestion_newprice)");
        this.newPriceView = (TextView) view;
        view = this.findViewById(R.id.textview_pickupsuggestion_oldprice);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textvi…ickupsuggestion_oldprice)");
        this.oldPriceView = (TextView) view;
        textView = (TextView) this.findViewById(R.id.texview_pickupsuggestion_time);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(R.id.texview_pickupsuggestion_time)");
        this.etaView = textView;
        view = this.findViewById(R.id.dashline_pickupsuggestion);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.dashline_pickupsuggestion)");
        this.routeDashLine = (RouteDashLine) view;
        view = this.findViewById(R.id.textview_pickupsuggestion_label);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textview_pickupsuggestion_label)");
        this.labelTextView = (TextView) view;
        view = this.findViewById(R.id.cardview_suggestedPickUp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cardview_suggestedPickUp)");
        this.cardView = (CardView) view;
        imageView = (ImageView) this.findViewById(R.id.imageview_pickupseggestion_arrow);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.imagev…w_pickupseggestion_arrow)");
        this.arrowView = imageView;
        view = this.findViewById(R.id.layout_pickupsuggestion_guide);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.layout_pickupsuggestion_guide)");
        this.guideLayout = (ViewGroup) view;
        imageView = (ImageView) this.findViewById(R.id.imageview_pickupseggestion_origin);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.imagev…_pickupseggestion_origin)");
        this.originImage = imageView;
        imageView = (ImageView) this.findViewById(R.id.imageview_pickupseggestion_neworigin);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.imagev…ckupseggestion_neworigin)");
        this.newOriginImage = imageView;

        // Runs on a later turn of the message queue; only "en" resets the arrow rotation to 0, and
        // other locales keep the rotation the layout gives it.
        this.post(new Runnable() {
            @Override
            public final void run() {
                if (Intrinsics.areEqual(LocaleUtils.getLocale(), "en")) {
                    SuggestedPickUpView.this.arrowView.setRotation(0.0F);
                }

            }
        });

        // Each listener reads its callback field at click time, so callbacks stored later by setUp
        // take effect without registering again, and a null callback makes the click do nothing.
        this.negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Function0<Unit> callback = SuggestedPickUpView.this.onNegativeClicked;
                if (callback != null) {
                    callback.invoke();
                }

            }
        });
        this.positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Function0<Unit> callback = SuggestedPickUpView.this.onPositiveClicked;
                if (callback != null) {
                    callback.invoke();
                }

            }
        });
        this.guideLayout.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Function0<Unit> callback = SuggestedPickUpView.this.onGuideClicked;
                if (callback != null) {
                    callback.invoke();
                }

            }
        });
    }

    // Applies Kotlin default arguments: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public SuggestedPickUpView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SuggestedPickUpView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public SuggestedPickUpView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }
}
