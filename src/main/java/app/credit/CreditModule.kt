/*
 * Registers with Koin the payment API, repository and use case, the two credit view models and the
 * payment result handler; the API is built from the graph's Retrofit and feeds the repository,
 * whose single instance the use case receives.
 */
package app.credit

import app.credit.repository.PaymentRepository
import credit.main.CreditMainViewModel
import credit.main.PaymentResultHandler
import app.data.repository.PaymentRepositoryImp
import app.usecase.payment.InitPaymentUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.PaymentApi

val creditModule = module {
    // Factory scope creates a fresh PaymentApi proxy from Retrofit on each resolution.
    factory { get<Retrofit>().create(PaymentApi::class.java) }

    // Single scope: every consumer shares one repository instance.
    single<PaymentRepository> { PaymentRepositoryImp(get()) }

    factory { InitPaymentUseCase(get()) }

    // Each ViewModel owner gets its own instance, kept across configuration changes.
    viewModel {
        CreditViewModel(
            creditDataStore = get(),
            getCredit = get(),
            userDataStore = get(),
            coroutineDispatcherProvider = get()
        )
    }

    viewModel {
        // Receives the Android application context from Koin rather than an Activity context.
        CreditMainViewModel(
            creditDataStore = get(),
            getUserCredit = get(),
            getPaymentTransaction = get(),
            updateRideStatus = get(),
            onRideStatusChanged = get(),
            errorParser = get(),
            rideRepository = get(),
            tipDataStore = get(),
            appRepository = get(),
            context = androidContext(),
            coroutineDispatcherProvider = get()
        )
    }

    // Factory scope yields a new handler per injection.
    factory { PaymentResultHandler(get()) }
}
