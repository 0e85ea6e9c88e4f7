/*
 * Resolves a DestinationBottomSheetViewModel through Koin for the fragment. The optional qualifier
 * and parameters are forwarded unchanged. Whichever owner lambda is given as extrasProducer
 * decides the scope: activity-based providers share the instance among sibling fragments, and
 * fragment-based ones keep it private to this fragment.
 */
package taxi.tap30.passenger.ride.request.origin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ride.preview.DestinationBottomSheetViewModel

class OriginStateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> Bundle)?,
    private val extrasProducer: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, DestinationBottomSheetViewModel::class, extrasProducer, parameters)
    }
}
