/*
 * Builds the navigation directions for three moves out of the carpool prebook screen. Each
 * companion factory wraps its arguments in one of the data classes. That class supplies the action
 * id from ResourceIds and packs the arguments into a Bundle whose keys repeat the argument names.
 * Coordinates and ServiceGuideNto values are stored as Parcelable or Serializable, depending on
 * which interface their class implements.
 */
package carpool.prebook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds
import java.io.Serializable
import taxi.tap30.passenger.ServiceGuideNto
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * Navigation actions of the carpool prebooking flow.
 */
class CarpoolPrebookActions {
    /**
     * The factories return the NavDirections interface, so callers can pass the result straight to
     * navigation without naming the concrete classes.
     */
    companion object {
        fun actionPrebookToTimeSuggest(
            origin: Coordinates,
            destination: Coordinates,
        ): NavDirections = ActionPrebookToTimeSuggest(origin, destination)

        fun actionCarpoolPrebookToGuide(
            guide: ServiceGuideNto,
            disclaimer: String,
            shouldRequestRide: Boolean,
        ): NavDirections = ActionCarpoolPrebookToGuide(guide, disclaimer, shouldRequestRide)

        fun actionPrebookToTransaction(
            id: String,
            fromPreBook: Boolean,
            transactionId: String?,
        ): NavDirections = ActionPrebookToTransaction(id, fromPreBook, transactionId)
    }

    data class ActionPrebookToTimeSuggest(
        val origin: Coordinates,
        val destination: Coordinates,
    ) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_prebook_to_time_suggest

        /**
         * Every call builds a fresh Bundle, and its keys must match the argument names the
         * destination reads.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs against the declared class, not the instance, so every
                // Coordinates value takes the same branch. Parcelable wins when both interfaces
                // apply. If neither applies, the exception is thrown here when arguments are read,
                // not when the object is built.
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException("${Coordinates::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The destination goes through the same class check as the origin and is stored
                // under its own key.
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putParcelable("destination", this.destination as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable)
                } else {
                    throw UnsupportedOperationException("${Coordinates::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    data class ActionCarpoolPrebookToGuide(
        val guide: ServiceGuideNto,
        val disclaimer: String,
        val shouldRequestRide: Boolean,
    ) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_carpool_prebook_to_guide

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The guide is stored by the same Parcelable-first rule, and it fails the same way
                // if ServiceGuideNto implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ServiceGuideNto::class.java)) {
                    result.putParcelable("guide", this.guide as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(ServiceGuideNto::class.java)) {
                    result.putSerializable("guide", this.guide as Serializable)
                } else {
                    throw UnsupportedOperationException("${ServiceGuideNto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("disclaimer", this.disclaimer)
                result.putBoolean("shouldRequestRide", this.shouldRequestRide)
                return result
            }
    }

    data class ActionPrebookToTransaction(
        val id: String,
        val fromPreBook: Boolean,
        val transactionId: String?,
    ) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_prebook_to_transaction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("id", this.id)
                result.putBoolean("fromPreBook", this.fromPreBook)
                // A null transactionId is still put under its key, so the receiver gets null back
                // from getString.
                result.putString("transactionId", this.transactionId)
                return result
            }
    }
}
