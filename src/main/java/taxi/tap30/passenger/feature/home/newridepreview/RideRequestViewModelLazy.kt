package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import app.home.torvavex.request.RideRequestViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Fixed to RideRequestViewModel. getViewModel receives the producers themselves, not their
 * results, so they run only if it calls them.
 */
class RideRequestViewModelLazy(private val fragment: Fragment,
                               private val qualifier: Qualifier?,
                               private val ownerProducer: () -> Any,
                               private val storeProducer: () -> Any,
                               private val parametersProducer: () -> Any) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        ownerProducer,
        storeProducer,
        RideRequestViewModel::class,
        parametersProducer
    )
}
