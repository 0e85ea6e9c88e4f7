package taxi.tap30.passenger

import app.credit2.CreditViewModel
import app.map.mylocation.MyLocationComponentViewModel
import app.resource.ids.FaqViewModel
import app.ride.preview.viewmodel.TorvaVexViewModel
import app.ui.resultstore.ResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models that MainActivity injects. */
val mainModule = module {
    viewModel { CreditViewModel(get(), get(), get(), get()) }
    viewModel { FaqViewModel(get(), get()) }
    viewModel { TorvaVexViewModel(get()) }
    viewModel { MyLocationComponentViewModel(get(), get()) }
    viewModel { ResultViewModel() }
}
