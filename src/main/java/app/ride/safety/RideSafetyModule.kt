/*
 * Registers RideSafetyViewModel with Koin, filling each of its five constructor arguments by type
 * through get().
 */
package app.ride.safety

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun createRideSafetyModule(): Module = module {
    viewModel {
        RideSafetyViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
        )
    }
}
