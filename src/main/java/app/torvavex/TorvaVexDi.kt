/*
 * Declares the Koin module for the TorvaVex feature. The remote repository, mapper and use case
 * feed TorvaVexViewModel. A shared AppStateHolder and TorvaVexPauseStore back the retry-based
 * refresher. Singles hold shared state or navigation, while factories build a fresh mapper, use
 * case, enqueuer, tracker or refresher on each injection.
 */
package app.torvavex

import android.content.Context
import app.credit.GetCreditUseCase
import app.credit.repository.AppConfigRepository
import app.credit.repository.RewardRepository
import app.common.dispatch.DispatcherProvider
import app.datastore.ride.HintsStore
import app.errors.ErrorParser
import app.home.lifecycle.AppStateHolder
import app.home.lifecycle.AppStateProvider
import app.promotion.datastore.RewardDataStore
import app.ride.TorvaVexConfigSource
import app.torvavex.lifecycle.ActivityLifecycleTracker
import app.torvavex.navigation.TorvaVexNavigationController
import app.resource.ids.TorvaVexStepNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import passenger.torvavex.usecase.GetTorvaVex
import ride.preview.state.TorvaVexPauseRepository
import ride.preview.state.TorvaVexPauseStore
import ride.pricing.surge.SurgeInfoRepository
import taxi.tap30.passenger.feature.home.newridepreview.usecase.CancelTorvaVexWorker

val torvaVexModule = module {
    // One repository for the app; GetTorvaVex, a factory, receives this same instance every
    // time.
    single<TorvaVexApi> { RemoteTorvaVexRepository(get()) }
    // Each argument is resolved by explicit type, so the order must match TorvaVexViewModel's
    // parameter list; TorvaVexRefresher gives every new view model its own CoroutineTorvaVexRetry.
    viewModel {
        TorvaVexViewModel(
            get<GetTorvaVex>(),
            get<ErrorParser>(),
            get<TorvaVexConfigSource>(),
            get<HintsStore>(),
            get<AppConfigRepository>(),
            get<DispatcherProvider>(),
            get<TorvaVexRefresher>(),
            get<RewardRepository>(),
            get<RewardDataStore>(),
            get<SurgeInfoRepository>(),
            get<AppStateProvider>(),
            get<CancelTorvaVexWorker.Enqueuer>(),
            get<TorvaVexPauseRepository>()
        )
    }
    viewModel {
        TorvaVexCategoriesViewModel(
            get<DispatcherProvider>()
        )
    }
    factory { TorvaVexMapper(get<TorvaVexConfigSource>(), get<HintsStore>()) }
    // TorvaVexApi here is the app.torvavex interface, so the use case receives the
    // RemoteTorvaVexRepository single, not the raw client.
    factory { GetTorvaVex(get<TorvaVexApi>(), get<TorvaVexMapper>(), get<GetCreditUseCase>()) }
    factory { CancelTorvaVexWorker.Enqueuer(get<Context>()) }
    // Single, so every consumer of TorvaVexStepNavigator shares one TorvaVexNavigationController.
    single<TorvaVexStepNavigator> {
        TorvaVexNavigationController(
            get<HintsStore>(),
            get<AppConfigRepository>(),
            get<TorvaVexConfigSource>()
        )
    }
    // Kept single so ActivityLifecycleTracker and every CoroutineTorvaVexRetry use the same
    // AppStateHolder; a factory here would give each its own state.
    single<AppStateProvider> {
        AppStateHolder()
    }
    factory { ActivityLifecycleTracker(get<AppStateProvider>()) }
    // Single, so every refresher built below reads and writes the same pause store.
    single<TorvaVexPauseRepository> {
        TorvaVexPauseStore()
    }
    factory<TorvaVexRefresher> {
        // Passes the shared holder's state property rather than the holder itself, so each new
        // retry instance reads that one state.
        CoroutineTorvaVexRetry(get<AppStateProvider>().state, get<TorvaVexPauseRepository>())
    }
}
