/*
 * Fills the two dependency fields of a WaitingTimeController from Dagger providers. injectMembers
 * first sets the open-drawer bus through the shared OpenDrawerBusInjector, then sets the map
 * presenter through this class's static method.
 */
package app.ride.referral;

import javax.inject.Provider;

import app.event.BooleanFlagEventBus;
import app.ride.MapEventsDefault;
import app.ui.base.OpenDrawerBusInjector;
import dagger.MembersInjector;
import taxi.tap30.passenger.ui.controller.WaitingTimeController;

public final class WaitingTimeControllerMembersInjector implements MembersInjector<WaitingTimeController> {
    public final Provider<BooleanFlagEventBus> openDrawerBusProvider;
    public final Provider<MapEventsDefault> mapPresenterProvider;

    /**
     * Arguments are kept in the order create passes them and injectMembers reads them.
     */
    public WaitingTimeControllerMembersInjector(Provider<BooleanFlagEventBus> openDrawerBusProvider, Provider<MapEventsDefault> mapPresenterProvider) {
        this.openDrawerBusProvider = openDrawerBusProvider;
        this.mapPresenterProvider = mapPresenterProvider;
    }

    public static MembersInjector<WaitingTimeController> create(Provider<BooleanFlagEventBus> openDrawerBusProvider, Provider<MapEventsDefault> mapPresenterProvider) {
        return new WaitingTimeControllerMembersInjector(openDrawerBusProvider, mapPresenterProvider);
    }

    /**
     * Assigns the field as given, with no null check.
     */
    public static void injectMapPresenter(WaitingTimeController waitingTimeController, MapEventsDefault mapEventsDefault) {
        waitingTimeController.mapPresenter = mapEventsDefault;
    }

    /**
     * Each call asks both providers for a value again, so injecting twice may supply different
     * instances.
     */
    @Override
    public void injectMembers(WaitingTimeController waitingTimeController) {
        OpenDrawerBusInjector.injectOpenDrawerBus(waitingTimeController, this.openDrawerBusProvider.get());
        injectMapPresenter(waitingTimeController, this.mapPresenterProvider.get());
    }
}
