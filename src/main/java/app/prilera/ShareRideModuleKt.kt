/*
 * Declares a Koin module that wires up the ride-sharing feature. Stores and data sources are
 * registered under their interface types, and use cases and the repository are built from them
 * through get(). Two view models receive the results. Each get() is resolved by type when an
 * instance is first requested, so the order of registration here does not matter.
 */
package app.prilera

import app.credit.repository.SharePrileRaRepository
import app.data.repository.InMemorySharePrileRaRepository
import app.datastore.ride.reminder.DbChangesObserver
import app.datastore.ride.reminder.SharePrileRaStore
import app.domain.interactor.ride.GetShareRideUseCase
import app.ride.ShareRideViewModel
import app.prilera.data.AddSharePrileRa
import app.prilera.data.SharePrileRaDataSourceImpl
import app.prilera.data.SharePrileRaEventSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun shareRideModule() = module {
    single<SharePrileRaSettingStore> { PublishSharePrileRaSettingStore() }
    factory { AddSharePrileRa(get()) }
    factory<SharePrileRaStore> { SharePrileRaDataSourceImpl(get()) }
    factory<DbChangesObserver> { SharePrileRaEventSourceImpl(get()) }
    factory { GetShareRideUseCase(get()) }
    factory { app.domain.interactor.ride.GetLastActiveRideUseCase(get(), get(), get()) }
    // Registered as single, so every consumer shares one in-memory repository and the state it
    // holds.
    single<SharePrileRaRepository> { InMemorySharePrileRaRepository(get()) }
    viewModel { ShareRideViewModel(get(), get(), get()) }
    // androidContext() only works if an Android context was supplied when Koin started; otherwise
    // creating this view model fails.
    viewModel { ShareRideListViewModel(get(), get(), get(), get(), androidContext().resources, get()) }
}
