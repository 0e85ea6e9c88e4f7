/*
 * Koin module that registers view models through viewModel, so Android retains them per owner. The
 * logout use case and the token action are plain factories, which give a new instance on every
 * injection. Each get() resolves one constructor argument by type from the graph.
 */
package taxi.tap30.passenger

import app.credit.CreditViewModel
import app.map.mylocation.MyLocationComponentViewModel
import app.menu.NotificationViewModel
import app.notification.interactor.LogoutUseCase
import app.profile.ProfileViewModel
import app.resource.ids.FaqViewModel
import app.resource.ids.LoggedInViewModel
import app.ride.preview.viewmodel.TorvaVexViewModel
import app.ui.resultstore.ResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models that MainActivity injects, and the logout they share. */
val mainModule = module {
    // Adding a constructor parameter needs another get() here and a registration for that type
    // somewhere in the graph.
    factory { LogoutUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { LoggedInViewModel(get(), get(), get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CreditViewModel(get(), get(), get(), get()) }
    viewModel { FaqViewModel(get(), get()) }
    viewModel { TorvaVexViewModel(get()) }
    viewModel { MyLocationComponentViewModel(get(), get()) }
    viewModel { ResultViewModel() }
    // WorkerService's send_fcm_token work.
    factory { taxi.tap30.passenger.domain.interactor.user.SendFCMTokenAction(get()) }
}
