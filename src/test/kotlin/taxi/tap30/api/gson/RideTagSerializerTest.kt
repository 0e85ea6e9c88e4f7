/*
 * Round-trips an UrgentDto through a Gson that has rideTagSerializer and rideTagDtoDeserializer
 * registered for RideTagDto, and checks that the ride id survives.
 */
package taxi.tap30.api.gson

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import taxi.tap30.api.RideTagDto

/** A tag written for a request reads back as the same tag. */
class RideTagSerializerTest {
    @Test
    fun urgentTagKeepsItsRideId() {
        val gson = GsonBuilder().registerTypeAdapter(RideTagDto::class.java, rideTagSerializer)
            .registerTypeAdapter(RideTagDto::class.java, rideTagDtoDeserializer).create()
        // Both toJson and fromJson are given RideTagDto as the type, so the adapters registered
        // for that exact type are the ones used.
        val json = gson.toJson(RideTagDto.UrgentDto("r-1"), RideTagDto::class.java)
        val back = gson.fromJson(json, RideTagDto::class.java) as RideTagDto.UrgentDto
        assertEquals("r-1", back.rideId)
    }
}
