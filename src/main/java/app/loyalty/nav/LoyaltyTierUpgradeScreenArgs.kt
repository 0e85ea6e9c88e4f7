/*
 * Carries the two arguments of the loyalty tier-upgrade destination and converts them to and from
 * an Android Bundle. toBundle stores each value under a key named after its property, picking
 * putParcelable or putSerializable by the interface its declared class implements. fromBundle
 * reads the same keys back, so the key strings in both functions must match. Neither argument has
 * a default, so a missing key or a null value makes fromBundle throw.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

data class LoyaltyTierUpgradeScreenArgs(
    val seasonChange: SeasonChange,
    val tierType: TierType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so every instance takes the
        // same branch. If a type implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(SeasonChange::class.java)) {
            result.putParcelable("seasonChange", this.seasonChange as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeasonChange::class.java)) {
            // Enum types reach this branch because java.lang.Enum implements Serializable.
            result.putSerializable("seasonChange", this.seasonChange as Serializable)
        } else {
            throw UnsupportedOperationException(SeasonChange::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TierType::class.java)) {
            result.putParcelable("tierType", this.tierType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TierType::class.java)) {
            result.putSerializable("tierType", this.tierType as Serializable)
        } else {
            throw UnsupportedOperationException(TierType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyTierUpgradeScreenArgs {
            // The class loader is set before any read so the Bundle can unparcel app classes such
            // as SeasonChange.
            bundle.classLoader = LoyaltyTierUpgradeScreenArgs::class.java.classLoader
            val __seasonChange : SeasonChange?
            if (bundle.containsKey("seasonChange")) {
                if (Parcelable::class.java.isAssignableFrom(SeasonChange::class.java) || Serializable::class.java.isAssignableFrom(SeasonChange::class.java)) {
                    // bundle.get returns whatever toBundle stored, Parcelable or Serializable, so
                    // this single cast covers both branches. A value of any other type throws
                    // ClassCastException.
                    __seasonChange = bundle.get("seasonChange") as SeasonChange?
                } else {
                    throw UnsupportedOperationException(SeasonChange::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own error, separate from a missing
                // key.
                if (__seasonChange == null) {
                    throw IllegalArgumentException("Argument \"seasonChange\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonChange\" is missing and does not have an android:defaultValue")
            }
            val __tierType : TierType?
            if (bundle.containsKey("tierType")) {
                if (Parcelable::class.java.isAssignableFrom(TierType::class.java) || Serializable::class.java.isAssignableFrom(TierType::class.java)) {
                    __tierType = bundle.get("tierType") as TierType?
                } else {
                    throw UnsupportedOperationException(TierType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tierType == null) {
                    throw IllegalArgumentException("Argument \"tierType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tierType\" is missing and does not have an android:defaultValue")
            }
            // Every other path has thrown by now, so both locals are assigned and non-null, and
            // Kotlin smart-casts them to the constructor's non-null types.
            return LoyaltyTierUpgradeScreenArgs(__seasonChange, __tierType)
        }
    }
}
