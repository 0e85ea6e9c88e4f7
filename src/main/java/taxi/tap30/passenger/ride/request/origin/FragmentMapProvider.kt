/*
 * Hands Koin the fragment as both view-model store and saved-state owner, so the view models it
 * resolves are scoped to that fragment alone.
 */
package taxi.tap30.passenger.ride.request.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentMapProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
