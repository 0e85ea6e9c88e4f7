/*
 * Converts the origin confirmation screen's navigation argument to and from a Bundle under the key
 * "params". toBundle checks at run time which interface RequestRideNavigationParams implements and
 * chooses putParcelable or putSerializable to match. fromBundle requires the key to be present and
 * casts the stored value back to the params type.
 */
package app.ride.origin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.RequestRideNavigationParams

data class OriginConfirmScreenArgs(val params: RequestRideNavigationParams?) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
      result.putSerializable("params", this.params as Serializable?)
    } else {
      throw UnsupportedOperationException(
        RequestRideNavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OriginConfirmScreenArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own parcelable classes when
      // the value is read.
      bundle.classLoader = OriginConfirmScreenArgs::class.java.classLoader
      val __params: RequestRideNavigationParams?
      if (bundle.containsKey("params")) {
        if (
          Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)
        ) {
          __params = bundle.get("params") as RequestRideNavigationParams?
        } else {
          throw UnsupportedOperationException(
            RequestRideNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"params\" is missing and does not have an android:defaultValue"
        )
      }
      return OriginConfirmScreenArgs(__params)
    }
  }
}
