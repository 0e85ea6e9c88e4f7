/*
 * Uses the fragment itself as view model store and saved-state owner, so the view models it
 * resolves are scoped to that fragment.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ResolveFragmentScopeB(
        internal val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
