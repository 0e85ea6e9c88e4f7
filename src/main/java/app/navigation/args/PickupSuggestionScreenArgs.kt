/*
 * Converts the pickup-suggestion navigation argument between a typed object and a Bundle under the
 * key "suggestion". fromBundle requires the key and a non-null value and throws
 * IllegalArgumentException otherwise; it reads with an untyped get followed by a cast. toBundle
 * stores the value with putParcelable or putSerializable, depending on which interface
 * PickUpSuggestion implements. Both methods throw UnsupportedOperationException if it implements
 * neither.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import taxi.tap30.passenger.PickUpSuggestion

data class PickupSuggestionScreenArgs(
	val suggestion: PickUpSuggestion
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PickupSuggestionScreenArgs {
			bundle.classLoader = PickupSuggestionScreenArgs::class.java.classLoader
			if (!bundle.containsKey("suggestion")) {
				throw IllegalArgumentException("Required argument \"suggestion\" is missing and does not have an android:defaultValue")
			}
			val __suggestion : PickUpSuggestion?
			if (Parcelable::class.java.isAssignableFrom(PickUpSuggestion::class.java) ||
							Serializable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
				__suggestion = bundle.get("suggestion") as PickUpSuggestion?
			} else {
				throw
				 UnsupportedOperationException(PickUpSuggestion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			if (__suggestion == null) {
				throw IllegalArgumentException("Argument \"suggestion\" is marked as non-null but was passed a null value.")
			}
						return PickupSuggestionScreenArgs(suggestion = __suggestion)
		}
	}

	fun toBundle(): Bundle {
		val __result = Bundle()
					// Parcelable is tested first, so a type that implements both interfaces is
					// stored as Parcelable.
					if (Parcelable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
				__result.putParcelable("suggestion", this.suggestion
					as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
				__result.putSerializable("suggestion", this.suggestion
					as Serializable)
			} else {
				throw UnsupportedOperationException(PickUpSuggestion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
		return __result
	}

}
