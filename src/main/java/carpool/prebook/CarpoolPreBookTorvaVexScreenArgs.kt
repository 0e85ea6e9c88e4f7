/*
 * Wraps a CarpoolTicketTorvaVexNto as the sole navigation argument, keyed "param", with the same
 * Bundle round trip as CarpoolPreBookScreenArgs. fromBundle returns the args only when the key is
 * present, the ticket type is Parcelable or Serializable, and the stored value is non-null. A
 * missing key or a null value throws IllegalArgumentException, and an unsupported type throws
 * UnsupportedOperationException.
 */
package carpool.prebook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto

public data class CarpoolPreBookTorvaVexScreenArgs(
  public val param: CarpoolTicketTorvaVexNto,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CarpoolPreBookTorvaVexScreenArgs {
      // The class loader must be set before reading so the bundle can restore
      // CarpoolTicketTorvaVexNto.
      bundle.setClassLoader(CarpoolPreBookTorvaVexScreenArgs::class.java.classLoader)
      if (bundle.containsKey("param")) {
        // The type check runs only after the key is found, so a missing key reports
        // IllegalArgumentException even for an unsupported type.
        if (Parcelable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java) ||
                Serializable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
          val param = bundle.get("param") as CarpoolTicketTorvaVexNto?
          if (param == null) {
            throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
          }
          return CarpoolPreBookTorvaVexScreenArgs(param)
        } else {
          throw UnsupportedOperationException(CarpoolTicketTorvaVexNto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
    }
  }

  public fun toBundle(): Bundle {
    val result = Bundle()
    // For a ticket type implementing both interfaces, this branch wins and putSerializable is
    // never reached.
    if (Parcelable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
      result.putParcelable("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
      result.putSerializable("param", this.param as Serializable)
    } else {
      throw UnsupportedOperationException(CarpoolTicketTorvaVexNto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
