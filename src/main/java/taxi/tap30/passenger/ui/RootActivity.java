/*
 * Hosts the Conductor router that holds the app's controllers, and picks the first root from the
 * login state that RootPresenter reports. onCreate attaches the router, starts Tapstream and
 * reports the app opening, then observes the presenter: LOGGED_IN sets a LoggedInController
 * carrying a start bundle, LOGGED_OUT sets a LoginController, and each does so only while the
 * router has no root. The start bundle comes from buildSourceBundle, which reads the launching
 * intent's action and deep-link host; onNewIntent rebuilds it, pops non-persistent controllers and
 * passes it to the home and rate-ride controllers. Widget configuration launches register a
 * receiver that finishes the activity with the widget id, and the activity also serves as the
 * no-internet view.
 */
package taxi.tap30.passenger.ui;

import kotlin.reflect.KProperty;

import builders.AppComponentBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presenter.NoInternetContract;
import presenter.RootPresenter;

import uikit.NoInternetView;
import uikit.StatusBarStyler;

import components.RootComponent;
import injection.ComponentBuilder;
import tracking.AnalyticsTracker;
import auth.AuthChecker;
import midera.MideraProxy;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import analytics.AnalyticsAgent;
import events.AnalyticsEvent;
import broadcast.BroadcastHub;
import logging.ErrorLog;
import util.DeepLinkParser;
import util.UrlNavigator;
import prefs.LocalePrefs;
import dialog.NoInternetDialog;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.adjust.sdk.Adjust;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.tapstream.sdk.Config;
import com.tapstream.sdk.Tapstream;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import taxi.tap30.passenger.LocaleWrapper;
import taxi.tap30.passenger.domain.entity.AppStartFrom;
import taxi.tap30.passenger.domain.entity.GeoLocation;
import taxi.tap30.passenger.ui.base.BaseActivity;
import taxi.tap30.passenger.ui.base.ControllerUtils;
import taxi.tap30.passenger.ui.controller.HomeController;
import taxi.tap30.passenger.ui.controller.LoggedInController;
import taxi.tap30.passenger.ui.controller.LoginController;
import taxi.tap30.passenger.ui.controller.PersistentController;
import taxi.tap30.passenger.ui.controller.RateRideController;
import taxi.tap30.passenger.ui.controller.RateRideInfoController;
import taxi.tap30.passenger.viewmodel.RideLocation;

