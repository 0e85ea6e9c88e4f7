/*
 * Registers the favorite feature's dependencies with Koin so they can be injected by type. The
 * repository and the cache are singles, so one instance is shared by every consumer. View models,
 * the scheduler and the use cases get a new instance on each resolution. Each get() is resolved
 * lazily, when its owner is created.
 */
package app.favorite

import app.favorite.adapter.FavoriteViewModel2
import favorite.datastore.FavoriteDataStoreImpl
import app.favorite.suggestion.FavoriteSuggestionFeedbackScheduler
import app.favorite.suggestion.FavoriteSuggestionFeedbackViewModel
import app.favorite.usecase.AddFavorite
import app.favorite.usecase.FavoriteListUseCase
import app.favorite.usecase.FavoriteSyncUseCase
import app.favorite.usecase.GetFavorites
import app.favorite.usecase.ProcessFavoriteUseCase
import app.favorite.usecase.RemoveFavorite
import app.favorite.usecase.SaveFavoriteUseCase
import favorites.FavoritesRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.favorite.usecase.FavoriteCache

val favoriteModule = module {
    // Callers must pass the coordinates with parametersOf when resolving.
    viewModel { (favoriteLocation: Coordinates) ->
        FavoriteSuggestionFeedbackViewModel(favoriteLocation, get(), get(), get())
    }
    viewModel {
        FavoriteViewModel2(get(), get(), get(), get(), get(), get(), get())
    }
    // androidApplication() throws unless Koin was started with an Android context.
    factory { FavoriteSuggestionFeedbackScheduler(androidApplication()) }
    // Registered only under FavoritesRepository, so asking for FavoriteDataStoreImpl itself will
    // not resolve.
    single<FavoritesRepository> { FavoriteDataStoreImpl() }
    // Koin keys on the erased class, so the type argument here does not make the binding unique.
    factory<FavoriteListUseCase<SmartLocation>> { GetFavorites(get(), get(), get(), get()) }
    factory { FavoriteSyncUseCase(get(), get()) }
    factory<SaveFavoriteUseCase<Int>> { RemoveFavorite(get(), get(), get()) }
    factory<ProcessFavoriteUseCase<SmartLocation>> { AddFavorite(get(), get(), get()) }
    single { FavoriteCache(get()) }
}
