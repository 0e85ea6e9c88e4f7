/*
 * Builds a Koin ViewModelOwner on demand, passing the same fragment as store and saved-state
 * owner.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentScopeProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
