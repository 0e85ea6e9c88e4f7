/*
 * Bundles two SmartPlaceNto endpoints with an optional SmartPriceNto and identifying strings.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only id has a default, so every other argument must be passed.
 */
@Keep
data class EvvoMexNto(
    val id: String? = null,
    val origin: SmartPlaceNto,
    val destination: SmartPlaceNto,
    val price: SmartPriceNto?,
    val skipPreview: Boolean,
    val iconUrl: Int?,
    val token: String,
    val serviceName: String
) : Serializable
