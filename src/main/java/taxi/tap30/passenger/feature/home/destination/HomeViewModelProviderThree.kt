/*
 * Resolves LocationDataMapViewModel through Koin when invoked, using whatever owner ownerProvider
 * returns, such as an activity- or fragment-scope provider.
 */
package taxi.tap30.passenger.feature.home.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.location.currentlocation.LocationDataMapViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

internal class HomeViewModelProviderThree(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProvider: (() -> Bundle)?,
    private val ownerProvider: () -> ViewModelOwner,
    private val parametersProvider: (() -> Nothing)?,
) : Function0<LocationDataMapViewModel> {
    /**
     * Repeated calls with the same owner get the instance already held in that owner's
     * ViewModelStore, so choosing the owner decides how widely it is shared.
     */
    override fun invoke(): LocationDataMapViewModel =
            fragment.getViewModel(qualifier, LocationDataMapViewModel::class, ownerProvider, parametersProvider)
}
