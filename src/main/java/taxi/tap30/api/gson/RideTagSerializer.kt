package taxi.tap30.api.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import taxi.tap30.api.RideTagDto

/**
 * Adapter of tags (this is a key and value like {id:PRE_BOOK, payload:{preBookingId:21}})
 */
internal object RideTagSerializer : JsonSerializer<RideTagDto> {
    /**
     * Writes the tag name as "id"; a prebook tag also gets a payload object with its preBookingId
     * and an urgent tag one with its rideId, and every other tag is the id alone.
     */
    override fun serialize(
        src: RideTagDto,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        val rideTagObject = JsonObject()
        // A subclass not listed here would be written as an empty object with no id.
        when (src) {
            is RideTagDto.PrebookDto -> {
                // The id is the enum constant's name, so renaming a TagsDto constant changes the
                // value sent.
                rideTagObject.add("id", JsonPrimitive(RideTagDto.TagsDto.PRE_BOOK.name))
                run {
                    val rideTagObjectPayload = JsonObject()
                    rideTagObjectPayload.add(
                        "preBookingId", JsonPrimitive(src.prebookId)
                    )
                    rideTagObject.add("payload", rideTagObjectPayload)
                }
            }
            is RideTagDto.AutomaticRetryDto -> {
                rideTagObject.add("id", JsonPrimitive(RideTagDto.TagsDto.AUTOMATIC_RETRY.name))
            }
            is RideTagDto.UrgentDto -> {
                rideTagObject.add("id", JsonPrimitive(RideTagDto.TagsDto.URGENT.name))
                val rideTagObjectPayload = JsonObject()
                rideTagObjectPayload.add("rideId", JsonPrimitive(src.rideId))
                rideTagObject.add("payload", rideTagObjectPayload)
            }
            is RideTagDto.UnknownDto -> {
                rideTagObject.add("id", JsonPrimitive(RideTagDto.TagsDto.UNKNOWN.name))
            }
            is RideTagDto.ForwardDispatch -> {
                rideTagObject.add("id", JsonPrimitive(RideTagDto.TagsDto.FORWARD_DISPATCH.name))
            }
        }
        return rideTagObject
    }
}
