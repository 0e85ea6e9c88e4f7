/*
 * Registers a per-request pager factory and the history view model with Koin.
 */
package app.creditHistory

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun creditHistoryModule() = module {
  factory { CreditHistoryPager(get()) }

  viewModel {
    CreditHistoryViewModel(get(), get(), get())
  }
}
