package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import app.ride.setting.pricechange.SurgeViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Fixed to SurgeViewModel. The qualifier may be null and, like the producers, is forwarded with no
 * checks and no caching.
 */
class RequestViewModelLazy(private val fragment: Fragment,
                           private val qualifier: Qualifier?,
                           private val ownerProducer: () -> Any,
                           private val storeProducer: () -> Any,
                           private val parametersProducer: () -> Any) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        ownerProducer,
        storeProducer,
        SurgeViewModel::class,
        parametersProducer
    )
}
