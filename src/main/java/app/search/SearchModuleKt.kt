/*
 * Declares a Koin module for search, in which the repository wraps an API generated by Retrofit.
 * The use cases, the geocoder and the map provider are built fresh on each request, and the view
 * models get their dependencies resolved by type.
 */
package app.search

import app.search.SearchUseCase
import app.location.currentlocation.CurrentLocationProviderViewModel
import app.location.currentlocation.ReverseGeocoder
import app.search.query.MapProvider
import app.search.query.PlaceSearchInteractor
import app.search.query.SearchQueryUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.passenger.domain.entity.Coordinates

fun createSearchModule() = module {

    single<SearchDataSource> {
        SearchRepositoryImp(
            searchApi = get()
        )
    }

    // Needs a Retrofit binding available to Koin, and resolving fails without one.
    single<SearchApi> {
        get<Retrofit>().create(SearchApi::class.java)
    }

    factory<SearchUseCase> {
        SearchQueryUseCase(
            get(),
            get()
        )
    }

    factory<ReverseGeocoder> {
        PlaceSearchInteractor(smartLocationRepository = get())
    }

    factory { MapProvider(context = get()) }

    // The first two constructor arguments are passed as parameters when the view model is
    // requested, and the remaining five are resolved by type.
    viewModel { (addressListLoading: Boolean, currentMapLocation: Coordinates) ->
        SearchMapViewModel(
            addressListLoading,
            currentMapLocation,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CurrentLocationProviderViewModel(
            get(),
            get(),
            get()
        )
    }

}
