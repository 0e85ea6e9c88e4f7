/*
 * Fills six dependency fields of a LoggedInController from Dagger providers. The constructor or
 * create keeps the providers. injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which only assigns the field. Unlike the in-ride injector, every
 * field here goes through a method of this class, and no open-drawer bus is set.
 */
package app.ride.referral;

import javax.inject.Provider;

import app.credit.repository.AppConfigRepository;
import app.event.BooleanEventBus;
import app.loyalty.model.NavigatorSet;
import app.map.controller.MapController;
import app.tracking.AnalyticsAgent;
import dagger.MembersInjector;
import taxi.tap30.api.ShowDialogRequestBus;
import taxi.tap30.passenger.ui.controller.LoggedInController;

public final class LoggedInControllerMembersInjector implements MembersInjector<LoggedInController> {
    /**
     * Each provider is queried again on every injectMembers call, so repeated injection may hand
     * over new instances unless the binding is scoped.
     */
    public final Provider<BooleanEventBus> activateFavoriteInteractionBusProvider;
    public final Provider<AppConfigRepository> appRepositoryProvider;
    public final Provider<AnalyticsAgent> flurryAgentProvider;
    public final Provider<MapController> mapDecoratorProvider;
    public final Provider<NavigatorSet> navigatorProvider;
    public final Provider<ShowDialogRequestBus> showDialogRequestBusProvider;

    /**
     * Parameter order matches both create and the order in which injectMembers writes the fields,
     * starting with the map decorator.
     */
    public LoggedInControllerMembersInjector(Provider<MapController> mapDecoratorProvider, Provider<ShowDialogRequestBus> showDialogRequestBusProvider, Provider<AnalyticsAgent> flurryAgentProvider, Provider<AppConfigRepository> appRepositoryProvider, Provider<BooleanEventBus> activateFavoriteInteractionBusProvider, Provider<NavigatorSet> navigatorProvider) {
        this.mapDecoratorProvider = mapDecoratorProvider;
        this.showDialogRequestBusProvider = showDialogRequestBusProvider;
        this.flurryAgentProvider = flurryAgentProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.activateFavoriteInteractionBusProvider = activateFavoriteInteractionBusProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Forwards to the constructor unchanged and returns the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<LoggedInController> create(Provider<MapController> mapDecoratorProvider, Provider<ShowDialogRequestBus> showDialogRequestBusProvider, Provider<AnalyticsAgent> flurryAgentProvider, Provider<AppConfigRepository> appRepositoryProvider, Provider<BooleanEventBus> activateFavoriteInteractionBusProvider, Provider<NavigatorSet> navigatorProvider) {
        return new LoggedInControllerMembersInjector(mapDecoratorProvider, showDialogRequestBusProvider, flurryAgentProvider, appRepositoryProvider, activateFavoriteInteractionBusProvider, navigatorProvider);
    }

    /**
     * Plain field assignment with no null check, and the same holds for every static inject method
     * below.
     */
    public static void injectActivateFavoriteInteractionBus(LoggedInController loggedInController, BooleanEventBus booleanEventBus) {
        loggedInController.activateFavoriteInteractionBus = booleanEventBus;
    }

    public static void injectAppRepository(LoggedInController loggedInController, AppConfigRepository appConfigRepository) {
        loggedInController.appRepository = appConfigRepository;
    }

    public static void injectFlurryAgent(LoggedInController loggedInController, AnalyticsAgent flurryAgent) {
        loggedInController.flurryAgent = flurryAgent;
    }

    public static void injectMapDecorator(LoggedInController loggedInController, MapController mapController) {
        loggedInController.mapDecorator = mapController;
    }

    public static void injectNavigator(LoggedInController loggedInController, NavigatorSet navigatorSet) {
        loggedInController.navigator = navigatorSet;
    }

    public static void injectShowDialogRequestBus(LoggedInController loggedInController, ShowDialogRequestBus showDialogRequestBus) {
        loggedInController.showDialogRequestBus = showDialogRequestBus;
    }

    /**
     * Writes the six fields in the constructor's order, so if a provider's get throws, the fields
     * before it are already set and the rest are not.
     */
    @Override
    public void injectMembers(LoggedInController loggedInController) {
        injectMapDecorator(loggedInController, this.mapDecoratorProvider.get());
        injectShowDialogRequestBus(loggedInController, this.showDialogRequestBusProvider.get());
        injectFlurryAgent(loggedInController, this.flurryAgentProvider.get());
        injectAppRepository(loggedInController, this.appRepositoryProvider.get());
        injectActivateFavoriteInteractionBus(loggedInController, this.activateFavoriteInteractionBusProvider.get());
        injectNavigator(loggedInController, this.navigatorProvider.get());
    }
}
