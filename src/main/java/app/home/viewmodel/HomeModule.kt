/*
 * Declares a Koin module that tells the container how to build the home screen's view models, use
 * cases, repositories and HTTP service interfaces. Each get() resolves a constructor argument by
 * its parameter type from whatever definitions are loaded into the same container, so Retrofit and
 * many other types must come from other modules. Service interfaces are created once from the
 * shared Retrofit instance and wrapped by single repositories, which factory use cases and view
 * models then consume. Definitions that take parameters require callers to pass values in exactly
 * the order their lambdas destructure them.
 */
package app.home.viewmodel

import androidx.fragment.app.Fragment
import app.map.control.MapController
import app.carpool.poi.PoiApi
import app.carpool.poi.PoiDataSource
import app.carpool.poi.PoiRepositoryImpl
import app.carpool.poi.PoiViewModel
import app.carpool.poi.StationRole
import app.feature.home.announcement.AnnouncementRepositoryImp
import app.feature.home.announcement.AnnouncementSource
import app.feature.home.announcement.AnnouncementViewModel
import app.feature.home.announcement.GetAnnouncement
import app.feature.home.carpool.lines.CarpoolLinesViewModel
import app.feature.home.carpool.lines.RemoteCarpoolLinesRepository
import app.feature.home.carpool.lines.RouteLinesSource
import app.torvavex.favorite.FavoriteCoordinatesUseCase
import app.torvavex.favorite.FavoriteSuggestionViewModel
import home.feedback.HomeSearchFeedbackViewModel
import app.home.map.HomeMapState
import app.home.map.MapMovementManager
import app.home.origin.GetOriginCars
import app.home.origin.NearCarsSource
import app.home.origin.NearDriverApi
import app.home.origin.RemoteOriginCarsRepository
import app.home.prebook.PrebookRideViewModel
import app.home.torvavex.request.RideRequestViewModel
import app.home.torvavex.TorvaVexViewModel
import app.home.torvavex.TorvaVexSelectionViewModel
import app.platform.passenger.home.viewmodel.torvavex.details.TorvaVexDetailsViewModel
import app.ride.preview.pickup.GetTorvaVexUseCase
import app.ride.preview.pickup.TorvaVexDestinationResolver
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.LocationApi
import taxi.tap30.passenger.feature.home.favoritesuggestion.FavoriteSuggestionContainer

val homeModule = module {
    // Arguments are matched by position in the constructor. androidApplication() fills the fourth
    // slot, and the others resolve by type, so two parameters of the same type in a different
    // order would silently receive each other's instances.
    viewModel<HomeViewModel> {
        HomeViewModel(
            get(),
            get(),
            get(),
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Callers must supply parametersOf(source, role, showTooltip) in this order, because
    // destructuring is positional; a missing or mistyped value fails when the view model is
    // resolved.
    viewModel<PoiViewModel>() { (source: String, role: StationRole, showTooltip: Boolean) ->
        PoiViewModel(get(), get(), get(), source, role, get(), get(), showTooltip)
    }

    viewModel<HomeMapState> {
        HomeMapState(get(), get())
    }
    // factory builds a new use case on every injection, so no state is shared between its
    // consumers.
    factory<GetTorvaVexUseCase>() {
        GetTorvaVexUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<GetAnnouncement> {
        GetAnnouncement(get(), get(), get(), get(), get())
    }
    factory<GetOriginCars> {
        GetOriginCars(
            get(),
            get()
        )
    }
    // single keeps one repository per container, and every GetOriginCars instance reuses it.
    single<NearCarsSource> {
        RemoteOriginCarsRepository(get())
    }
    // Retrofit.create builds a proxy for the interface, and single avoids rebuilding that proxy on
    // every injection; the same applies to the other service definitions below.
    single<NearDriverApi> {
        get<Retrofit>().create(NearDriverApi::class.java)
    }

    single<PoiDataSource> {
        PoiRepositoryImpl(get())
    }

    single<PoiApi> {
        get<Retrofit>().create(PoiApi::class.java)
    }

    single<SuggestionApi> {
        get<Retrofit>().create(SuggestionApi::class.java)
    }

    single<LocationApi> {
        get<Retrofit>().create(LocationApi::class.java)
    }

    single<AnnouncementApi> {
        get<Retrofit>().create(AnnouncementApi::class.java)
    }

    single {
        FavoriteCoordinatesUseCase(get())
    }

    viewModel {
        FavoriteSuggestionViewModel(
            get(),
            get()
        )
    }

    // Each request must pass the hosting Fragment through parametersOf, and yields a new container
    // bound to that fragment.
    factory { (fragment: Fragment) ->
        FavoriteSuggestionContainer(
            fragment
        )
    }

    single<AnnouncementSource> {
        AnnouncementRepositoryImp(get())
    }

    factory {
        TorvaVexDestinationResolver(get(), get())
    }

    viewModel {
        TorvaVexViewModel(
            get(), get(),
            get(),
            get()
        )
    }

    viewModel {
        TorvaVexSelectionViewModel(get())
    }

    viewModel {
        AnnouncementViewModel(get(), get())
    }

    viewModel {
        PrebookRideViewModel(get(), get(), get())
    }

    viewModel {
        AppViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    // The ride id is the only runtime parameter, and it is placed second in the constructor,
    // between two injected values.
    viewModel<CarpoolLinesViewModel> { (rideId: String) ->
        CarpoolLinesViewModel(get(), rideId, get())
    }
    single<RouteLinesSource> {
        RemoteCarpoolLinesRepository(get())
    }
    single<PoiGraphApi> {
        get<Retrofit>().create(PoiGraphApi::class.java)
    }

    viewModel {
        HomeSearchFeedbackViewModel(get())
    }

    viewModel {
        RideRequestViewModel(get(), get(), get())
    }

    viewModel {
        TorvaVexDetailsViewModel(
            get()
        )
    }
    // Every MapController request gets a new MapMovementManager running on Dispatchers.IO, so
    // separate screens never share one instance.
    factory<MapController> {
        MapMovementManager(
            Dispatchers.IO
        )
    }
}
