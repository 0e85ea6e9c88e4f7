/*
 * Resolves RideViewModel from the given Koin instance when invoked, using the qualifier, owner
 * producer and parameters it was built with.
 */
package taxi.tap30.passenger.ui.controller

import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.koin.getViewModel
import app.ride.RideViewModel

class DriverViewModelLazy(
        private val scope: org.koin.core.Koin,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val extrasProducer: (() -> Any?)?,
        private val ownerProducer: () -> org.koin.androidx.viewmodel.ViewModelOwner,
        private val parameters: (() -> Any?)?
) : Function0<RideViewModel> {
    /**
     * The parameters cast is unchecked, so a wrong return type surfaces only when Koin invokes the
     * lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = scope.getViewModel(qualifier, ownerProducer, RideViewModel::class, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
}
