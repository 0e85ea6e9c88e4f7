/*
 * Builds a ViewModelOwner from the fragment's host activity, which is given as both arguments.
 * requireActivity throws IllegalStateException if this is invoked while the fragment is detached.
 */
package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class RequireActivityScopeProvider : Function0<ViewModelOwner> {
  private val fragment: Fragment

  public constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  public override fun invoke(): ViewModelOwner = ViewModelOwner.from(this.fragment.requireActivity(),
      this.fragment.requireActivity())
}
