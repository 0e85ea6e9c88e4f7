/*
 * Builds the Koin module for the safety feature: a Retrofit-generated SafetyApi backs one
 * RemoteSafetyRepository, and the view models take these plus other graph entries by constructor
 * injection. A Retrofit instance must already be registered in the graph when SafetyApi is first
 * resolved.
 */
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
        get<Retrofit>().create(SafetyApi::class.java)
    }

    single<SafetyRepository> {
        RemoteSafetyRepository(
            get(),
        )
    }

    viewModel {
        SafetySettingViewModel(
            get(),
            get(),
            get(),
        )
    }

    // Being a single, every view model given an ActiveSafetySource receives the same
    // ActiveSafetyStore instance.
    single<ActiveSafetySource> { ActiveSafetyStore() }

    viewModel {
        SafetyRequestViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        SafetyStatusViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Registered as a Startable; androidContext() requires Koin to have been started with an
    // Android context.
    single<Startable> {
        SendLocationController(
            get(),
            androidContext(),
        )
    }
}
