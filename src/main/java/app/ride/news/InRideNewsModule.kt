/*
 * Koin wiring for the news chain: Retrofit creates NewsApi, a singleton NewsRepository wraps it,
 * and each injection gets a new GetNewsUseCase.
 */
package app.ride.news

import app.data.repository.NewsRepositoryImp
import app.credit.repository.NewsRepository
import app.usecase.news.GetNewsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.NewsApi

fun inRideNewsModule() = module {
    single { get<Retrofit>().create(NewsApi::class.java) }
    single<NewsRepository> { NewsRepositoryImp(get()) }
    factory { GetNewsUseCase(get()) }

    viewModel {
        // All three constructor arguments are resolved by type, from this module or others.
        InRideNewsViewModel(
            get(),
            get(),
            get()
        )
    }
}
