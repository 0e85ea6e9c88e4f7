package taxi.tap30.passenger.ride.request.destination

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of a [Fragment] and fails when they are missing.
 */
public class FragmentArgumentsProvider : Function0<Bundle> {
  private val fragment: Fragment

  public constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  /**
   * error throws IllegalStateException naming the fragment, so missing arguments fail at once
   * instead of returning null.
   */
  public override fun invoke(): Bundle = this.fragment.getArguments() ?: error(
      "Fragment ".plus(this.fragment).plus(" has null arguments"))
}
