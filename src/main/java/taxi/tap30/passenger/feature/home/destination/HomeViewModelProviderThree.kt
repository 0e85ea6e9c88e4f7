package taxi.tap30.passenger.feature.home.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.location.currentlocation.LocationDataMapViewModel
import q.d.b.b.ViewModelOwner
import q.d.b.b.e.a.getViewModel
import q.d.c.k.Qualifier

internal class HomeViewModelProviderThree(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProvider: (() -> Bundle)?,
    private val ownerProvider: () -> ViewModelOwner,
    private val parametersProvider: (() -> Nothing)?,
) : Function0<LocationDataMapViewModel> {
    /**
     * Fetches LocationDataMapViewModel for the owner from ownerProvider; with a fragment owner, it
     * is tied to that fragment's lifecycle.
     */
    override fun invoke(): LocationDataMapViewModel =
            fragment.getViewModel(qualifier, stateProvider, ownerProvider,
            LocationDataMapViewModel::class, parametersProvider)
}
