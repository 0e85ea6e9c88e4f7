/*
 * Registers RideCancellationReasonViewModel in Koin, resolving all five constructor arguments from
 * the container by type.
 */
package app.cancellation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun createRideCancellationModule() = module {

    viewModel<RideCancellationReasonViewModel> {
        RideCancellationReasonViewModel(
                get(),
                get(),
                get(),
                get(),
                get())
    }
}
