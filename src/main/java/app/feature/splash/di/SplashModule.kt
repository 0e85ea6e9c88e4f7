/*
 * Declares the Koin bindings for the splash flow: Retrofit service proxies and repositories as
 * singletons, use cases and helpers as factories, and two view models. Every get() is resolved by
 * type from the Koin graph, so each constructor's parameter types must be bound in some loaded
 * module, or resolution fails at first injection.
 */
package app.feature.splash.di

import app.credit.repository.OptionalUpdateRepository
import app.splash.DestinationResolver
import app.splash.GooglePlayServicesVersionCheck
import app.splash.SplashViewModel
import app.splash.UpdateDeviceInfo
import app.splash.repo.InitApi
import app.splash.repo.InitSource
import app.splash.repo.InitUseCase
import app.splash.repo.OptionalUpdateCache
import app.splash.repo.OptionalUpdatePrefs
import app.splash.repo.RemoteInitRepository
import app.splash.repo.TacApiService
import app.splash.repo.TacRepository
import app.splash.repo.TacRepositoryImpl
import app.splash.usecase.AppConfigUseCase
import app.update.usecase.SeenOptionalUpdateUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo

val splashModule = module {
    // Bound as single, so each service proxy is created once from the shared Retrofit and reused.
    single { get<Retrofit>().create(InitApi::class.java) }
    single { get<Retrofit>().create(TacApiService::class.java) }
    single<TacRepository> { TacRepositoryImpl(get()) }
    single<InitSource> { RemoteInitRepository(get()) }
    single<OptionalUpdateCache> { OptionalUpdatePrefs(get()) }
    // The bound interface and its implementation share the simple name OptionalUpdateRepository,
    // so the implementation is written fully qualified.
    single<OptionalUpdateRepository> { app.splash.repo.OptionalUpdateRepository(get()) }
    factory { AppConfigUseCase(get(), get()) }
    // Each argument is resolved by type in constructor order, and a new InitUseCase is built for
    // every injection.
    factory {
        InitUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { DestinationResolver(get()) }
    // androidContext() gives the context Koin was started with and throws if none was set.
    factory<app.config.ReceiptFetcher> { app.config.ReceiptWorkScheduler(androidContext()) }
    factory { GooglePlayServicesVersionCheck(androidContext()) }
    factory { UpdateDeviceInfo(get(), get()) }
    // The destructured OptionalUpdateInfo must be passed with parametersOf where this is injected;
    // resolving without it fails.
    viewModel { (info: OptionalUpdateInfo) -> SeenOptionalUpdateUseCase(info, get(), get()) }
    viewModel { SplashViewModel(get(), get(), get(), get(), get(), get(), get(), androidContext(), get()) }
}
