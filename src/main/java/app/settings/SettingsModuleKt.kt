/*
 * Declares a Koin module for settings. The locale use cases are rebuilt on every request, one
 * LocaleRepository is kept for the container's lifetime, and SettingsViewModel gets five
 * dependencies resolved by type.
 */
package app.settings

import app.credit.repository.LocaleRepository
import app.data.repository.LocaleRepositoryImpl
import app.usecase.locale.ChangeLocaleUseCase
import app.usecase.locale.GetLocaleUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun settingModule() = module {
    factory { ChangeLocaleUseCase(get()) }
    factory { GetLocaleUseCase(get()) }
    single<LocaleRepository> { LocaleRepositoryImpl(get()) }
    viewModel { SettingsViewModel(get(), get(), get(), get(), get()) }
}
