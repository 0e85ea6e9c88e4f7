/*
 * Injects the waiting-time controller. Its builder takes an EmptyModuleB, which WaitingTimeBuilder
 * sets before calling build().
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.WaitingTimeController;

import app.di.providers.EmptyModuleB;

public interface WaitingTimeComponent {

    void injectTo(WaitingTimeController waitingTimeController);

    interface WaitingTimeComponentBuilder {

        WaitingTimeComponentBuilder waitingTimeModule(EmptyModuleB waitingTimeModule);

        WaitingTimeComponent build();
    }
}
