package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import app.torvavex.TorvaVexCategoriesViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Fixed to TorvaVexCategoriesViewModel. Nothing is cached here, so every invoke goes through
 * getViewModel again, and a null qualifier is passed on unchanged.
 */
class ShellViewModelLazy(private val fragment: Fragment,
                         private val qualifier: Qualifier?,
                         private val ownerProducer: () -> Any,
                         private val storeProducer: () -> Any,
                         private val parametersProducer: () -> Any) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        ownerProducer,
        storeProducer,
        TorvaVexCategoriesViewModel::class,
        parametersProducer
    )
}
