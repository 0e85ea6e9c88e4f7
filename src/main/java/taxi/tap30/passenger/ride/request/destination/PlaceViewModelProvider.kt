/*
 * Fetches a HintViewModel through Koin's fragment getViewModel extension on each invoke. It passes
 * on the qualifier, owner producer and parameters producer.
 */
package taxi.tap30.passenger.ride.request.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.home.viewmodel.HintViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * As a Function0, an instance can go wherever a producer lambda is expected. No lookup runs until
 * invoke is called.
 */
class PlaceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<*>?
) : Function0<HintViewModel> {
    // The parameters producer is handed on unchanged; the cast only widens its result type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = fragment.getViewModel(qualifier, HintViewModel::class, ownerProducer as () -> ViewModelOwner, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
}
