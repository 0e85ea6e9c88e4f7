/*
 * Models a driver's vehicle plate as a closed set of variants, each of which Gson can map by the
 * JSON keys named in its @SerializedName annotations. Being Serializable also lets a whole plate
 * be stored or passed as one Java-serialized value. Variants with a first part, second part and
 * province code implement ThreePartPlateNumber, so callers can read those fields the same way
 * whatever the variant. MotorCycle, FreeZone and Other keep their own fields instead.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class DriverPlateNumber : Serializable {
    interface ThreePartPlateNumber {
        val firstPart: String
        val secondPart: String
        val provinceCode: String
        /**
         * The null default lets Disabled, which has no letter, meet the interface; Normal, Taxi
         * and PublicTransport override it with a non-null String.
         */
        val letter: String? get() = null
    }

    data class Normal(
        @SerializedName("firstPart")
        override val firstPart: String,
        @SerializedName("secondPart")
        override val secondPart: String,
        @SerializedName("letter")
        override val letter: String,
        @SerializedName("provinceCode")
        override val provinceCode: String
    ) : DriverPlateNumber(), ThreePartPlateNumber

    data class Disabled(
        @SerializedName("firstPart")
        override val firstPart: String,
        @SerializedName("secondPart")
        override val secondPart: String,
        @SerializedName("provinceCode")
        override val provinceCode: String
    ) : DriverPlateNumber(), ThreePartPlateNumber

    /**
     * Unlike FreeZone, plateNumber here is nullable, so readers must handle null.
     */
    data class Other(
        @SerializedName("plateNumber")
        val plateNumber: String?
    ) : DriverPlateNumber()

    data class Taxi(
        @SerializedName("firstPart")
        override val firstPart: String,
        @SerializedName("secondPart")
        override val secondPart: String,
        @SerializedName("provinceCode")
        override val provinceCode: String,
        @SerializedName("letter")
        override val letter: String
    ) : DriverPlateNumber(), ThreePartPlateNumber

    /**
     * Only two parts and no province code, so it does not implement ThreePartPlateNumber.
     */
    data class MotorCycle(
        @SerializedName("firstPart")
        val firstPart: String,
        @SerializedName("secondPart")
        val secondPart: String
    ) : DriverPlateNumber()

    data class PublicTransport(
        @SerializedName("firstPart")
        override val firstPart: String,
        @SerializedName("secondPart")
        override val secondPart: String,
        @SerializedName("letter")
        override val letter: String,
        @SerializedName("provinceCode")
        override val provinceCode: String
    ) : DriverPlateNumber(), ThreePartPlateNumber

    data class FreeZone(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("plateNumber")
        val plateNumber: String
    ) : DriverPlateNumber()

    /**
     * Plain string tags; nothing in this class ties a tag to a subclass.
     */
    companion object {
        const val NORMAL = "NORMAL"
        const val TAXI = "TAXI"
        const val WHEELCHAIR = "WHEELCHAIR"
        const val MOTORCYCLE = "MOTORCYCLE"
        const val PUBLIC_TRANSPORT = "PUBLIC_TRANSPORT"
        const val FREE_ZONE = "FREE_ZONE"
        const val OTHER = "OTHER"
    }
}
