package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import app.datepicker.PreBookViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/**
 * This always yields PreBookViewModel. The qualifier and the three producers are forwarded
 * unchanged, and nothing is cached, so each invoke repeats the lookup.
 */
class ServiceViewModelLazy(private val fragment: Fragment,
                           private val qualifier: Qualifier?,
                           private val ownerProducer: () -> Any,
                           private val storeProducer: () -> Any,
                           private val parametersProducer: () -> Any) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        ownerProducer,
        storeProducer,
        PreBookViewModel::class,
        parametersProducer
    )
}
