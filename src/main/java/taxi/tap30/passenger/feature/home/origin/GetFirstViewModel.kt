/*
 * Resolves the NotificationViewModel for a fragment through Koin's getViewModel when invoked,
 * passing on the qualifier, the optional saved-state bundle producer, the owner producer and the
 * parameters it was built with. The owner producer chooses which ViewModelStore keeps the
 * instance. The result is typed only as ViewModel, so callers must cast it.
 */
package taxi.tap30.passenger.feature.home.origin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.menu.NotificationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class GetFirstViewModel(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val stateProducer: (() -> Bundle)?,
        private val ownerProducer: () -> ViewModelOwner,
        private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel = fragment
            .getViewModel(
                    qualifier,
                    stateProducer,
                    ownerProducer,
                    NotificationViewModel::class,
                    parameters
            )
}
