/*
 * Carries the passenger-count screen's two required values, a PricingNto array and a service id,
 * through navigation. toBundle writes them into a Bundle under the keys "Pricing" and
 * "torvaVexServiceId", and fromBundle reads them back from those same keys.
 */
package app.ride.preview.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import taxi.tap30.passenger.PricingNto

/**
 * As a data class holding an Array, equals and hashCode compare Pricing by reference, not by its
 * elements.
 */
data class PassengerCountScreenArgs(
        val Pricing: Array<PricingNto>,
        val torvaVexServiceId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassengerCountScreenArgs {
            bundle.classLoader = PassengerCountScreenArgs::class.java.classLoader
            val __pricing : Array<PricingNto>
            if (bundle.containsKey("Pricing")) {
                // Each element is cast to PricingNto, so another parcelable type under this key
                // throws ClassCastException. A key that is present but holds null throws rather
                // than falling back to a default.
                __pricing = bundle.getParcelableArray("Pricing")?.map { it as PricingNto }?.toTypedArray() ?:
                        throw IllegalArgumentException("Argument \"Pricing\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"Pricing\" is missing and does not have an android:defaultValue")
            }
            val __torvaVexServiceId : String
            if (bundle.containsKey("torvaVexServiceId")) {
                __torvaVexServiceId = bundle.getString("torvaVexServiceId") ?:
                        throw IllegalArgumentException("Argument \"torvaVexServiceId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"torvaVexServiceId\" is missing and does not have an android:defaultValue")
            }
            return PassengerCountScreenArgs(__pricing,__torvaVexServiceId)
        }
    }

    fun toBundle() : Bundle {
        val __out : Bundle = Bundle()
        __out.putParcelableArray("Pricing",Pricing)
        __out.putString("torvaVexServiceId",torvaVexServiceId)
        return __out
    }
}
