/*
 * Declares the Koin graph for registration: a shared Retrofit-built API and repository,
 * per-request interactors and factory, and view models whose constructor arguments are resolved by
 * type.
 */
package app.auth.module

import app.auth.RegistrationApi
import app.auth.RemoteRegistrationRepository
import app.auth.confirmation.AuthViewModel
import app.auth.confirmation.ConfirmationViewModel
import app.auth.confirmation.RegistrationViewModelFactory
import app.auth.AuthRepository
import app.auth.interactor.ConfirmUser
import app.auth.interactor.SignUp
import app.startup.ContextHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val authModule = module {
    // Needs a Retrofit definition elsewhere in the graph; the API proxy is built once and shared.
    single { get<Retrofit>().create(RegistrationApi::class.java) }

    // Factory yields a new instance on every resolution.
    factory { SignUp(get(), get(), get(), get()) }

    factory { ConfirmUser(get(), get(), get(), get(), get()) }

    // Registered under the interface type, so requests for AuthRepository resolve here.
    single<AuthRepository> { RemoteRegistrationRepository(get(), get()) }

    single { ContextHolder(get()) }

    viewModel { AuthViewModel(get(), get(), get(), get()) }

    // The phone number comes in as the first definition parameter
    viewModel { (phoneNumber: String) -> ConfirmationViewModel(phoneNumber, get(), get(), get(), get(), get()) }

    factory { RegistrationViewModelFactory(get(), get(), get(), get()) }
}
