package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import app.credit2.CreditViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Resolves CreditViewModel on each call. The producers are handed over as they are, not invoked
 * here, so they run only if getViewModel calls them.
 */
class PreviewViewModelLazy(private val fragment: Fragment,
                           private val qualifier: Qualifier?,
                           private val ownerProducer: () -> Any,
                           private val storeProducer: () -> Any,
                           private val parametersProducer: () -> Any) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        ownerProducer,
        storeProducer,
        CreditViewModel::class,
        parametersProducer
    )
}
