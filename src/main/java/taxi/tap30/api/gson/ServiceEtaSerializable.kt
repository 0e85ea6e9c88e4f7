/*
 * Writes a ServiceETA as a JSON object whose fields depend on its kind string: RANGE gives kind,
 * earliestTime and latestTime, VALUE gives kind and time, each time as its timeMillis number, and
 * any other kind throws.
 */
package taxi.tap30.api.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import taxi.tap30.passenger.datastore.ServiceETA

/**
 * Adapter of eta, which is either ranged or singular depending on its kind;
 * a ranged one becomes a json object like {kind:RANGE,earliestTime:13000,latestTime:21000}
 */
object ServiceEtaSerializable : JsonSerializer<ServiceETA> {
    override fun serialize(eta: ServiceETA, type: Type?,
        ctx: JsonSerializationContext?): JsonElement {
        // The branch is picked by the kind string, not by the subclass, and these are the same two
        // labels that serviceEtaAdapter registers.
        return when (eta.kind) {
            "RANGE" -> {
                val obj = JsonObject()
                // Narrows eta for the rest of the branch, so a RANGE kind on a value that is not
                // Ranged fails here with a ClassCastException.
                eta as ServiceETA.Ranged
                obj.add("kind", JsonPrimitive(eta.kind))
                // An earliestTime of 13000 millis is written as "earliestTime":13000.
                obj.add("earliestTime", JsonPrimitive(eta.earliestTime.timeMillis))
                obj.add("latestTime", JsonPrimitive(eta.latestTime.timeMillis))
                obj
            }
            "VALUE" -> {
                val obj = JsonObject()
                eta as ServiceETA.Singular
                obj.add("kind", JsonPrimitive(eta.kind))
                obj.add("time", JsonPrimitive(eta.time.timeMillis))
                obj
            }
            else -> throw Exception("NotChanged Type")
        }
    }
}
