package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import carpool.prebook.CarpoolPreBookViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Fixed to CarpoolPreBookViewModel. No result is kept, so repeated invoke calls each go through
 * getViewModel, and the producers are forwarded untouched.
 */
class DetailViewModelLazy(private val fragment: Fragment,
                          private val qualifier: Qualifier?,
                          private val ownerProducer: () -> Any,
                          private val storeProducer: () -> Any,
                          private val parametersProducer: () -> Any) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        ownerProducer,
        storeProducer,
        CarpoolPreBookViewModel::class,
        parametersProducer
    )
}
