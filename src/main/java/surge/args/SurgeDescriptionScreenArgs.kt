/*
 * Carries one navigation argument, a SurgePricingInfoNto, to and from an Android Bundle under the
 * key "surgePricingInfo". toBundle stores it as Parcelable when the class implements Parcelable,
 * otherwise as Serializable, and fromBundle reads it back with presence and null checks. Both
 * throw UnsupportedOperationException when the class implements neither interface.
 */
package surge.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Objects
import taxi.tap30.passenger.SurgePricingInfoNto

data class SurgeDescriptionScreenArgs(
    val surgePricingInfo: SurgePricingInfoNto,
) : NavArgs
{
    fun toBundle(): Bundle {
        var arg = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
            Objects.requireNonNull(
                surgePricingInfo,
                "null cannot be cast to non-null type android.os.Parcelable"
            )
            arg.putParcelable("surgePricingInfo", surgePricingInfo as Parcelable)
            return arg
        }
        if (!Serializable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
            var className = SurgePricingInfoNto::class.java.name;
            throw UnsupportedOperationException("$className must implement Parcelable or Serializable or must be an Enum.")
        }
        Objects.requireNonNull(
            this.surgePricingInfo,
            "null cannot be cast to non-null type java.io.Serializable"
        )
        arg.putSerializable("surgePricingInfo", surgePricingInfo as Serializable?)
        return arg
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : SurgeDescriptionScreenArgs
        {
            // Sets the bundle's class loader so the stored object's class can be resolved when the
            // bundle is unparcelled.
            bundle.setClassLoader(SurgeDescriptionScreenArgs::class.java.getClassLoader())
            if (!bundle.containsKey("surgePricingInfo")) {
                throw IllegalArgumentException("Required argument \"surgePricingInfo\" is missing and does not have an android:defaultValue")
            }
            // This guard runs after the key check, so a missing key is reported before an
            // unsupported class.
            if (!Parcelable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)
                && !Serializable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)
            ) {
                var className = SurgePricingInfoNto::class.java.name;
                throw UnsupportedOperationException("$className must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key mapped to null fails here, while a value of another type fails the cast with
            // ClassCastException.
            var surgePricingInfo = bundle.get("surgePricingInfo") as SurgePricingInfoNto?
                    ?: throw IllegalArgumentException("Argument \"surgePricingInfo\" is marked as non-null but was passed a null value.")

            return SurgeDescriptionScreenArgs(surgePricingInfo)

        }
    }
}
