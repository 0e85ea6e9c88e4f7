/*
 * Dagger members injector that fills the dependency fields of PassengerApplication. It keeps ten
 * providers. injectMembers assigns nine of them as DoubleCheck lazies, so none of those objects is
 * built until the application first calls get() on it. The UserIdStore is different: it is fetched
 * at once and assigned directly. The static inject methods each set one field and can be used on
 * their own.
 */
package app.resource.ids;

import chabok.ChabokService;
import analytics.metrix.UserIdStore;
import app.debug.di.AndroidDevMetrics;
import app.debug.di.DevMetricsProxy;
import app.debug.di.MultiDextProxy;
import app.debug.di.WatchTowerProxy;
import app.di.definitions.AppModules;
import app.credit.repository.AppConfigRepository;
import app.tracking.AnalyticsAgent;
import app.ui.feature.FeatureController;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import taxi.tap30.passenger.PassengerApplication;

public final class PassengerApplicationInjector implements MembersInjector<PassengerApplication> {
    /**
     * The fields are declared in a different order from the constructor parameters. Every provider
     * has a distinct type, so a mismatch in assignment fails to compile.
     */
    public final Provider<AppConfigRepository> appRepositoryProvider;
    public final Provider<AndroidDevMetrics> androidDevMetricsProxyProvider;
    public final Provider<ChabokService> chabokAgentProvider;
    public final Provider<AppModules> koinApplicationModulesProvider;
    public final Provider<FeatureController> mideraProxyProvider;
    public final Provider<UserIdStore> metrixDataStoreProvider;
    public final Provider<MultiDextProxy> multiDexProvider;
    public final Provider<DevMetricsProxy> timberProxyProvider;
    public final Provider<AnalyticsAgent> flurryAgentProvider;
    public final Provider<WatchTowerProxy> watchTowerProxyProvider;

    /**
     * The parameter order must match the call in create. All the types differ, so a swapped
     * argument is a compile error, not a silent mix-up.
     */
    public PassengerApplicationInjector(Provider<MultiDextProxy> multiDexProvider,
                                        Provider<DevMetricsProxy> timberProxyProvider,
                                        Provider<AndroidDevMetrics> androidDevMetricsProxyProvider,
                                        Provider<AppModules> koinApplicationModulesProvider,
                                        Provider<AnalyticsAgent> flurryAgentProvider,
                                        Provider<ChabokService> chabokAgentProvider,
                                        Provider<WatchTowerProxy> watchTowerProxyProvider,
                                        Provider<FeatureController> mideraProxyProvider,
                                        Provider<AppConfigRepository> appRepositoryProvider,
                                        Provider<UserIdStore> metrixDataStoreProvider) {
        this.multiDexProvider = multiDexProvider;
        this.timberProxyProvider = timberProxyProvider;
        this.androidDevMetricsProxyProvider = androidDevMetricsProxyProvider;
        this.koinApplicationModulesProvider = koinApplicationModulesProvider;
        this.flurryAgentProvider = flurryAgentProvider;
        this.chabokAgentProvider = chabokAgentProvider;
        this.watchTowerProxyProvider = watchTowerProxyProvider;
        this.mideraProxyProvider = mideraProxyProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.metrixDataStoreProvider = metrixDataStoreProvider;
    }

    /**
     * Returns a new injector on each call and caches nothing.
     */
    public static MembersInjector<PassengerApplication> create(Provider<MultiDextProxy> multiDexProvider,
                                                               Provider<DevMetricsProxy> timberProxyProvider,
                                                               Provider<AndroidDevMetrics> androidDevMetricsProxyProvider,
                                                               Provider<AppModules> koinApplicationModulesProvider,
                                                               Provider<AnalyticsAgent> flurryAgentProvider,
                                                               Provider<ChabokService> chabokAgentProvider,
                                                               Provider<WatchTowerProxy> watchTowerProxyProvider,
                                                               Provider<FeatureController> mideraProxyProvider,
                                                               Provider<AppConfigRepository> appRepositoryProvider,
                                                               Provider<UserIdStore> metrixDataStoreProvider) {
        return new PassengerApplicationInjector(multiDexProvider, timberProxyProvider, androidDevMetricsProxyProvider, koinApplicationModulesProvider, flurryAgentProvider, chabokAgentProvider, watchTowerProxyProvider, mideraProxyProvider, appRepositoryProvider, metrixDataStoreProvider);
    }

