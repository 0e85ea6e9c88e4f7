/*
 * Gson adapters convert between the API's JSON and the app's epoch, date-time, ride tag, receipt
 * payment method and driver plate types. Ride tags and plates arrive as objects with a
 * discriminator field ("id" or "type") and an optional "payload" object; each deserializer
 * switches on that field and falls back to an unknown or other variant for unmatched values.
 * Date-times are read and written as ISO text, and epochs are accepted either as a bare number or
 * as an object with "timeMillis". The adapters are independent objects with no shared state.
 */
package taxi.tap30.api.gson

import android.util.Log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import taxi.tap30.api.RideReceiptDto
import taxi.tap30.api.RideTagDto
import taxi.tap30.passenger.domain.entity.DriverPlateNumber
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideTag
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * The element's JSON text is parsed as a Long: the number 1500 gives TimeEpoch(1500), while a
 * quoted "1500", a fraction or a null element (Kotlin's null.toString() is "null") yields null
 * instead of throwing.
 */
val timeEpochAdapter = object : JsonDeserializer<TimeEpoch> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TimeEpoch? {
        return json.toString().toLongOrNull()
            ?.let(::TimeEpoch)
    }
}

val rideTagDtoDeserializer =
    object : JsonDeserializer<RideTagDto> {
        override fun deserialize(
            jsonElement: JsonElement,
            type: Type,
            context: JsonDeserializationContext
        ): RideTagDto {
            val rideTagObject = jsonElement.asJsonObject
            // Every tag object must carry a string "id"; only recognized ids that are present
            // avoid the exception, and unrecognized ids reach the else branch.
            val id = rideTagObject["id"].asString

            // Ids are matched against the enum constant names, e.g. "URGENT" builds UrgentDto from
            // payload.rideId; PRE_BOOK and URGENT require a "payload" object, while the other tags
            // ignore it.
            return when (id) {
                RideTagDto.TagsDto.PRE_BOOK.name -> RideTagDto.PrebookDto(
                    rideTagObject["payload"].asJsonObject["preBookingId"].asString
                )
                RideTagDto.TagsDto.AUTOMATIC_RETRY.name -> RideTagDto.AutomaticRetryDto()
                RideTagDto.TagsDto.URGENT.name -> RideTagDto.UrgentDto(
                    rideTagObject["payload"].asJsonObject["rideId"].asString
                )
                RideTagDto.TagsDto.FORWARD_DISPATCH.name -> RideTagDto.ForwardDispatch()
                else -> RideTagDto.UnknownDto()
            }
        }
    }

/**
 * Same id-to-variant mapping as rideTagDtoDeserializer, but it builds domain RideTag values, and
 * ForwardDispatch is used as a single instance rather than constructed.
 */
val rideTagDeserializer =
    object : JsonDeserializer<RideTag> {
        override fun deserialize(
            jsonElement: JsonElement,
            type: Type,
            context: JsonDeserializationContext
        ): RideTag {
            val rideTagObject = jsonElement.asJsonObject
            val id = rideTagObject["id"].asString

            return when (id) {
                RideTagDto.TagsDto.PRE_BOOK.name ->
                    RideTag.Prebook(rideTagObject["payload"].asJsonObject["preBookingId"].asString)
                RideTagDto.TagsDto.AUTOMATIC_RETRY.name -> RideTag.AutomaticRetry()
                RideTagDto.TagsDto.URGENT.name ->
                    RideTag.Urgent(RideId.box_impl(rideTagObject["payload"].asJsonObject["rideId"].asString))
                RideTagDto.TagsDto.FORWARD_DISPATCH.name -> RideTag.ForwardDispatch
                else -> RideTag.Unknown()
            }
        }
    }

/**
 * Writes only {"id": src.id}, so the output carries no "payload" object even for tags that were
 * read with one.
 */
val rideTagDtoSerializable =
    object : JsonSerializer<RideTagDto> {
        override fun serialize(
            src: RideTagDto,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            val jsonObject = JsonObject()
            jsonObject.add("id", JsonPrimitive(src.id))
            return jsonObject
        }
    }