public final class RootActivity
        extends BaseActivity<RootComponent>
        implements NoInternetView {
    /**
     * Property references for presenter, analyticsAgent and a local locale delegate. Index 2 is
     * handed to the locale preference in attachBaseContext, and indexes 0 and 1 are fetched by the
     * two lazy getters.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RootActivity.class), "presenter", "getPresenter()Ltaxi/tap30/passenger/presenter/RootPresenter;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RootActivity.class), "analyticsAgent", "getAnalyticsAgent()Ltaxi/tap30/passenger/analytics/fabric/AnalyticsAgent;")), (KProperty) Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(RootActivity.class), "locale", "<v#0>"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Not assigned in this class's code; every read goes through a null check that throws an
     * uninitialized-property exception instead of returning null.
     */
    @BindView(taxi.tap30.passenger.play.R.id.container)
    public ViewGroup container;
    /**
     * Null until onCreate attaches it. setLoggedInRoot and setLoginRoot throw if it is still null,
     * while onBackPressed, onNewIntent and onNoInternetDialogDismissed skip their work instead.
     */
    private Router router;
    /**
     * Like mideraProxy and isUserAuthenticated, set only through its setter, which rejects null;
     * the getters and onCreate throw if it was never set.
     */
    public AnalyticsTracker flurryAgent;
    public AuthChecker isUserAuthenticated;
    public MideraProxy mideraProxy;
    /**
     * Number of times the no-internet dialog was actually added. showNoInternet caps it at 3, and
     * nothing in this class resets it.
     */
    private int noInternetRetryCount;
    private final Lazy presenterLazy;
    private final Lazy analyticsAgentLazy;
    /**
     * Registered only for widget configuration launches, and removed again either when the widget
     * reports back or in onStop.
     */
    private final BroadcastReceiver widgetNotifyReceiver;
    /**
     * Created on the first cached lookup; it maps a view id to the view found.
     */
    private HashMap viewCache;

    public RootActivity() {
        Qualifier qualifier = (Qualifier) null;
        Scope scope = (Scope) null;
        Function0 parameters = (Function0) null;
        // The Lazy initializers defer both Koin lookups until the first getPresenter or
        // getAnalyticsAgent call. The nulls make the providers use their fallback scope, no
        // qualifier and no parameters.
        this.presenterLazy = LazyKt.lazy((Function0) new PresenterProvider(this, qualifier, scope, parameters));
        this.analyticsAgentLazy = LazyKt.lazy((Function0) new AnalyticsAgentProvider(this, qualifier, scope, parameters));
        // Finishes the widget configuration once the widget reports back
        this.widgetNotifyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent widgetIntent) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(widgetIntent, "intent");
                // The result and finish run inside runOnUiThread rather than directly in
                // onReceive.
                RootActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // The receiver removes itself before finishing, so it acts at most once
                        // per registration.
                        RootActivity.this.unregisterWidgetReceiver();
                        Intent intent = new Intent();
                        // The id the widget sent as widget_id goes back to the caller as
                        // appWidgetId, or 0 when it is missing.
                        intent.putExtra("appWidgetId", widgetIntent.getIntExtra("widget_id", 0));
                        RootActivity.this.setResult(-1, intent);
                        RootActivity.this.finish();
                    }
                });
            }
        };
    }

    public final ViewGroup getContainer$tap30_passenger_2_15_0_productionDefaultPlay() {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        return viewGroup;
    }

    public final void setContainer$tap30_passenger_2_15_0_productionDefaultPlay(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "<set-?>");
        this.container = viewGroup;
    }

    public final AnalyticsTracker getFlurryAgent() {
        AnalyticsTracker analyticsTracker = this.flurryAgent;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flurryAgent");
        }
        return analyticsTracker;
    }

    public final void setFlurryAgent(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "<set-?>");
        this.flurryAgent = analyticsTracker;
    }

    /**
     * Returns the AuthChecker object itself, not a boolean.
     */
    public final AuthChecker isUserAuthenticated() {
        AuthChecker authChecker = this.isUserAuthenticated;
        if (authChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isUserAuthenticated");
        }
        return authChecker;
    }

    public final void setUserAuthenticated(AuthChecker authChecker) {
        Intrinsics.checkParameterIsNotNull(authChecker, "<set-?>");
        this.isUserAuthenticated = authChecker;
    }

    public final MideraProxy getMideraProxy() {
        MideraProxy mideraProxy = this.mideraProxy;
        if (mideraProxy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mideraProxy");
        }
        return mideraProxy;
    }

    public final void setMideraProxy(MideraProxy mideraProxy) {
        Intrinsics.checkParameterIsNotNull(mideraProxy, "<set-?>");
        this.mideraProxy = mideraProxy;
    }

    /**
     * Maps each login state from the presenter onto a root. States other than LOGGED_IN and
     * LOGGED_OUT are ignored, and both targets act only while the router has no root, so a
     * repeated state doesn't rebuild the stack.
     */
    private final class AuthStateObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            // Generic bridge that casts to AuthState and returns Unit, as Function1 requires.
            invoke((RootPresenter.AuthState) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(RootPresenter.AuthState authState) {
            Intrinsics.checkParameterIsNotNull(authState, "it");
            switch (authState) {
                case LOGGED_IN:
                    RootActivity.this.setLoggedInRoot();
                    return;
                case LOGGED_OUT:
                    RootActivity.this.setLoginRoot();
                    return;
                default:
                    return;
            }
        }

        AuthStateObserver() {
            // Arity 1 matches Function1.
            super(1);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.setContentView(taxi.tap30.passenger.play.R.layout.activity_root);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        StatusBarStyler.zero(this).translucent(true).statusBarColor(17170445).lightStatusBarTint().dawn();
        super.onCreate(bundle);
        setContentView(taxi.tap30.passenger.play.R.layout.activity_root);
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // Attaching needs a non-null container. Passing null as the saved state means Conductor
        // restores no earlier backstack here.
        this.router = Conductor.attachRouter(this, viewGroup, null);
        setupTapstream();
        AnalyticsTracker analyticsTracker = this.flurryAgent;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flurryAgent");
        }
        analyticsTracker.onAppOpened();
        // Observation is bound to this activity's lifecycle. The router must already exist at this
        // point, because each state leads to setLoggedInRoot or setLoginRoot, and both throw while
        // the router is null.
        getPresenter().observe((LifecycleOwner) this, (Function1) new AuthStateObserver());
        MideraProxy mideraProxy = this.mideraProxy;
        if (mideraProxy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mideraProxy");
        }
        // mideraProxy must already have been injected here, or the access throws.
        mideraProxy.addToActivity(this);
    }

    // Translates the launching intent (widget action or deep link) into the start bundle for the controllers
    private final Bundle buildSourceBundle(Intent intent) {
        String str;
        try {
            Bundle bundle = new Bundle();
            if (intent != null) {
                str = intent.getAction();
            } else {
                str = null;
            }
            // A null intent or a null action yields an empty bundle.
            if (str != null) {
                // Switches on the action's hash and then confirms with equals, so a matching hash
                // with different text falls through to the empty bundle.
                switch (str.hashCode()) {
                    case -1173171990:
                        if (str.equals("android.intent.action.VIEW")) {
                            // A VIEW intent with no data returns an empty bundle.
                            Uri data = intent.getData();
                            if (data != null) {
                                String host = data.getHost();
                                if (host != null) {
                                    switch (host.hashCode()) {
                                        case -934889060:
                                            if (host.equals("redeem")) {
                                                // A redeem link carries only its source, with no
                                                // location.
                                                bundle.putString("source", AppStartFrom.DEEP_LINK_REDEEM.name());
                                                return bundle;
                                            }
                                            break;
                                        case 3500280:
                                            if (host.equals("ride")) {
                                                // If the ride link doesn't parse to a location, the
                                                // bundle comes back empty. Otherwise the origin is
                                                // optional, the destination is always stored, and a
                                                // widget_clicked event is sent.
                                                RideLocation location = DeepLinkParser.getLocation(data);
                                                if (location != null) {
                                                    bundle.putString("source", AppStartFrom.DEEP_LINK_RIDE.name());
                                                    GeoLocation origin = location.getOrigin();
                                                    if (origin != null) {
                                                        bundle.putSerializable("origin", (Serializable) origin);
                                                    }
                                                    bundle.putSerializable("destination", (Serializable) location.getDestination());
                                                    AnalyticsAgent.INSTANCE.sendCustomEvent(new AnalyticsEvent("widget_clicked", null, null, null, null, 30, null));
                                                }
                                                return bundle;
                                            }
                                            break;
                                        case 108391552:
                                            if (host.equals("refer")) {
                                                // Example: host refer with path /passenger gives
                                                // source DEEP_LINK_PASSENGER_REFERRAL, /driver gives
                                                // DEEP_LINK_DRIVER_REFERRAL, and any other path
                                                // returns an empty bundle.
                                                if (!Intrinsics.areEqual(data.getPath(), "/driver")) {
                                                    if (Intrinsics.areEqual(data.getPath(), "/passenger")) {
                                                        bundle.putString("source", AppStartFrom.DEEP_LINK_PASSENGER_REFERRAL.name());
                                                    }
                                                    return bundle;
                                                }
                                                bundle.putString("source", AppStartFrom.DEEP_LINK_DRIVER_REFERRAL.name());
                                                return bundle;
                                            }
                                            break;
                                    }
                                }
                                // Any other host, or a null host, is tried as a ride link with the
                                // same handling as the ride host.
                                RideLocation location2 = DeepLinkParser.getLocation(data);
                                if (location2 != null) {
                                    bundle.putString("source", AppStartFrom.DEEP_LINK_RIDE.name());
                                    GeoLocation origin2 = location2.getOrigin();
                                    if (origin2 != null) {
                                        bundle.putSerializable("origin", (Serializable) origin2);
                                    }
                                    bundle.putSerializable("destination", (Serializable) location2.getDestination());
                                    AnalyticsAgent.INSTANCE.sendCustomEvent(new AnalyticsEvent("widget_clicked", null, null, null, null, 30, null));
                                }
                            }
                        }
                        return bundle;
                    case 299056860:
                        // A configure launch without extras puts nothing and registers no
                        // receiver.
                        if (str.equals("android.appwidget.action.APPWIDGET_CONFIGURE")) {
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                // The result is set to 0 up front; only the widget receiver later
                                // replaces it with -1 and the widget id.
                                setResult(0);
                                bundle.putString("source", AppStartFrom.WIDGET_CONFIG.name());
                                // The widget id defaults to 0 when the extra is absent.
                                bundle.putInt("widget_id", extras.getInt("appWidgetId", 0));
                                AnalyticsAgent.INSTANCE.sendCustomEvent(new AnalyticsEvent("widget_configured", null, null, null, null, 30, null));
                                // From here on, finishing waits for a widget_configuration_action
                                // broadcast.
                                registerWidgetReceiver();
                            }
                        }
                        return bundle;
                    case 1288350791:
                        // Also sets the result to 0 and records only the source.
                        if (str.equals("tap30.action.OPEN.FAVORITE_LIST")) {
                            setResult(0);
                            bundle.putString("source", AppStartFrom.WIDGET_OPEN_FAVORITE.name());
                        }
                        return bundle;
                }
            }
            return bundle;
        } catch (Exception e) {
            ErrorLog.d((Throwable) e);
            return null;
        }
    }

    private final void registerWidgetReceiver() {
        // Listens through BroadcastHub only for the widget_configuration_action action.
        BroadcastHub.getInstance(this).registerReceiver(this.widgetNotifyReceiver, new IntentFilter("widget_configuration_action"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e("got new intent ", "in root activity");
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, including the clearing at the
        // end, see this intent.
        setIntent(intent);
        Bundle buildSourceBundle = buildSourceBundle(intent);
        if (buildSourceBundle != null) {
            Router router = this.router;
            if (router != null) {
                // The backstack is collected across nested routers. collectionSizeOrDefault only
                // sizes the lists below.
                List<RouterTransaction> recursiveBackstack = ControllerUtils.getRecursiveBackstack(router);
                if (recursiveBackstack != null) {
                    List<Controller> controllers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recursiveBackstack, 10));
                    for (RouterTransaction transaction : recursiveBackstack) {
                        controllers.add(transaction.controller());
                    }
                    // Everything but the persistent controllers is popped before the new start bundle is delivered
                    List<Controller> controllersToPop = new ArrayList<>();
                    for (Controller controller : controllers) {
                        if (!(controller instanceof PersistentController)) {
                            controllersToPop.add(controller);
                        }
                    }
                    for (Controller controller : controllersToPop) {
                        Intrinsics.checkExpressionValueIsNotNull(controller, "it");
                        // Each controller is popped from its own router, which may be a child
                        // router rather than the root one.
                        controller.getRouter().popController(controller);
                    }
                    // Each candidate list is rebuilt from the backstack taken before the pops and
                    // then filtered by type. Every HomeController in it gets the new bundle, and
                    // the rate-ride controllers get the same treatment below.
                    List<Controller> homeCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recursiveBackstack, 10));
                    for (RouterTransaction transaction : recursiveBackstack) {
                        homeCandidates.add(transaction.controller());
                    }
                    for (HomeController homeController : CollectionsKt.filterIsInstance(homeCandidates, HomeController.class)) {
                        homeController.updateDeepBundle(buildSourceBundle);
                    }
                    List<Controller> rateRideCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recursiveBackstack, 10));
                    for (RouterTransaction transaction : recursiveBackstack) {
                        rateRideCandidates.add(transaction.controller());
                    }
                    for (RateRideController rateRideController : CollectionsKt.filterIsInstance(rateRideCandidates, RateRideController.class)) {
                        rateRideController.updateDeepBundle(buildSourceBundle);
                    }
                    List<Controller> rateRideInfoCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recursiveBackstack, 10));
                    for (RouterTransaction transaction : recursiveBackstack) {
                        rateRideInfoCandidates.add(transaction.controller());
                    }
                    for (RateRideInfoController rateRideInfoController : CollectionsKt.filterIsInstance(rateRideInfoCandidates, RateRideInfoController.class)) {
                        rateRideInfoController.updateDeepBundle(buildSourceBundle);
                    }
                }
            }
        }
        Intent intent2 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent2, "this@RootActivity.intent");
        // Clearing the data stops a later read of the intent from applying the same deep link
        // again.
        intent2.setData((Uri) null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adjust session tracking, paired with Adjust.onPause in onPause.
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    private final void setupTapstream() {
        // The account name and secret come from string resources, and the instance is created
        // against the Application rather than the activity.
        Config config = new Config(getResources().getString(taxi.tap30.passenger.play.R.string.tapstream_accountname), getResources().getString(taxi.tap30.passenger.play.R.string.tapstream_skdsecret));
        Tapstream.create(getApplication(), config);
    }

    @Override
    protected void injectDependencies(RootComponent rootComponent) {
        Intrinsics.checkParameterIsNotNull(rootComponent, "rootComponent");
        rootComponent.injectTo(this);
    }

    @Override
    protected ComponentBuilder<RootComponent, ?> getComponentBuilder() {
        // The builder gets the application context, not the activity.
        return (ComponentBuilder) new AppComponentBuilder(getApplicationContext());
    }

    /**
     * Only the first root is set. The start bundle is nested under deepBundle, and the intent data
     * is cleared afterwards so the same link isn't used twice.
     */
    private final void setLoggedInRoot() {
        Router router = this.router;
        if (router == null) {
            Intrinsics.throwNpe();
        }
        if (!router.hasRootController()) {
            Router router2 = this.router;
            if (router2 == null) {
                Intrinsics.throwNpe();
            }
            Bundle bundle = new Bundle();
            bundle.putBundle("deepBundle", buildSourceBundle(getIntent()));
            router2.setRoot(RouterTransaction.with((Controller) new LoggedInController(bundle)));
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            intent.setData((Uri) null);
        }
    }

    private final void setLoginRoot() {
        Router router = this.router;
        if (router == null) {
            Intrinsics.throwNpe();
        }
        if (!router.hasRootController()) {
            Router router2 = this.router;
            if (router2 == null) {
                Intrinsics.throwNpe();
            }
            // The login root uses a horizontal transition for both push and pop.
            router2.setRoot(RouterTransaction.with((Controller) new LoginController()).pushChangeHandler((ControllerChangeHandler) new HorizontalChangeHandler()).popChangeHandler((ControllerChangeHandler) new HorizontalChangeHandler()));
        }
    }

    @Override
    public void onBackPressed() {
        Router router = this.router;
        if (router != null) {
            if (router == null) {
                Intrinsics.throwNpe();
            }
            // The router handles back first; the activity's default back runs only when the router
            // is null or consumes nothing.
            if (router.handleBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "newBase");
        // The base context is wrapped with the locale from LocalePrefs first and with ViewPump
        // second. Index 2 of the delegated properties is the reference passed to the preference
        // getter.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleWrapper.wrapLocaledContext(context, LocalePrefs.localePref().getValue(null, $$delegatedProperties[2]))));
    }

    @Override
    protected void onStop() {
        // super.onStop and the unregister share one try, so an exception from either is reported
        // through sendFragmentErrorEvent instead of propagating.
        try {
            super.onStop();
            unregisterWidgetReceiver();
        } catch (Exception e) {
            AnalyticsAgent.INSTANCE.sendFragmentErrorEvent((Throwable) e);
        }
    }

    @Override
    public boolean showNoInternet(boolean z) {
        // Example: three successful shows bring the count to 3, and a fourth show request then
        // returns false without touching the dialog. A false argument, or an add that fails, hides
        // the dialog and returns false; only a successful add increments the count and returns
        // true.
        if (z && this.noInternetRetryCount >= 3) {
            return false;
        }
        if (!z || !NoInternetDialog.Companion.addToActivity(this)) {
            NoInternetDialog.Companion.hideFromActivity(this);
            return false;
        }
        this.noInternetRetryCount++;
        return true;
    }

    private final void unregisterWidgetReceiver() {
        BroadcastHub.getInstance(this).unregisterReceiver(this.widgetNotifyReceiver);
    }

    @Override
    public void goToOBP() {
        String string = getString(taxi.tap30.passenger.play.R.string.obp_phone_number);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.obp_phone_number)");
        // The number comes from string resources and is passed to UrlNavigator to place a call.
        UrlNavigator.makePhoneCall(this, string);
    }

    @Override
    public void goToInternetSettings() {
        // Opens the system settings screen with request code 1.
        startActivityForResult(new Intent("android.settings.SETTINGS"), 1);
    }

    @Override
    public void onNoInternetDialogDismissed() {
        Router router = this.router;
        if (router != null) {
            // Every controller on the backstack, across routers, that implements
            // NoInternetContract.View is told the user closed the dialog.
            List<RouterTransaction> recursiveBackstack = ControllerUtils.getRecursiveBackstack(router);
            List<Controller> controllers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recursiveBackstack, 10));
            for (RouterTransaction transaction : recursiveBackstack) {
                controllers.add(transaction.controller());
            }
            for (NoInternetContract.View view : CollectionsKt.filterIsInstance(controllers, NoInternetContract.View.class)) {
                view.userClosedTheNoInternetDialog();
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * A null lookup result is stored too, but a null from the cache counts as a miss, so ids with
     * no view are looked up again each time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The first call runs PresenterProvider, and later calls return the same instance held by the
     * Lazy.
     */
    public final RootPresenter getPresenter() {
        Lazy lazy = this.presenterLazy;
        KProperty property = $$delegatedProperties[0];
        return (RootPresenter) lazy.getValue();
    }

    /**
     * The first call runs AnalyticsAgentProvider, and the cast is to the AnalyticsAgent type
     * imported in this file.
     */
    public final AnalyticsAgent getAnalyticsAgent() {
        Lazy lazy = this.analyticsAgentLazy;
        KProperty property = $$delegatedProperties[1];
        return (AnalyticsAgent) lazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a PendingIntent that opens this activity with a VIEW action and the given uri, so
         * buildSourceBundle treats it as a deep link by its host. It uses request code 0 and no
         * PendingIntent flags.
         */
        public final PendingIntent createTorvaVexPendingIntent(Context context, Uri uri) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Intent intent = new Intent(context, RootActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.setFlags(872448000);
            intent.setData(uri);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
            Intrinsics.checkExpressionValueIsNotNull(activity, "PendingIntent.getActivity(context, 0, intent, 0)");
            return activity;
        }
    }
}
