/*
 * Registers the TurnGpsOnViewModel built by ProfileViewModelFactory as a Koin viewModel
 * definition.
 */
package app.di.definitions

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ProfileModule = module {
    viewModel { ProfileViewModelFactory(this, it) }
}
