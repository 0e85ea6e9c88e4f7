/*
 * Looks up the LocationDataMapViewModel through Koin's fragment getViewModel extension, forwarding
 * the stored qualifier, the optional state bundle producer, the owner producer and the parameters.
 * The ViewModelStore that the owner producer returns decides whether the instance is scoped to the
 * fragment or to its activity. Callers get a plain ViewModel and must cast it.
 */
package taxi.tap30.passenger.feature.home.origin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.location.currentlocation.LocationDataMapViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class GetSecondViewModel(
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
                    LocationDataMapViewModel::class,
                    parameters
            )
}
