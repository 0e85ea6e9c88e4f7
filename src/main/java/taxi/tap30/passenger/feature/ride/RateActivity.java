/*
 * Hosts the ride-rating flow. It styles the status bar and inflates a layout holding a navigation
 * host. It then starts the rating navigation graph with the ride id taken from its launching
 * intent and attaches a FeatureController obtained from Koin. Companion.createRate_ozZN0MA builds
 * the launching intent, and both sides must use the same "rideId" extra key.
 */
package taxi.tap30.passenger.feature.ride;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.feature.FeatureController;
import app.ui.StatusBarStyler;

import taxi.tap30.core.framework.utils.base.activity.BaseActivity;
import taxi.tap30.passenger.play.R;

public final class RateActivity extends BaseActivity {
    /**
     * The synchronized Lazy makes the Koin lookup run at most once, on the first getAddon call in
     * onCreate.
     */
    public final Lazy addonDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinLazyGetter(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarStyler.zero(this)
                .darkStatusBarTint()
                .translucent(true)
                .statusBarColor(android.R.color.transparent)
                .dawn();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.rate_nav_host_fragment);
        // Throws NullPointerException when activity_rate has no fragment with id
        // rate_nav_host_fragment.
        Intrinsics.checkNotNull(navHost);
        NavController navController = navHost.getNavController();
        Intrinsics.checkNotNullExpressionValue(navController, "navHost!!.navController");
        Bundle arguments = new Bundle();
        // If the intent carries no extra, null is stored under "rideId", so the graph starts with
        // a null id instead of failing here.
        arguments.putString("rideId", getIntent().getStringExtra("rideId"));
        // Passing the bundle with the graph makes it the argument set of the graph's start
        // destination.
        navController.setGraph(R.navigation.rate_nav_graph, arguments);
        getAddon().addToActivity(this);
    }

    public HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // The cache is keyed by view id. A null result is stored but still reads as a miss, so an
        // id absent from the layout is searched again on every call.
        View view = (View)_$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    public final FeatureController getAddon() {
        return (FeatureController)this.addonDelegate.getValue();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Produces the intent whose "rideId" extra onCreate reads; a null context or rideId makes
         * checkNotNullParameter throw before the intent is built.
         */
        public final Intent createRate_ozZN0MA(Context context, String rideId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            Intent intent = new Intent(context, RateActivity.class);
            intent.putExtra("rideId", rideId);
            return intent;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
