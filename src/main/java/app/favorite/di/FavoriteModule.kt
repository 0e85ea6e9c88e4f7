package app.favorite.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun brateNorModule() = module {
    // Factory definitions give a new instance on every injection.
    factory { RideCancelUseCase(get()) }
    factory { RideDeepLinkFactory(get()) }
    factory { UrgentRideTooltipPrefs() }
    viewModel { BrateNorTooltipViewModel(get(), get(), get()) }
    // driverCount is not resolved from the graph; the caller must pass it as a parameter when
    // requesting this view model.
    viewModel { (driverCount: Int) ->
        BrateNorViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            driverCount
        )
    }
}
