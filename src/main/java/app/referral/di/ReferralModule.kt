/*
 * Builds a Koin module for referrals: the Retrofit API feeds a singleton repository, use cases are
 * built fresh per request, and two view models receive them by constructor injection.
 */
package app.referral.di

import app.datastore.ride.PDReferralStore
import app.referral.ReferralInfoUseCase
import app.data.repository.ReferralRepositoryImpl
import app.credit.repository.ReferralRepository
import lifecycle.GetPDReferralInfo
import lifecycle.SetPDReferralDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.referral.viewmodel.PassengerReferralViewModel
import taxi.tap30.api.ReferralApi

fun pdReferralModule() = module {

    // Created once from a Retrofit instance that another loaded module must define, or lookup
    // fails on first use.
    single {
        (get<Retrofit>()).create(ReferralApi::class.java)
    }

    single<ReferralRepository> {
        ReferralRepositoryImpl(
            referralApi = get()
        )
    }

    single<PDReferralStore> { app.loyalty.store.PDReferralStore() }

    factory {
        SetPDReferralDataStore(
            pdReferralDataStore = get(),
        )
    }

    // The cast registers this definition under ReferralInfoUseCase, so consumers must request that
    // type.
    factory {
        GetPDReferralInfo(
            driverReferralRepository = get(),
            setPDReferralDataStore = get(),
        ) as ReferralInfoUseCase
    }

    factory {
        ReferDriverUseCase(get())
    }

    factory {
        ReferredUsersUseCase(get())
    }

    viewModel {
        DriverReferralViewModel(
            referDriver = get(),
            getPDReferralInfo = get(),
            getReferredUsers = get(),
            errorParser = get(),
            resources = androidContext().resources,
            coroutineDispatcherProvider = get(),
        )
    }

    // Each positional get() is resolved by its parameter type.
    viewModel { PassengerReferralViewModel(get(), get(), get(), get()) }
}
