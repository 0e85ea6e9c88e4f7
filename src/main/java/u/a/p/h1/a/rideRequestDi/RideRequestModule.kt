package u.a.p.h1.a.rideRequestDi

import androidx.fragment.app.Fragment
import app.resource.ids.RideRequestRouter
import app.carpool3.CarpoolRepository
import app.ride.feedback.FeedbackRepository
import app.ride.feedback.FeedbackRepositoryImpl
import app.ride.feedback.FeedbackViewModel
import app.ride.feedback.SendFeedbackUseCase
import app.map.location.camera.CarLocationViewModel
import app.map.location.camera.InMemoryCarpoolDataStore
import app.map.location.camera.MapNearbyViewModel
import app.nearby.datastore.InMemoryNearbyDataStore
import app.nearby.datastore.NearbyDataSource
import app.map.pin.title.TitleFlowBuilder
import ride.map.nearby.repository.NearbyApi
import ride.map.nearby.repository.NearbyRepository
import ride.map.nearby.repository.RemoteNearbyRepository
import app.ride.request.map.usecase.SearchMapNearby
import app.ride.request.map.navigation.RideRequestNavigator
import app.ride.origin.GetOriginSuggestions
import app.ride.origin.GetPickupSuggestions
import app.ride.origin.OriginSuggestionViewModel
import app.ride.origin.PickupSuggestionViewModel
import app.ride.origin.UserLocationViewModel
// import app.ride.preview.DestinationBottomSheetViewModel
import app.ride.preview.DirectRideRequestViewModel
import app.ride.preview.RideStore
import app.ride.preview.RideStoreImpl
import app.ride.request.evvomex.model.GetEvvoMex
import app.ride.request.evvomex.model.EvvoMexNetwork
import app.ride.request.evvomex.model.SmartPreviewsApi
import app.navigation.args.RideRequestStartDestination
import app.navigation.args.StartDestinationProvider
import com.zalrerex.cartographer.LatLng
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.EvvoMexApi
import taxi.tap30.api.SuggestionFeedbackAPI
import taxi.tap30.passenger.ride.request.destination.HomeBannerContainer
// import taxi.tap30.passenger.ride.request.destination.HomeSafetyContainer
import taxi.tap30.passenger.ride.request.map.container.CarMarkerContainer
import taxi.tap30.passenger.ride.request.map.container.CarpoolMarkerContainer
// import taxi.tap30.passenger.ride.request.map.container.FavoriteMarkerMapContainer
import taxi.tap30.passenger.ride.request.map.container.MapNeighborhoodContainer
import taxi.tap30.passenger.ride.request.map.container.MapPinContainer
import taxi.tap30.passenger.ride.request.map.container.NearbyEntranceContainer
// import taxi.tap30.passenger.ride.request.map.container.OriginSuggestionMapContainer
import taxi.tap30.passenger.ride.request.map.container.PickupSuggestionMapContainer

