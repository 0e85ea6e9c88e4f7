/*
 * Carries the two required arguments of the purchase-item screen, a nested item Bundle and an
 * integer score, to and from a Bundle. toBundle writes them under the keys "itemBundle" and
 * "score". fromBundle reads the same keys, checking each for presence and throwing
 * IllegalArgumentException if one is absent. Because Bundle implements Parcelable, the item is
 * always stored and read through the Parcelable path.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoyaltyPurchaseItemArgs(
  public val itemBundle: Bundle,
  public val score: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // Bundle implements Parcelable, so this first branch is taken and the nested Bundle is stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      __result.putParcelable("itemBundle", this.itemBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      __result.putSerializable("itemBundle", this.itemBundle as Serializable)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a plain int, so any value, including 0 or a negative number, survives the round
    // trip.
    __result.putInt("score", this.score)
    return __result
  }

  override fun toString(): String =
      "LoyaltyPurchaseItemScreenArgs(itemBundle=" + itemBundle + ", score=" + score + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltyPurchaseItemArgs {
      bundle.classLoader = LoyaltyPurchaseItemArgs::class.java.classLoader
      val __nameArguments : Bundle?
      if (bundle.containsKey("itemBundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) || Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // The nested Bundle comes back as stored. Its own keys are not checked here.
          __nameArguments = bundle.get("itemBundle") as Bundle?
          if (__nameArguments == null) {
            throw IllegalArgumentException("Argument \"itemBundle\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemBundle\" is missing and does not have an android:defaultValue")
      }
      val __nameScore : Int
      if (bundle.containsKey("score")) {
        // getInt is reached only when the key is present, so its fallback of 0 is never used to
        // hide a missing score.
        __nameScore = bundle.getInt("score")
      } else {
        throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyPurchaseItemArgs(__nameArguments, __nameScore)
    }
  }
}
