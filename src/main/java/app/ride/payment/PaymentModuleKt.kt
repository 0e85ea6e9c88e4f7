package app.ride.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin bindings: a new UpdatePaymentMethod per request, and RidePaymentMethodViewModel built from
 * five injected dependencies.
 */
fun paymentMethodModule() = module {
    factory { UpdatePaymentMethod(get(), get()) }
    viewModel {
        RidePaymentMethodViewModel(
            get(), get(), get(), get(),get()
        )
    }
}
