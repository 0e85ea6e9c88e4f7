/*
 * Carries the search screen's navigation arguments through an Android Bundle. toBundle writes the
 * camera location, search text and carpool origin under fixed keys, and fromBundle reads the same
 * keys back, so the key strings in both methods must match. Both methods check at runtime whether
 * each custom type is Parcelable or Serializable. They throw UnsupportedOperationException if it
 * is neither.
 */
package app.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.OriginPoiNto
import taxi.tap30.passenger.domain.entity.Coordinates

data class SearchScreenArgs(
    val cameraLocation: Coordinates?,
    val searchText: String?,
    val carpoolOrigin: OriginPoiNto?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Bundle write method is chosen by the class's runtime interfaces. Parcelable is checked
    // first, so a type that implements both is stored as Parcelable. A null value is still stored
    // under its key.
    if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
      result.putParcelable("cameraLocation", this.cameraLocation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
      result.putSerializable("cameraLocation", this.cameraLocation as Serializable?)
    } else {
      throw UnsupportedOperationException(Coordinates::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("searchText", this.searchText)
    if (Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
      result.putParcelable("carpoolOrigin", this.carpoolOrigin as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
      result.putSerializable("carpoolOrigin", this.carpoolOrigin as Serializable?)
    } else {
      throw UnsupportedOperationException(OriginPoiNto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchScreenArgs {
      // The class loader is set before any read so that custom Parcelable values can be
      // unmarshalled.
      bundle.setClassLoader(SearchScreenArgs::class.java.classLoader)
      val __cameraLocation : Coordinates?
      if (bundle.containsKey("cameraLocation")) {
        if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java) ||
            Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
          // Bundle.get returns an untyped object, and the nullable cast yields null when null was
          // written.
          __cameraLocation = bundle.get("cameraLocation") as Coordinates?
        } else {
          throw UnsupportedOperationException(Coordinates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameraLocation\" is missing and does not have an android:defaultValue")
      }
      val __searchText : String?
      if (bundle.containsKey("searchText")) {
        __searchText = bundle.getString("searchText")
      } else {
        throw IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue")
      }
      val __carpoolOrigin : OriginPoiNto?
      if (bundle.containsKey("carpoolOrigin")) {
        if (Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java) ||
            Serializable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
          __carpoolOrigin = bundle.get("carpoolOrigin") as OriginPoiNto?
        } else {
          throw UnsupportedOperationException(OriginPoiNto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carpoolOrigin\" is missing and does not have an android:defaultValue")
      }
      // Example: a Bundle from toBundle with a null searchText gives back args with searchText
      // null, while an empty Bundle fails at cameraLocation.
      return SearchScreenArgs(__cameraLocation, __searchText, __carpoolOrigin)
    }
  }
}
