/*
 * Turns a JSON object into the PoiItem variant named by its type string, then hands the field
 * mapping back to Gson through the context.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

object PoiItemPayloadDeserializer : JsonDeserializer<PoiItem> {


    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PoiItem? {
        // This throws if the element is not a JSON object. The line sits outside the try, so that
        // error is not printed before it propagates.
        val jsonObject: JsonObject = json.asJsonObject

        //wrapping the parsing part with try..catch to print the stack trace
        //of any parsing exception before rethrowing it
        try {
            // A missing type key fails here or at asString, and the catch prints the error and
            // rethrows it.
            val type: JsonElement = jsonObject["type"]
            val stringType = type.asString

            // Matching is exact and case-sensitive. "CIRCLED" gives CircledPoiItem, "ICON" gives
            // MarkerPoiItem, and any other value, such as "circled", returns null instead of an
            // error.
            return if (stringType == PoiItemPayloadType.CIRCLED.name) {
                context.deserialize(jsonObject, PoiItem.CircledPoiItem::class.java)
            } else if (stringType == PoiItemPayloadType.ICON.name) {
                context.deserialize(jsonObject, PoiItem.MarkerPoiItem::class.java)
            } else
                null

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}

enum class PoiItemPayloadType { CIRCLED, ICON }
