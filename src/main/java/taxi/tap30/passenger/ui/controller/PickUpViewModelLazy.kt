/*
 * Resolves RideCancellationReasonViewModel from the global Koin instance when invoked, scoped to
 * the controller through a PickUpOwnerProvider built inside the owner lambda.
 */
package taxi.tap30.passenger.ui.controller

import com.bluelinelabs.conductor.Controller
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.koin.getViewModel
import app.cancellation.RideCancellationReasonViewModel

class PickUpViewModelLazy(
        private val fragment: Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val extrasProducer: (() -> Any?)?,
        private val parameters: (() -> Any?)?
) : Function0<RideCancellationReasonViewModel> {
    /**
     * A new PickUpOwnerProvider is created each time Koin calls the owner lambda, so the
     * controller must be a ViewModelStoreOwner at that moment; the parameters cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = org.koin.java.KoinJavaComponent.getKoin().getViewModel(
        qualifier, { PickUpOwnerProvider(fragment).invoke() },
        RideCancellationReasonViewModel::class, parameters as (() -> org.koin.core.parameter.ParametersHolder)?
        )
}
