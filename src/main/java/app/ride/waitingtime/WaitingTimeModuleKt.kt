/*
 * Tells Koin how to build the waiting-time view model and the use case that updates ride waiting
 * time.
 */
package app.ride.waitingtime

import app.ride.usecase.UpdateRideWaitingTime
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun waitingTimeModule(): Module {
    return module {
        viewModel {
            WaitingTimeViewModel(get(), get(), get(), get(), get())
        }
        // Koin's factory builds a new instance on every lookup rather than sharing one.
        factory {
            UpdateRideWaitingTime(get(), get())
        }
    }
}
