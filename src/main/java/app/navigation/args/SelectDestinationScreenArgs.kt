/*
 * Moves the destination-selection screen's single nullable RequestRideNavigationParams argument
 * between a Bundle and a typed object. ToBundle writes it under "params", as Parcelable or
 * Serializable depending on the declared class, and fromBundle reads the same key back, so a null
 * value round-trips.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import taxi.tap30.passenger.RequestRideNavigationParams

public data class SelectDestinationScreenArgs(
  public val params: RequestRideNavigationParams?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
      result.putSerializable("params", this.params as java.io.Serializable?)
    } else {
      throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectDestinationScreenArgs {
      // The class loader is set before reading so the Bundle can unmarshal this app's Parcelable
      // classes. Without it, reading "params" can fail to find the class.
      bundle.setClassLoader(SelectDestinationScreenArgs::class.java.classLoader)
      val params : RequestRideNavigationParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
          // The value is cast to the nullable type, so null passes through and a stored value of
          // another type throws ClassCastException.
          params = bundle.get("params") as RequestRideNavigationParams?
        } else {
          throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return SelectDestinationScreenArgs(params)
    }
  }
}
