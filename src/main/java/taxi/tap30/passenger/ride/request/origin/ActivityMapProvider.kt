/*
 * Hands Koin the host activity as both the store owner and the saved-state owner, so the view
 * models it resolves outlive the fragment and are shared within the activity.
 */
package taxi.tap30.passenger.ride.request.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityMapProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
