package app.feature.safety

import app.safety.api.RemoteSafetyRepository
import app.safety.api.SafetyApi
import app.safety.api.SafetyRepository
import app.safety.ActiveSafetySource
import app.safety.ActiveSafetyStore
import lifecycle.Startable
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun createSafetyModule(): Module = module {
    single<SafetyApi> {
        // Resolution fails unless some loaded module declares a Retrofit.
        get<Retrofit>().create(SafetyApi::class.java)
    }

    single<SafetyRepository> {
        RemoteSafetyRepository(
            api = get(),
        )
    }

    viewModel {
        SafetySettingViewModel(
            safetyRepository = get(),
            errorParser = get(),
            dispatchers = get(),
        )
    }

    // A single, so every SafetyStatusViewModel shares one store rather than getting its own
    // instance.
    single<ActiveSafetySource> { ActiveSafetyStore() }

    viewModel {
        SafetyRequestViewModel(
            repository = get(),
            errorParser = get(),
            locationProvider = get(),
            callCenterNumberStore = get(),
            dispatchers = get(),
        )
    }

    viewModel {
        SafetyStatusViewModel(
            source = get(),
            appConfigRepository = get(),
            reverseGeocoder = get(),
            rideState = get(),
            torvaVexConfigSource = get(),
            rideRepository = get(),
            dispatchers = get(),
        )
    }

    // Bound only as Startable, so it resolves through that type and not as SendLocationController.
    // androidContext() throws unless Koin was started with an Android context.
    single<Startable> {
        SendLocationController(
            appConfigRepository = get(),
            context = androidContext(),
        )
    }
}
