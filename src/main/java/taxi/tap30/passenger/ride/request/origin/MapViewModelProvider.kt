/*
 * Resolves a MyLocationController through Koin for the fragment, using the given qualifier and
 * parameters. The extrasProducer lambda chooses the owner. An activity-based provider shares one
 * instance across fragments. A fragment-based provider gives each fragment its own.
 */
package taxi.tap30.passenger.ride.request.origin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.map.mylocation.MyLocationController

class MapViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> Bundle)?,
    private val extrasProducer: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, MyLocationController::class, extrasProducer, parameters)
    }
}
