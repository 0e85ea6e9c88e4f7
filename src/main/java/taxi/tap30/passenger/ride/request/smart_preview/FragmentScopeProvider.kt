/*
 * Supplies a Koin ViewModelOwner backed by the fragment itself, so resolved view models live only
 * as long as that fragment.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentScopeProvider(
    val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
  return ViewModelOwner.from(fragment, fragment)

    }

}
