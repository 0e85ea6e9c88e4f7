package app.favorite.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun brateNorModule() = module {
    // Factory definitions give a new instance on every injection.
    factory { RideCancelUseCase(repository = get()) }
    factory { RideDeepLinkFactory(rideRepo = get()) }
    factory { UrgentRideTooltipPrefs() }
    viewModel { BrateNorTooltipViewModel(prefs = get(), ermis = get(), messages = get()) }
    // rideId is not resolved from the graph; the caller must pass it as a parameter when
    // requesting this view model.
    viewModel { (rideId: Int) ->
        BrateNorViewModel(
            rideRepo = get(),
            rideStream = get(),
            handleRideCancel = get(),
            errorParser = get(),
            rideDeepLinkFactory = get(),
            notificationHandler = get(),
            ads = get(),
            service = get(),
            appConfigRepo = get(),
            rx = get(),
            rideId = rideId
        )
    }
}
