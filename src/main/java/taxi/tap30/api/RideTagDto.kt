/*
 * Ride tags form a sealed hierarchy in which each subclass fixes its id to the name of one TagsDto
 * constant. Only the base class carries the serialized id and the optional payload.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

sealed class RideTagDto(@SerializedName("id") val id: String, @SerializedName("payload") val payload: RideTagPayloadDto? = null) {
    /**
     * Ids are built from constant names, so a PrebookDto has the id "PRE_BOOK".
     */
    enum class TagsDto {
        URGENT, PRE_BOOK, AUTOMATIC_RETRY, FORWARD_DISPATCH, UNKNOWN
    }

    class UnknownDto : RideTagDto(TagsDto.UNKNOWN.name)
    class ForwardDispatch : RideTagDto(TagsDto.FORWARD_DISPATCH.name)
    /**
     * prebookId and rideId have no SerializedName, so Gson keys them by property name.
     */
    data class PrebookDto(val prebookId: String) : RideTagDto(TagsDto.PRE_BOOK.name)
    class AutomaticRetryDto : RideTagDto(TagsDto.AUTOMATIC_RETRY.name)
    class UrgentDto(val rideId: String) : RideTagDto(TagsDto.URGENT.name)

    companion object
}
