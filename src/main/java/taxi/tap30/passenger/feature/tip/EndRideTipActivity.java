/*
 * Hosts the end-of-ride tip screen. A caller starts it through Companion with a ride id, which
 * travels in the intent extras into the arguments of the EndRideTipScreen fragment added on first
 * creation. On every creation the activity also attaches a FeatureController to itself; the
 * controller is resolved lazily from Koin on first use. The view cache maps layout ids to found
 * views so that repeated lookups skip findViewById.
 */
package taxi.tap30.passenger.feature.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.feature.FeatureController;
import taxi.tap30.core.framework.utils.base.activity.BaseActivity;
import taxi.tap30.passenger.play.R;

public final class EndRideTipActivity extends BaseActivity {
    public static final String EndRideTipRideIdKey = "EndRideTipRideIdKey";
    public static final Starter Companion = new Starter(null);
    /**
     * Resolved at most once, under a lock, the first time getTipController runs; EndRideTipLoader
     * receives this activity as its Koin source.
     */
    public final Lazy tipController$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EndRideTipLoader(this, null, null));
    public HashMap cachedViews26;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_ride_tip);
        // After recreation the fragment manager restores the screen itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // Passing the whole extras bundle as fragment arguments is how the value under
            // EndRideTipRideIdKey reaches the screen.
            fragmentTransaction.add(R.id.fragment_container_end_ride_tip, EndRideTipScreen.class, intent.getExtras()).commit();
        }
        // Runs on every creation, including after a configuration change, unlike the fragment add
        // above.
        getTipController().addToActivity(this);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews26;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.cachedViews26 == null) {
            this.cachedViews26 = new HashMap();
        }
        View view = (View) this.cachedViews26.get(Integer.valueOf(i));
        // A null from findViewById is stored but reads back as a miss here, so an absent id is
        // looked up again on each call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.cachedViews26.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final FeatureController getTipController() {
        return (FeatureController) this.tipController$delegate.getValue();
    }

    public static final class Starter {
        public Starter() {
        }

        /**
         * Both arguments are checked first, and a null throws before any intent is built; the ride
         * id is stored under EndRideTipRideIdKey.
         */
        public final void start_oH_T8tE(Activity activity, String rideId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            Intent intent = new Intent(activity, EndRideTipActivity.class);
            intent.putExtra(EndRideTipActivity.EndRideTipRideIdKey, rideId);
            activity.startActivity(intent);
        }

        public Starter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
