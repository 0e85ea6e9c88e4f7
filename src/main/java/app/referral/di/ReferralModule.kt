package app.referral.di

import app.client.main.core.datastore.ReferredDriverDataStore
import app.client.main.core.local.datastore.PDReferralStore
import app.referral.ReferralInfoUseCase
import app.data.repository.ReferralRepositoryImpl
import app.credit.repository.ReferralRepository
import lifecycle.GetPDReferralInfo
import lifecycle.SetPDReferralDataStore
import org.koin.android.ext.koin.androidContext
import q.d.b.b.d.setIsViewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.ReferralApi

fun pdReferralModule() = module {

    single {
        (get<Retrofit>()).create(ReferralApi::class.java)
    }

    // Bound to the interface so the use cases' get() calls find it.
    single<ReferralRepository> {
        ReferralRepositoryImpl(
            referralApi = get()
        )
    }

    // A single store, so each new SetPDReferralDataStore writes to the same instance.
    single<ReferredDriverDataStore> { PDReferralStore() }

    factory {
        SetPDReferralDataStore(
            referredDriverDataStore = get(),
        )
    }

    // The cast registers this under ReferralInfoUseCase, so the view model's referralInfo resolves
    // it by that type, not by GetPDReferralInfo.
    factory {
        GetPDReferralInfo(
            referralRepository = get(),
            setPDReferralDataStore = get(),
        ) as ReferralInfoUseCase
    }

    factory {
        ReferDriverUseCase(
            referralRepository = get()
        )
    }

    factory {
        ReferredUsersUseCase(
            referralRepository = get()
        )
    }

    // Registered as a factory and then marked as a view model definition
    factory {
        DriverReferralViewModel(
            referDriverUseCase = get(),
            referralInfo = get(),
            referredUsersUseCase = get(),
            errorParser = get(),
            resource = androidContext().resources,
            dp = get(),
        )
    }.setIsViewModel()
}
