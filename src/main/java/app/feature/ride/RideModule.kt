package app.feature.ride

import carpool.prebook.CarpoolPreBookViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The ride preview's view models that no other module binds.
fun createRideModule() = module {
    viewModel { CarpoolPreBookViewModel(get(), get(), get()) }
}
