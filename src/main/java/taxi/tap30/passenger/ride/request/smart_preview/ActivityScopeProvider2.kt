/*
 * Supplies a Koin ViewModelOwner whose store and saved-state owner are both the fragment's host
 * activity, so view models resolved through it are shared at activity scope.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityScopeProvider2(
    val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
      // requireActivity throws if the fragment is not attached.
      return  fragment.requireActivity().let { activity ->
            ViewModelOwner.from(activity, fragment.requireActivity())
        }
    }

}
