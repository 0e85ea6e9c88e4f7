/*
 * Fills the seven dependency fields of an InRideController from Dagger providers. The constructor
 * or create stores the providers once. Each injectMembers call then pulls a value from every
 * provider and writes it into the controller: six go through this class's static inject methods,
 * and the open-drawer bus goes through the shared OpenDrawerBusInjector. The static inject methods
 * only assign a field, so they can also set one dependency on its own without the providers.
 */
package app.ride.referral;

import javax.inject.Provider;

import app.event.BooleanEventBus;
import app.event.BooleanFlagEventBus;
import app.event.BottomSheetStateChangeEventBus;
import app.event.BottomSheetStateEventBus;
import app.map.controller.MapController;
import app.ride.RideMapView;
import app.tracking.AnalyticsAgent;
import app.ui.base.OpenDrawerBusInjector;
import dagger.MembersInjector;
import taxi.tap30.passenger.ui.controller.InRideController;

public final class InRideControllerMembersInjector implements MembersInjector<InRideController> {
    /**
     * Each field has one provider, and get is called on it during every injectMembers call, so
     * whether the controller receives a shared or a fresh instance depends on how that provider is
     * bound.
     */
    public final Provider<BooleanEventBus> activateFavoriteInteractionBusProvider;
    public final Provider<BottomSheetStateEventBus> bottomSheetStateBusProvider;
    public final Provider<BottomSheetStateChangeEventBus> bottomSheetStateChangeBusProvider;
    public final Provider<AnalyticsAgent> flurryAgentProvider;
    public final Provider<MapController> mapDecoratorProvider;
    public final Provider<RideMapView> mapPresenterProvider;
    public final Provider<BooleanFlagEventBus> openDrawerBusProvider;

    /**
     * Takes the providers in the same order that injectMembers uses them and that create passes
     * them through.
     */
    public InRideControllerMembersInjector(Provider<BooleanFlagEventBus> openDrawerBusProvider, Provider<RideMapView> mapPresenterProvider, Provider<BottomSheetStateEventBus> bottomSheetStateBusProvider, Provider<BottomSheetStateChangeEventBus> bottomSheetStateChangeBusProvider, Provider<BooleanEventBus> activateFavoriteInteractionBusProvider, Provider<AnalyticsAgent> flurryAgentProvider, Provider<MapController> mapDecoratorProvider) {
        this.openDrawerBusProvider = openDrawerBusProvider;
        this.mapPresenterProvider = mapPresenterProvider;
        this.bottomSheetStateBusProvider = bottomSheetStateBusProvider;
        this.bottomSheetStateChangeBusProvider = bottomSheetStateChangeBusProvider;
        this.activateFavoriteInteractionBusProvider = activateFavoriteInteractionBusProvider;
        this.flurryAgentProvider = flurryAgentProvider;
        this.mapDecoratorProvider = mapDecoratorProvider;
    }

    /**
     * Static factory that only forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<InRideController> create(Provider<BooleanFlagEventBus> openDrawerBusProvider, Provider<RideMapView> mapPresenterProvider, Provider<BottomSheetStateEventBus> bottomSheetStateBusProvider, Provider<BottomSheetStateChangeEventBus> bottomSheetStateChangeBusProvider, Provider<BooleanEventBus> activateFavoriteInteractionBusProvider, Provider<AnalyticsAgent> flurryAgentProvider, Provider<MapController> mapDecoratorProvider) {
        return new InRideControllerMembersInjector(openDrawerBusProvider, mapPresenterProvider, bottomSheetStateBusProvider, bottomSheetStateChangeBusProvider, activateFavoriteInteractionBusProvider, flurryAgentProvider, mapDecoratorProvider);
    }

    /**
     * Writes the field directly with no check, so a null argument is stored as null.
     */
    public static void injectActivateFavoriteInteractionBus(InRideController inRideController, BooleanEventBus booleanEventBus) {
        inRideController.activateFavoriteInteractionBus = booleanEventBus;
    }

    public static void injectBottomSheetStateBus(InRideController inRideController, BottomSheetStateEventBus bottomSheetStateEventBus) {
        inRideController.bottomSheetStateBus = bottomSheetStateEventBus;
    }

    public static void injectBottomSheetStateChangeBus(InRideController inRideController, BottomSheetStateChangeEventBus bottomSheetStateChangeEventBus) {
        inRideController.bottomSheetStateChangeBus = bottomSheetStateChangeEventBus;
    }

    public static void injectFlurryAgent(InRideController inRideController, AnalyticsAgent flurryAgent) {
        inRideController.flurryAgent = flurryAgent;
    }

    public static void injectMapDecorator(InRideController inRideController, MapController mapController) {
        inRideController.mapDecorator = mapController;
    }

    public static void injectMapPresenter(InRideController inRideController, RideMapView rideMapView) {
        inRideController.mapPresenter = rideMapView;
    }

    /**
     * Assigns all seven fields in a fixed order, and each provider's get runs right before its
     * field is written, so a provider that throws leaves every later field in this call unset.
     */
    @Override
    public void injectMembers(InRideController inRideController) {
        // The open-drawer bus is written by OpenDrawerBusInjector rather than by a method of this
        // class; WaitingTimeControllerMembersInjector uses the same helper.
        OpenDrawerBusInjector.injectOpenDrawerBus(inRideController, this.openDrawerBusProvider.get());
        injectMapPresenter(inRideController, this.mapPresenterProvider.get());
        injectBottomSheetStateBus(inRideController, this.bottomSheetStateBusProvider.get());
        injectBottomSheetStateChangeBus(inRideController, this.bottomSheetStateChangeBusProvider.get());
        injectActivateFavoriteInteractionBus(inRideController, this.activateFavoriteInteractionBusProvider.get());
        injectFlurryAgent(inRideController, this.flurryAgentProvider.get());
        injectMapDecorator(inRideController, this.mapDecoratorProvider.get());
    }
}
