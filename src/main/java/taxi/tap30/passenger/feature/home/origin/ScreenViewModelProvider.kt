/*
 * Fetches a MyLocationController from Koin for a fragment whenever invoked. It passes along the
 * qualifier, optional bundle producer, owner producer and parameters given at construction.
 */
package taxi.tap30.passenger.feature.home.origin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.map.mylocation.MyLocationController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScreenViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The store of the owner from ownerProducer keeps the instance, so its lifetime follows that
     * owner.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            stateProducer,
            ownerProducer,
            MyLocationController::class,
            parameters
        )
    }
}
