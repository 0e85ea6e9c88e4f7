/*
 * Generic contract for injecting an application object of type T and exposing the scope tree.
 */
package app.di.component;

import app.arch.component.ScopeTree;
import taxi.tap30.passenger.PassengerApplicationCore;

public interface ApplicationInjector<T extends PassengerApplicationCore> {

    void injectTo(T passengerApplication);

    ScopeTree scopeTree();
}
