/*
 * Looks up a UserLocationViewModel with Koin's fragment getViewModel extension on every invoke. It
 * forwards the qualifier, owner producer and parameters producer.
 */
package taxi.tap30.passenger.ride.request.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ride.origin.UserLocationViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Internal, so it is visible only inside this module. As a Function0 it defers the Koin lookup
 * until it is invoked.
 */
internal class RouteViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<*>?
) : Function0<UserLocationViewModel> {
    // The parameters producer is handed on unchanged; the cast only widens its result type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = fragment.getViewModel(qualifier, UserLocationViewModel::class, ownerProducer as () -> ViewModelOwner, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
}
