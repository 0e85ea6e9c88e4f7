/*
 * Carries two navigation arguments, a SurgePricingInfoNto and a SurgePriceChangeRequestNto,
 * through an Android Bundle under the keys "surgePricingInfo" and "priceChangeRequest". Each is
 * written as Parcelable when its class implements Parcelable and as Serializable otherwise. A
 * class implementing neither makes toBundle and fromBundle throw UnsupportedOperationException.
 * fromBundle checks the first argument fully before looking at the second, so a bundle missing
 * both keys reports only surgePricingInfo.
 */
package surge.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Objects
import taxi.tap30.passenger.SurgePriceChangeRequestNto
import taxi.tap30.passenger.SurgePricingInfoNto

data class SurgePriceChangeScreenArgs(
    val surgePricingInfo: SurgePricingInfoNto,
    val priceChangeRequest: SurgePriceChangeRequestNto
) : NavArgs
{
    // The if/else branches fall through rather than returning early, so both keys land in the one
    // Bundle returned at the end.
    fun toBundle(): Bundle {
        var arg = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
            Objects.requireNonNull(
                surgePricingInfo,
                "null cannot be cast to non-null type android.os.Parcelable"
            )
            arg.putParcelable("surgePricingInfo", surgePricingInfo as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
                var className = SurgePricingInfoNto::class.java.name;
                throw UnsupportedOperationException("$className must implement Parcelable or Serializable or must be an Enum.")
            }
            Objects.requireNonNull(
                this.surgePricingInfo,
                "null cannot be cast to non-null type java.io.Serializable"
            )
            arg.putSerializable("surgePricingInfo", surgePricingInfo as Serializable?)
        }
        // The second argument's storage is chosen on its own, so one value may be Parcelable and
        // the other Serializable in the same Bundle.
        if (Parcelable::class.java.isAssignableFrom(
                SurgePriceChangeRequestNto::class.java)) {
                Objects.requireNonNull(
                priceChangeRequest,
                "null cannot be cast to non-null type android.os.Parcelable"
            )
            arg.putParcelable("priceChangeRequest", priceChangeRequest as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SurgePriceChangeRequestNto::class.java)) {
                var className = SurgePriceChangeRequestNto::class.java.name;
                throw UnsupportedOperationException("$className must implement Parcelable or Serializable or must be an Enum.")
            }
            Objects.requireNonNull(
                this.priceChangeRequest,
                "null cannot be cast to non-null type java.io.Serializable"
            )
            arg.putSerializable("priceChangeRequest", priceChangeRequest as Serializable?)
        }
        return arg
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurgePriceChangeScreenArgs {
            // Setting this class's loader lets the bundle resolve both argument classes when it is
            // unparcelled.
            bundle.setClassLoader(SurgePriceChangeScreenArgs::class.java.getClassLoader())
            // Presence is tested apart from the null check below, so a missing key and a key
            // mapped to null give different messages.
            if (!bundle.containsKey("surgePricingInfo")) {
                throw IllegalArgumentException("Required argument \"surgePricingInfo\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)
                && !Serializable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)
            ) {
                var className = SurgePricingInfoNto::class.java.name;
                throw UnsupportedOperationException("$className must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of the wrong type fails the cast with ClassCastException rather than the
            // IllegalArgumentException that follows.
            var surgePricingInfo = bundle.get("surgePricingInfo") as SurgePricingInfoNto?
                ?: throw IllegalArgumentException("Argument \"surgePricingInfo\" is marked as non-null but was passed a null value.")
            // The second key is checked only after the first value was read successfully.
            if (!bundle.containsKey("priceChangeRequest")) {
                throw IllegalArgumentException("Required argument \"priceChangeRequest\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SurgePriceChangeRequestNto::class.java)
                && !Serializable::class.java.isAssignableFrom(SurgePriceChangeRequestNto::class.java)
            ) {
                var className = SurgePriceChangeRequestNto::class.java.name;
                throw UnsupportedOperationException("$className must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same rule as the first argument: a null value is rejected, and a wrong type throws
            // ClassCastException.
            var priceChangeRequest = bundle.get("priceChangeRequest") as SurgePriceChangeRequestNto?
                ?: throw IllegalArgumentException("Argument \"priceChangeRequest\" is marked as non-null but was passed a null value.")
            return SurgePriceChangeScreenArgs(surgePricingInfo, priceChangeRequest)
        }
    }
}
