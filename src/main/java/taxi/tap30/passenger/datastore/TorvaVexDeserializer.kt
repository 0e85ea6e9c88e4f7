/*
 * Turns a JSON object into the matching LegacyTorvaVexService subtype by reading its isAvailable
 * flag and handing the field mapping back to Gson.
 */
package taxi.tap30.passenger.datastore

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializer
import com.google.gson.JsonDeserializationContext
import java.lang.reflect.Type

// Chooses the concrete subtype from the "isAvailable" flag of the JSON object.
object TorvaVexDeserializer : JsonDeserializer<LegacyTorvaVexService> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LegacyTorvaVexService {
        val jsonObject = json.asJsonObject
        // Delegating with the concrete subclass rather than typeOfT lets Gson map fields
        // reflectively without selecting this deserializer for the base type again.
        return if (jsonObject["isAvailable"].asBoolean) context.deserialize(
            jsonObject,
            LegacyTorvaVexService.AvailableTorvaVexService::class.java
        )
        else context.deserialize(
            jsonObject,
            LegacyTorvaVexService.UnAvailableTorvaVexService::class.java
        )
    }
}
