/*
 * Contract for location access: a default fallback, nullable cached values, a suspending current
 * fix and its StateFlow, and GPS on/off state, both read once and observed.
 */
package location.provider

import android.location.Location
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.flow.StateFlow
import taxi.tap30.passenger.domain.entity.Coordinates

interface LocationProvider {

    fun defaultLocation(): Coordinates

    /**
     * Nullable, unlike defaultLocation(), which by its return type always gives Coordinates.
     */
    fun lastLocation(): Coordinates?

    val lastLocation: Location?

    suspend fun getCurrentLocation(): Location

    suspend fun getCurrentLocationFlow(): StateFlow<Location?>

    fun updateCurrentLocation(location: Location)

    fun latestUsableLocation(): Coordinates?

    fun isGpsEnabled(): Boolean

    fun updateGpsEnabled(value: Boolean)

    val isGpsEnabledFlow: StateFlow<Boolean>

    suspend fun getLocationSettingsResultStatus(): Status?

    /**
     * Suspends until it can give either a current fix or a cached coordinate.
     */
    suspend fun getCurrentOrCachedLocation(): Coordinates
}
