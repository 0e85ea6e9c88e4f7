/*
 * Works like the other activity-scope producer: the host activity owns the store and the saved
 * state, so view models are shared across its fragments.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ResolveActivityScopeB(
        internal val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
