/*
 * A Glide target bound to one category string, which hands each loaded bitmap to the select-origin
 * screen and then triggers a redraw.
 */
package taxi.tap30.passenger.feature.home.origin

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import taxi.tap30.passenger.domain.entity.PoiCategory

// Stores the loaded icon under its POI category and redraws the POIs.
internal class PoiBitmapTarget(
    private val category: String,
    private val screen: SelectOriginScreen
) : CustomTarget<Bitmap>() {
    /**
     * Left empty, so clearing the load does not remove a bitmap already stored on the screen.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        screen.poiBitmapItems = screen.poiBitmapItems.apply {
            set(PoiCategory(category), resource)
        }

        // Runs after the bitmap is stored, so the redraw can use the new icon.
        screen.updatePoiFromLiveData()
    }
}
