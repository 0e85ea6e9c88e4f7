package ride.freeride

import q.d.b.b.d.viewModel
import q.d.d.module

fun createFreeRideModule() = module {
    // A new view model is built with both dependencies resolved through get().
    viewModel {
        FreeRideViewModel(
            referralDataStore = get(),
            coroutineDispatcherProvider = get()
        )
    }
}
