/*
 * Declares the Koin dependency graph for the ride screens: Retrofit API proxies, repositories, use
 * cases and view models, each bound to the type its consumers ask for. Koin runs a definition's
 * lambda only when some component resolves that type, so the order of entries here does not
 * matter, and each bare get() picks its definition by the inferred parameter type. A single entry
 * yields one instance shared across the container, a factory entry a new instance per lookup, and
 * a viewModel entry follows the Android ViewModel lifecycle. Two view models need a value passed
 * by the caller when they are resolved.
 */
package app.ride

import app.ride.RideRequestApi
import app.datastore.ride.completion.RideCompletionHandler
import app.domain.interactor.ride.AnonymousCallTutorialUseCase
import app.domain.interactor.ride.ClearRideRatingUseCase
import app.domain.interactor.ride.RideRatingPromptUseCase
import app.domain.interactor.ride.SetAppRatingStatusUseCase
import app.rating.RatingActions
import app.ride.navigation.UpdateRideDestination
import app.ride.question.AnswerRideQuestionUseCase
import app.ride.question.GetRideQuestionUseCase
import app.ride.question.RemoteRideQuestionRepository
import app.ride.question.RideQuestionApi
import app.ride.question.RideQuestionHandler
import app.ride.question.RideQuestionRepository
import app.ride.question.RideQuestionStore
import app.ride.question.RideQuestionViewModel
import app.ride.question.RideResponseChannel
import app.ride.question.RideResponseChannelImpl
import app.rating.ui.RateViewModel
import app.rating.ui.RideReceiptViewModel
import app.ride.reminder.SharePrileRaFilter
import app.ride.reminder.SharePrileRaViewModel
import app.ride.tip.InRideTipViewModel
import app.ride.usecase.GetLastLocation
import app.ride.usecase.GetRatingQuestionsUseCase
import app.ride.usecase.GetRideReceipt
import app.ride.usecase.GetRideStatus
import app.ride.usecase.InRideDeafnessController
import app.ride.usecase.SafetyTracker
import app.ride.usecase.CreateRideRequest
import app.di.definitions.RideViewModelDefinition
import app.ride.forwarddispatch.ForwardDispatchDialogGate
import app.menu.notifications.MenuNotificationsStore
import app.ride.usecase.RateRide
import app.ride.usecase.TorvaVexConfigProvider
import app.ride.usecase.RideVibrator
import app.ride.usecase.TimeProvider as TimeProviderImpl
import app.ride.usecase.TipNotifier
import app.device.TimeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId
import java.util.Calendar

