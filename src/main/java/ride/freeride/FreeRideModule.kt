/*
 * Registers FreeRideViewModel with Koin, resolving the referral store and dispatcher provider by
 * type.
 */
package ride.freeride

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun createFreeRideModule() = module {
    viewModel {
        FreeRideViewModel(
            referralDataStore = get(),
            coroutineDispatcherProvider = get()
        )
    }
}