val localDateTimeDeserializer = object : JsonDeserializer<LocalDateTime> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDateTime {
        return try {

            // Accept a space as the separator between date and time.
            val asString = json.asString?.replace(" ", "T")
            // ISO_DATE_TIME also accepts an optional offset or zone, so text shaped like
            // "yyyy-MM-dd HH:mm:ss" and full ISO strings both parse once the space is replaced.
            LocalDateTime.parse(asString, DateTimeFormatter.ISO_DATE_TIME)
        } catch (exception: Throwable) {
            // Failures, including a non-string element making asString throw, are logged with the
            // raw JSON and rethrown, so Gson still sees the parse error.
            Log.e("Error with parsing", json.toString())
            throw exception
        }
    }
}

val localDateTimeSerializer = object : JsonSerializer<LocalDateTime> {
    override fun serialize(
        src: LocalDateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Always writes the 'T' separator, so a value read with a space is written back in ISO
        // form.
        return JsonPrimitive(DateTimeFormatter.ISO_DATE_TIME.format(src))
    }
}

val timeEpochDeserializer = object : JsonDeserializer<TimeEpoch> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TimeEpoch {
        return try {
            // The bare-number form is tried first: 1500, or a numeric string such as "1500", gives
            // TimeEpoch(1500); an object like {"timeMillis":1500} makes asLong throw and drops to
            // the nested try.
            TimeEpoch(json.asLong)
        } catch (ex: Throwable) {
            try {
                TimeEpoch(json.asJsonObject["timeMillis"].asLong)
            } catch (exception: Throwable) {
                // Only the second failure is logged and rethrown; the first exception is
                // discarded.
                Log.e("Error with parsing", json.toString())
                throw exception
            }
        }
    }
}

val receiptPaymentMethodDeserializer =
    object : JsonDeserializer<RideReceiptDto.Receipt.ReceiptPaymentMethod> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RideReceiptDto.Receipt.ReceiptPaymentMethod {
            // The string is compared with each constant's value field, and anything unmatched
            // becomes UNKNOWN rather than an error.
            val payload = json.asString
            return when (payload) {
                RideReceiptDto.Receipt.ReceiptPaymentMethod.CASH.value ->
                    RideReceiptDto.Receipt.ReceiptPaymentMethod.CASH
                RideReceiptDto.Receipt.ReceiptPaymentMethod.CREDIT.value ->
                    RideReceiptDto.Receipt.ReceiptPaymentMethod.CREDIT
                else ->
                    RideReceiptDto.Receipt.ReceiptPaymentMethod.UNKNOWN
            }
        }
    }

val plateDeserializer = object : JsonDeserializer<DriverPlateNumber> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DriverPlateNumber {
        // "type" selects the concrete subclass, and the "payload" object is delegated to
        // context.deserialize with that class, so its fields are filled by Gson; "WHEELCHAIR" maps
        // to Disabled, and unknown types become Other, as "OTHER" does.
        return when (json.asJsonObject["type"].asString) {
            "NORMAL" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.Normal::class.java
                )
            "FREE_ZONE" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.FreeZone::class.java
                )
            "TAXI" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.Taxi::class.java
                )
            "OTHER" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.Other::class.java
                )
            "PUBLIC_TRANSPORT" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.PublicTransport::class.java
                )
            "MOTORCYCLE" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.MotorCycle::class.java
                )
            "WHEELCHAIR" ->
                context.deserialize(
                    json.asJsonObject["payload"],
                    DriverPlateNumber.Disabled::class.java
                )
            else -> context.deserialize(
                json.asJsonObject["payload"],
                DriverPlateNumber.Other::class.java
            )
        }
    }
}

val plateSerializer = object : JsonSerializer<DriverPlateNumber> {
    override fun serialize(
        src: DriverPlateNumber,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "type", when {
                // Mirrors the type strings in plateDeserializer; Other and any unmatched subclass
                // both fall to "OTHER".
                src is DriverPlateNumber.Normal -> "NORMAL"
                src is DriverPlateNumber.FreeZone -> "FREE_ZONE"
                src is DriverPlateNumber.Taxi -> "TAXI"
                src is DriverPlateNumber.PublicTransport -> "PUBLIC_TRANSPORT"
                src is DriverPlateNumber.MotorCycle -> "MOTORCYCLE"
                src is DriverPlateNumber.Disabled -> "WHEELCHAIR"
                else -> "OTHER"
            }
        )
        // The plate itself is serialized by the context under "payload", matching the field that
        // plateDeserializer reads back.
        jsonObject.add("payload", context.serialize(src))
        return jsonObject
    }
}
