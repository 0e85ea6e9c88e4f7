/*
 * Holds the one required argument of the loyalty intro screen and moves it in and out of a Bundle
 * under the key "signupErrorPayload". toBundle stores the payload as Parcelable or Serializable,
 * depending on which interface the payload's declared class implements. fromBundle reads the same
 * key back and rejects a missing key, a null value or an unsupported type. Both directions must
 * use the same key string, or a round trip fails with the missing-argument error.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload

data class LoyaltyIntroArgs(
  public val signupErrorPayload: LoyaltyHomeSignupErrorPayload
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // The check looks at the declared class, not the runtime object. Parcelable is tested first,
    // so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyHomeSignupErrorPayload::class.java)) {
      __result.putParcelable("signupErrorPayload", this.signupErrorPayload as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyHomeSignupErrorPayload::class.java)) {
      __result.putSerializable("signupErrorPayload", this.signupErrorPayload as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyHomeSignupErrorPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  override fun toString(): String =
      "LoyaltyIntroScreenArgs(signupErrorPayload=" + signupErrorPayload + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltyIntroArgs {
      // Setting the class loader lets the Bundle rebuild the app's own payload classes when it
      // unpacks the stored value.
      bundle.classLoader = LoyaltyIntroArgs::class.java.classLoader
      val __nameArguments : LoyaltyHomeSignupErrorPayload?
      if (bundle.containsKey("signupErrorPayload")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyHomeSignupErrorPayload::class.java) || Serializable::class.java.isAssignableFrom(LoyaltyHomeSignupErrorPayload::class.java)) {
          // A value of another type stored under this key makes the cast throw ClassCastException,
          // not the IllegalArgumentException below.
          __nameArguments = bundle.get("signupErrorPayload") as LoyaltyHomeSignupErrorPayload?
          if (__nameArguments == null) {
            // Reached when the key exists but maps to null. A missing key is handled separately
            // below.
            throw IllegalArgumentException("Argument \"signupErrorPayload\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(LoyaltyHomeSignupErrorPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signupErrorPayload\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyIntroArgs(__nameArguments)
    }
  }
}
