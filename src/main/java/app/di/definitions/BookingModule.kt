/*
 * Registers seven Koin definitions, each delegating to one factory object with the definition's
 * scope (this) and parameters (it).
 */
package app.di.definitions

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val BookingModule = module {
    viewModel { BookingViewModelFactory(this, it) }
    factory { PaymentStateHolderFactory(this, it) }
    factory { PaymentDataSourceFactory(this, it) }
    factory { PaymentRepositoryFactory(this, it) }
    // With single, one RideRepository is shared by every resolution, while factory entries build a
    // new instance per request.
    single { RideRepositoryFactory(this, it) }
    factory { ProfileApiFactory(this, it) }
    factory { BookingManagerFactory(this, it) }
}
