package taxi.tap30.passenger.feature.home.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.favorite.adapter.FavoriteViewModel
import q.d.b.b.ViewModelOwner
import q.d.b.b.e.a.getViewModel
import q.d.c.k.Qualifier

internal class HomeViewModelProviderOne(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProvider: (() -> Bundle)?,
    private val ownerProvider: () -> ViewModelOwner,
    private val parametersProvider: (() -> Nothing)?,
) : Function0<FavoriteViewModel> {
    /**
     * Fetches FavoriteViewModel for whatever owner ownerProvider returns, so the paired owner
     * provider decides its lifetime.
     */
    override fun invoke(): FavoriteViewModel = fragment.getViewModel(qualifier, stateProvider, ownerProvider, FavoriteViewModel::class, parametersProvider)
}
