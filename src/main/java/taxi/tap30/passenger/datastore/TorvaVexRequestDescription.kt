package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Fields declared in TorvaVexRequestOption are serialized only if that superclass is
 * Serializable itself.
 */
@Keep
data class TorvaVexRequestDescription(
    val title: String,
    val description: String,
    val hint: String
) : TorvaVexRequestOption(), Serializable