    /**
     * Each inject method overwrites the field directly and never calls get(), so the object behind
     * the Lazy is not built here.
     */
    public static void injectAndroidDevMetricsProxy(PassengerApplication instance, Lazy<AndroidDevMetrics> androidDevMetricsProxy) {
        instance.androidDevMetricsProxy = androidDevMetricsProxy;
    }

    public static void injectAppRepository(PassengerApplication instance, Lazy<AppConfigRepository> appRepository) {
        instance.appRepository = appRepository;
    }

    public static void injectChabokAgent(PassengerApplication instance, Lazy<ChabokService> chabokAgent) {
        instance.chabokAgent = chabokAgent;
    }

    public static void injectFlurryAgent(PassengerApplication instance, Lazy<AnalyticsAgent> flurryAgent) {
        instance.flurryAgent = flurryAgent;
    }

    public static void injectKoinApplicationModules(PassengerApplication instance, Lazy<AppModules> koinApplicationModules) {
        instance.koinApplicationModules = koinApplicationModules;
    }

    /**
     * Unlike the other inject methods, this one takes a ready instance rather than a Lazy.
     */
    public static void injectMetrixDataStore(PassengerApplication instance, UserIdStore metrixDataStore) {
        instance.metrixDataStore = metrixDataStore;
    }

    public static void injectMideraProxy(PassengerApplication instance, Lazy<FeatureController> mideraProxy) {
        instance.mideraProxy = mideraProxy;
    }

    public static void injectMultiDex(PassengerApplication instance, Lazy<MultiDextProxy> multiDex) {
        instance.multiDex = multiDex;
    }

    public static void injectTimberProxy(PassengerApplication instance, Lazy<DevMetricsProxy> timberProxy) {
        instance.timberProxy = timberProxy;
    }

    public static void injectWatchTowerProxy(PassengerApplication instance, Lazy<WatchTowerProxy> watchTowerProxy) {
        instance.watchTowerProxy = watchTowerProxy;
    }

    @Override
    public void injectMembers(PassengerApplication instance) {
        // DoubleCheck.lazy calls its provider at most once, on the first get(), and returns the
        // cached result after that, even across threads. Each injectMembers call creates new
        // wrappers, so injecting twice yields separate cached objects.
        injectMultiDex(instance, DoubleCheck.lazy(this.multiDexProvider));
        injectTimberProxy(instance, DoubleCheck.lazy(this.timberProxyProvider));
        injectAndroidDevMetricsProxy(instance, DoubleCheck.lazy(this.androidDevMetricsProxyProvider));
        injectKoinApplicationModules(instance, DoubleCheck.lazy(this.koinApplicationModulesProvider));
        injectFlurryAgent(instance, DoubleCheck.lazy(this.flurryAgentProvider));
        injectChabokAgent(instance, DoubleCheck.lazy(this.chabokAgentProvider));
        injectWatchTowerProxy(instance, DoubleCheck.lazy(this.watchTowerProxyProvider));
        injectMideraProxy(instance, DoubleCheck.lazy(this.mideraProxyProvider));
        injectAppRepository(instance, DoubleCheck.lazy(this.appRepositoryProvider));
        // get() runs now, so the UserIdStore is built during injection, and any failure in its
        // provider is thrown from injectMembers.
        injectMetrixDataStore(instance, this.metrixDataStoreProvider.get());
    }
}
