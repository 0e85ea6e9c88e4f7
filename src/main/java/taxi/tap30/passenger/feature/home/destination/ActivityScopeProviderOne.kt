/*
 * Hands Koin the fragment's host activity as both view-model store and saved-state owner; throws
 * if the fragment is detached.
 */
package taxi.tap30.passenger.feature.home.destination

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ActivityScopeProviderOne(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
