/*
 * Registers the NoInternetViewModel built by RideStateViewModelFactory as a Koin viewModel
 * definition.
 */
package app.di.definitions

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val RideStateModule = module {
    viewModel { RideStateViewModelFactory(this, it) }
}
