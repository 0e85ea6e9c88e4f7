/*
 * Builds the Koin module for the loyalty feature. It provides one LoyaltyApi created by the shared
 * Retrofit, one LoyaltyRepository and a factory for each loyalty view model. Koin resolves each
 * get() by type.
 */
package app.loyalty

import app.loyalty.viewmodel.DatePickerViewModel
import app.loyalty.viewmodel.LoyaltyHomeViewModel
import app.loyalty.viewmodel.LoyaltyPurchaseViewModel
import app.loyalty.viewmodel.LoyaltySignUpViewModel
import app.loyalty.viewmodel.LoyaltyTransactionViewModel
import app.loyalty.viewmodel.LoyaltyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Loyalty modules
 */
fun createLoyaltyModule() = module(createdAtStart = false, override = false) {
    // single builds the instance on first request and reuses it afterwards. With createdAtStart
    // false, nothing is built when the module loads.
    single {
        get<Retrofit>().create(LoyaltyApi::class.java)
    }
    // Registered under the LoyaltyRepository interface, so code that asks for that type receives
    // this implementation.
    single<LoyaltyRepository> {
        LoyaltyRepositoryImpl(get())
    }

    // viewModel definitions give each ViewModelStore owner its own instance.
    viewModel {
        LoyaltyViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        LoyaltyHomeViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        DatePickerViewModel()
    }

    viewModel {
        LoyaltySignUpViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        LoyaltyPurchaseViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        LoyaltyTransactionViewModel(
            get()
        )
    }
}
