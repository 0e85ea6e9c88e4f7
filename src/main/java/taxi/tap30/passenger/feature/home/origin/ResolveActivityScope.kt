/*
 * Builds a ViewModelOwner from the fragment's host activity, as both store owner and saved-state
 * owner; requireActivity throws if the fragment is detached.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ResolveActivityScope(
        internal val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