val rideRequestModule = module {
    // Fragment-bound containers are factories that take the fragment as a parameter, so each call
    // needs parametersOf(fragment) and gets a new container tied to that fragment.
    factory { (fragment: Fragment) -> NearbyEntranceContainer(fragment) }
    // One navigator instance is shared by every user of RideRequestRouter.
    single<RideRequestRouter> { RideRequestNavigator(get(), get()) }
    factory<SearchMapNearby> {
        SearchMapNearby(
            nearbyRepository = get(),
            nearbyDataStore = get(),
            carpoolDataStore = get()
        )
    }
    viewModel<CarLocationViewModel> {
        CarLocationViewModel(
            nearbyDataStore = get(),
            appConfigDataStore = get(),
            coroutineDispatcherProvider = get()
        )
    }
    factory { (fragment: Fragment) -> CarMarkerContainer(fragment) }
    factory { (fragment: Fragment) -> MapNeighborhoodContainer(fragment) }
    factory { (fragment: Fragment) -> CarpoolMarkerContainer(fragment) }
    factory { (fragment: Fragment) -> HomeBannerContainer(fragment) }
    // The commented lines join once the destination part's classes compile (s5-dest).
    // factory { (fragment: Fragment) -> HomeSafetyContainer(fragment) }
    // factory { (fragment: Fragment) -> FavoriteMarkerMapContainer(fragment) }
    // factory { (fragment: Fragment) -> OriginSuggestionMapContainer(fragment) }
    // Parameters are matched in order, so callers pass the fragment first and the TitleFlowBuilder
    // second.
    factory { (fragment: Fragment, titleFlowBuilder: TitleFlowBuilder) -> MapPinContainer(fragment, titleFlowBuilder) }
    factory { (fragment: Fragment, latLng: LatLng?) -> PickupSuggestionMapContainer(fragment, latLng) }
    // Single, so SearchMapNearby and CarLocationViewModel resolve the same in-memory store; a
    // factory here would give each of them its own empty copy.
    single<NearbyDataSource> { InMemoryNearbyDataStore() }
    single<NearbyRepository> { RemoteNearbyRepository(get()) }
    // A new Retrofit proxy is built on each resolution, while the single RemoteNearbyRepository
    // keeps the first one it receives.
    factory { get<Retrofit>().create(NearbyApi::class.java) }
    viewModel<MapNearbyViewModel> { MapNearbyViewModel(get(), get()) }
    viewModel<UserLocationViewModel> { UserLocationViewModel(get(), get(), get()) }
    // Single for the same reason: every class asking for CarpoolRepository must see one shared
    // in-memory instance.
    single<CarpoolRepository> { InMemoryCarpoolDataStore() }
    factory { TitleFlowBuilder() }
    factory<StartDestinationProvider> {
        RideRequestStartDestination()
    }
    // viewModel<DestinationBottomSheetViewModel> {
    //     DestinationBottomSheetViewModel(
    //         getEvvoMexUseCase = get(),
    //         errorParser = get(),
    //         dispatcherProvider = get()
    //     )
    // }
    single<GetEvvoMex> { GetEvvoMex(
        repository = get(),
        favoriteDataStore = get(),
        userLocationDataStore = get()
    )  }
    single<SmartPreviewsApi> { EvvoMexNetwork(get(), get()) }
    single<EvvoMexApi> { get<Retrofit>().create(EvvoMexApi::class.java) }
    // missingInfoErrorString has no default and must come from parametersOf; resolving without it fails.
    viewModel<DirectRideRequestViewModel> { (missingInfoErrorString: String) ->
        DirectRideRequestViewModel(
            dispatcherProvider = get(), createRideRequest = get(), directRideRequestDataStore = get(), missingInfoErrorString = missingInfoErrorString
        )
    }
    // Shared single, so every DirectRideRequestViewModel gets the same RideStore.
    single<RideStore> { RideStoreImpl() }

    factory { GetOriginSuggestions(get(), get()) }
    factory { GetPickupSuggestions(get(), get()) }
    viewModel<OriginSuggestionViewModel> {
        OriginSuggestionViewModel(
            getOriginSuggestions = get(),
            coroutineDispatcherProvider = get()
        )
    }

    // The pickup LatLng is fixed when the ViewModel is created and stays for its lifetime in the
    // owner's ViewModelStore.
    viewModel<PickupSuggestionViewModel> { (pickup: LatLng) ->
        PickupSuggestionViewModel(
            destination = pickup,
            getPickupSuggestions = get(),
            coroutineDispatcherProvider = get()
        )
    }
    viewModel<FeedbackViewModel> {
        FeedbackViewModel(
            sendFeedback = get(), coroutineDispatcherProvider = get()
        )
    }
    single<SendFeedbackUseCase> {
        SendFeedbackUseCase(
            feedbackRepository = get()
        )
    }
    single<FeedbackRepository> {
        FeedbackRepositoryImpl(get())
    }
    // get<Retrofit>() runs when the service is first requested; with no Retrofit definition
    // loaded, that request throws.
    single {
        get<Retrofit>().create(SuggestionFeedbackAPI::class.java)
    }
}
