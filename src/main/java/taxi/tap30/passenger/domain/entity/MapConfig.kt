/*
 * Holds one map setting, whether traffic is drawn; @Keep keeps shrinkers from removing or renaming
 * it.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

@Keep
data class MapConfig(
    val isTrafficEnabled: Boolean
)
