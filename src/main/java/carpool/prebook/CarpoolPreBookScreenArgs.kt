/*
 * Holds one CarpoolTicketNto navigation argument stored under the "param" key and converts it to
 * and from a Bundle. fromBundle throws if the key is absent, if the stored value is null, or if
 * the type is neither Parcelable nor Serializable; toBundle writes the value with the put method
 * that matches its type.
 */
package carpool.prebook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.CarpoolTicketNto

public data class CarpoolPreBookScreenArgs(
  public val param: CarpoolTicketNto,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CarpoolPreBookScreenArgs {
      // The bundle uses this class's loader to rebuild CarpoolTicketNto instances when it unpacks
      // its contents.
      bundle.setClassLoader(CarpoolPreBookScreenArgs::class.java.classLoader)
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(CarpoolTicketNto::class.java) ||
                Serializable::class.java.isAssignableFrom(CarpoolTicketNto::class.java)) {
          // A stored null passes the cast to the nullable type and is rejected just below.
          val param = bundle.get("param") as CarpoolTicketNto?
          if (param == null) {
            throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
          }
          return CarpoolPreBookScreenArgs(param)
        } else {
          throw UnsupportedOperationException(CarpoolTicketNto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
    }
  }

  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CarpoolTicketNto::class.java)) {
      result.putParcelable("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarpoolTicketNto::class.java)) {
      result.putSerializable("param", this.param as Serializable)
    } else {
      throw UnsupportedOperationException(CarpoolTicketNto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