val rideModule = module {

    // Retrofit builds a proxy implementation of the interface. It is a single, so every caller
    // shares one proxy created from the container's Retrofit instance.
    single<RideRequestApi> {
        this.get<Retrofit>().create(RideRequestApi::class.java)
    }

    factory<GetLastLocation> {
        GetLastLocation(this.get())
    }

    factory<UpdateRideDestination> {
        UpdateRideDestination(this.get(),this.get())
    }

    // The destructured ride comes from the parameters the caller supplies at injection, for
    // example parametersOf(ride). It is not looked up in the container, so resolving this view
    // model without that parameter fails.
    viewModel<RideEditDestinationsViewModel> { (ride: Ride) ->
        RideEditDestinationsViewModel(
            ride = ride,
            updateRideDestination = this.get(),
            errorParser = this.get(),
            coroutineDispatcherProvider = this.get()
        )
    }

    factory<TorvaVexConfigProvider> {
        TorvaVexConfigProvider(this.get())
    }

    // Held as a single, so each RateViewModel built below receives the same RateRide object.
    single<RateRide> {
        RateRide(this.get(),this.get())
    }

    factory<GetRatingQuestionsUseCase> {
        GetRatingQuestionsUseCase(this.get())
    }

    // rideId is the first injected parameter supplied by the caller. Every named argument after it
    // is resolved from the container by the constructor's parameter type, including context.
    viewModel<RateViewModel> { (rideId: RideId) ->
        RateViewModel(
            rideId = rideId,
            rideRepository = this.get(),
            appConfigRepository = this.get(),
            rateRideUseCase = this.get(),
            errorParser = this.get(),
            tipEligibilityUseCase = this.get(),
            analytics = this.get(),
            context = this.get(),
            favoriteSuggestionRepository = this.get(),
            ratingQuestionsUseCase = this.get(),
            ratingFlowRepository = this.get(),
            tippingInfoRepository = this.get(),
            coroutineDispatcherProvider = this.get()
        )
    }

    factory<SetAppRatingStatusUseCase> {
        SetAppRatingStatusUseCase(this.get())
    }

    factory<ClearRideRatingUseCase> {
        ClearRideRatingUseCase(this.get())
    }

    factory<RideRatingPromptUseCase> {
        RideRatingPromptUseCase(this.get(),this.get())
    }

    // The three arguments are positional, so each get() resolves the type of the matching
    // constructor slot. Reordering that constructor changes which definitions are looked up.
    viewModel<RatingActions> {
        RatingActions(
            this.get(),
            this.get(),
            this.get()
        )
    }

    // Two classes share the simple name TimeProvider. The import alias lets the device-level type
    // be the binding while the ride usecase class supplies the instance.
    single<TimeProvider> {
        TimeProviderImpl()
    }

    // There is no explicit type argument, so the binding type is the inferred RideQuestionApi.
    // RemoteRideQuestionRepository below receives this proxy through get().
    single {
        this.get<Retrofit>().create(RideQuestionApi::class.java)
    }

    single<RideQuestionRepository> {
        RemoteRideQuestionRepository(this.get())
    }

    single<GetRideQuestionUseCase> {
        GetRideQuestionUseCase(
            rideRepository = this.get(),
            appConfigDataStore = this.get(),
            rideQuestionRepository = this.get(),
            rideQuestionDataStore = this.get()
        )
    }

    single<AnswerRideQuestionUseCase> {
        AnswerRideQuestionUseCase(this.get())
    }

    // Consumers that ask for RideCompletionHandler get a GetRideStatus. Because it is a factory,
    // each lookup builds a fresh instance. Its getRideReceipt argument resolves the GetRideReceipt
    // factory declared near the end of the module.
    factory<RideCompletionHandler> {
        GetRideStatus(
            rideRepository = this.get(),
            onRideStatusChanged = this.get(),
            isInRideDataStore = this.get(),
            onRideExtraInfoChanged = this.get(),
            tipDataStore = this.get(),
            appRepository = this.get(),
            updateRideDriverDeafness = this.get(),
            getRideReceipt = this.get()
        )
    }

    viewModel<RideQuestionViewModel> {
        RideQuestionViewModel(
            rideRepository = this.get(),
            onRideStatusChanged = this.get(),
            getRideQuestionUseCase = this.get(),
            submitRideQuestionUseCase = this.get(),
            errorParser = this.get(),
            acNotificationDataStore = this.get(),
            rateDataStore = this.get(),
            notificationHandler = this.get(),
            coroutineDispatcherProvider = this.get()
        )
    }

    // A single, so every component that resolves RideQuestionStore sees the same in-memory object.
    single<RideQuestionStore> {
        RideQuestionStore()
    }

    viewModel < InRideTipViewModel > {
        InRideTipViewModel(
            onRideStatusChanged = this.get(),
            rideRepository = this.get(),
            appRepository = this.get(),
            tipDataStore = this.get(),
            hintsDataStore = this.get(),
            coroutineDispatcherProvider = this.get()
        )
    }

    viewModel<RideViewModel> {
        // Nineteen positional arguments, each typed by the matching RideViewModel constructor
        // parameter. Only the sixth names its type explicitly.
        RideViewModel(get(), get(), get(), get(), get(), get<MenuNotificationsStore>(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    viewModel { InRideMapViewModel(get(), get(), get(), get(), get(), get()) }

    factory { SafetyTracker() }

    // The lambda's it is Koin's parameter holder, passed on with the current scope so
    // RideViewModelDefinition can resolve with the caller's parameters.
    factory<CreateRideRequest.RideRequester> { RideViewModelDefinition(this, it) }

    // androidContext() returns the context registered when Koin was started. Without it, this
    // factory and RideVibrator cannot be built.
    factory { CheckPointInfoMapper(androidContext()) }

    // A single, so one gate instance is shared by every dialog request that resolves it.
    single { ForwardDispatchDialogGate(get()) }

    viewModel<SharePrileRaViewModel> {
        SharePrileRaViewModel(
            onSharePrileRaDbChanges = this.get(),
            getShareRideReminders = this.get(),
            getShareRide = this.get(),
            onRideStatusChanged = this.get(),
            sharePrileRaMapper = this.get(),
            coroutineDispatcherProvider = this.get()
        )
    }

    factory<RideVibrator> {
        RideVibrator(this.androidContext())
    }

    factory<TipNotifier> {
        TipNotifier(this.get())
    }

    factory<InRideDeafnessController> {
        InRideDeafnessController(this.get())
    }

    single<RideQuestionHandler> {
        RideQuestionHandler(this.get(),this.get())
    }

    factory<AnonymousCallTutorialUseCase> {
        AnonymousCallTutorialUseCase(this.get())
    }

    // Since this is a factory, every resolution creates its own Calendar at that moment rather
    // than sharing one instance.
    factory<SharePrileRaFilter> {
        // The calendar gives the time zone; the filter reads the current hour at each check.
        SharePrileRaFilter(Calendar.getInstance())
    }

    // Bound as a single so all components resolving RideResponseChannel share one
    // RideResponseChannelImpl.
    single<RideResponseChannel> {
        RideResponseChannelImpl()
    }

    // Its receipt data store is also injected into RideReceiptViewModel below. If that store is a
    // single, results written here are visible to the view model.
    factory<GetRideReceipt> {
        GetRideReceipt(rideRepository = this.get(),rideReceiptDataStore = this.get())
    }

    viewModel<RideReceiptViewModel> {
        RideReceiptViewModel(
            rideReceiptDataStore = this.get(),
            rateDataStore = this.get(),
            coroutineDispatcherProvider = this.get()
        )
    }

}
