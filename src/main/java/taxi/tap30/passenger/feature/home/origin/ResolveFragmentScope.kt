/*
 * Builds a ViewModelOwner in which the fragment is both store and saved-state owner, tying view
 * models to that fragment.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ResolveFragmentScope(
        internal val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
