/*
 * Serializable search-edit request with a camera position; editingDestinationIndex defaults to -1.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.zalrerex.cartographer.LatLng
import java.io.Serializable

@Keep
data class EditSearchRequest(
    val camera: LatLng,
    val isEditing: Boolean,
    val editingDestinationIndex: Int = -1
) : Serializable
