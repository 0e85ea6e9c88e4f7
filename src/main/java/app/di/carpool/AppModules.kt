/*
 * Wraps three objects passed in at construction into a Koin module and builds the notification
 * interactors on top of them. The singles return those same instances on every lookup. The
 * factories resolve their constructor arguments from the graph by type each time they are
 * requested.
 */
package app.di.carpool

import app.auth.ProfileProvider
import app.auth.UserStatusSource
import app.carpool.ItemStore
import app.notification.interactor.LoadSavedUserUseCase
import app.notification.interactor.LocalProfileProvider
import app.notification.interactor.ProfileUpdater
import app.resource.ids.UserRepository
import org.koin.core.module.Module
import org.koin.dsl.module

class AppModules(
    private val userRepository: UserRepository,
    private val userDataStore: UserStatusSource,
    private val availableCarpoolDataStore: ItemStore,
) {
    /**
     * Each call builds a new Module, but the wrapped instances stay shared across every module
     * built from this object.
     */
    fun module(): Module = module {
        single<UserRepository> {
            userRepository
        }

        single<UserStatusSource> {
            userDataStore
        }

        single<ItemStore> {
            availableCarpoolDataStore
        }

        // Both arguments are resolved by their parameter types, so each needs a matching
        // definition somewhere in the loaded modules.
        factory { LoadSavedUserUseCase(get(), get()) }

        factory { ProfileUpdater(get()) }

        // Registered only under ProfileProvider, so asking for LocalProfileProvider directly won't
        // resolve. Factories build a fresh instance per request.
        factory<ProfileProvider> { LocalProfileProvider(get()) }
    }
}
