package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import app.credit2.CreditViewModel
import androidx.lifecycle.ViewModel
import q.d.b.b.e.a.getViewModel
import q.d.c.k.a

/**
 * Resolves CreditViewModel on each call. The producers are handed over as they are, not invoked
 * here, so they run only if getViewModel calls them.
 */
class PreviewViewModelLazy(private val fragment: Fragment,
                           private val qualifier: a?,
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
