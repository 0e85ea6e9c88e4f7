/*
 * Resolves a HintViewModel through Koin for the fragment, forwarding the qualifier and parameters.
 * The owner returned by extrasProducer determines the scope: an activity owner shares the instance
 * between fragments of that activity, and a fragment owner scopes it to this fragment.
 */
package taxi.tap30.passenger.ride.request.origin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.home.viewmodel.HintViewModel

class SuggestionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> Bundle)?,
    private val extrasProducer: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, HintViewModel::class, extrasProducer, parameters)
    }
}
