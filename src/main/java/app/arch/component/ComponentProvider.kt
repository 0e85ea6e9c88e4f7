/*
 * Contract for supplying an application injector whose core type the caller picks.
 */
package app.arch.component

import app.di.component.ApplicationInjector
import taxi.tap30.passenger.PassengerApplicationCore

interface ComponentProvider {
    fun <T : PassengerApplicationCore> provideComponent(): ApplicationInjector<T>
}
