/*
 * Registers Koin bindings for surge pricing: one shared SurgeInfoStore, and per-request
 * PriceChangeApi and RemoteSurgeRepository instances built on the injected Retrofit, feeding the
 * two view models.
 */
package app.ride.setting.pricechange

import ride.pricing.notify.PriceChangeNotifier
import ride.pricing.notify.RemoteSurgeRepository
import ride.pricing.surge.SurgeInfoRepository
import ride.pricing.surge.SurgeInfoStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val surgeModule = module {
    single<SurgeInfoRepository> {
        SurgeInfoStore()
    }
    factory<PriceChangeNotifier> {
        RemoteSurgeRepository(get<PriceChangeApi>())
    }
    factory<PriceChangeApi> {
        get<Retrofit>().create(PriceChangeApi::class.java)
    }
    viewModel { SurgeViewModel(get()) }
    // Koin resolves the three get() calls by constructor parameter type, in order.
    viewModel { SurgePriceChangeViewModel(get(), get(), get()) }
}
