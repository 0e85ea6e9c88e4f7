package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Makes the host activity the owner of the view model.
 */
public class RequireActivityScopeFactory : Function0<ViewModelOwner> {
  private val fragment: Fragment

  public constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  /**
   * Valid only while attached, because requireActivity throws IllegalStateException otherwise. The
   * same activity is passed as both arguments.
   */
  public override fun invoke(): ViewModelOwner = ViewModelOwner.from(this.fragment.requireActivity(),
      this.fragment.requireActivity())
}
