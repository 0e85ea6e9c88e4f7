package taxi.tap30.passenger.feature.home.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.carpool.poi.PoiViewModel
import q.d.b.b.ViewModelOwner
import q.d.b.b.e.a.getViewModel
import q.d.c.k.Qualifier

internal class HomeViewModelProviderFour(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProvider: (() -> Bundle)?,
    private val ownerProvider: () -> ViewModelOwner,
    private val parametersProvider: (() -> Nothing)?,
) : Function0<PoiViewModel> {
    /**
     * Fetches PoiViewModel for the owner from ownerProvider; stateProvider and parametersProvider
     * may be null and are passed through as-is.
     */
    override fun invoke(): PoiViewModel =
            fragment.getViewModel(qualifier, stateProvider, ownerProvider,
            PoiViewModel::class, parametersProvider)
}
