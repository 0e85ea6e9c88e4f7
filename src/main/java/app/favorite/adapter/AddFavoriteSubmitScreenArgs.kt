/*
 * Holds the arguments for the add-favorite submit screen and converts them to and from an Android
 * Bundle, using each property name as its key. toBundle stores each value as Parcelable or
 * Serializable, depending on which interface the value's class implements. fromBundle reads the
 * same keys back. It supplies defaults for favoriteType, smartLocationType and isFromList when
 * their keys are absent. location has no default, so the keys written by toBundle and read by
 * fromBundle must stay identical for a round trip to work.
 */
package app.favorite.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalrerex.cartographer.LatLng
import java.io.Serializable
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.domain.entity.FavoriteType

data class AddFavoriteSubmitScreenArgs(
    val favoriteType: FavoriteType = FavoriteType.REGULAR,
    val location: LatLng,
    val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
    val isFromList: Boolean = false
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check is made on the class rather than the value, so the branch taken is the same
        // for every instance; if FavoriteType implements neither interface, no key is written and
        // fromBundle later falls back to REGULAR.
        if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java)) {
            __result.putParcelable("favoriteType", this.favoriteType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
            __result.putSerializable("favoriteType", this.favoriteType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            __result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            __result.putSerializable("location", this.location as Serializable)
        } else {
            // location has a final throwing branch where the other two typed fields have none, so
            // a LatLng that cannot be stored stops serialization instead of being skipped.
            throw UnsupportedOperationException(LatLng::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
            __result.putParcelable("smartLocationType", this.smartLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
            __result.putSerializable("smartLocationType", this.smartLocationType as
                Serializable)
        }
        // A Boolean is stored directly, so it needs no interface check.
        __result.putBoolean("isFromList", this.isFromList)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFavoriteSubmitScreenArgs {
            // The bundle gets this class's loader before any read, so bundle.get can rebuild
            // app-defined Parcelable values.
            bundle.classLoader = AddFavoriteSubmitScreenArgs::class.java.classLoader
            val __favoriteType : FavoriteType?
            if (bundle.containsKey("favoriteType")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java) ||
                    Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
                    // The nullable cast accepts a key that is present but null, and the check
                    // below then rejects it; a present null is an error, while a missing key takes
                    // the default branch.
                    __favoriteType = bundle.get("favoriteType") as FavoriteType?
                    if (__favoriteType == null) {
                        throw
                            IllegalArgumentException("Argument \"favoriteType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw
                        UnsupportedOperationException(FavoriteType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __favoriteType = FavoriteType.REGULAR
            }
            val __location : LatLng?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                    Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    __location = bundle.get("location") as LatLng?
                    if (__location == null) {
                        throw
                            IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw
                        UnsupportedOperationException(LatLng::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Because location has no default, a bundle holding only isFromList=true fails
                // here, even though every other argument could be filled in.
                throw
                    IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            val __smartLocationType : SmartLocationType?
            if (bundle.containsKey("smartLocationType")) {
                if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    __smartLocationType = bundle.get("smartLocationType") as SmartLocationType?
                    if (__smartLocationType == null) {
                        throw
                            IllegalArgumentException("Argument \"smartLocationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw
                        UnsupportedOperationException(SmartLocationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __smartLocationType = SmartLocationType.FAVORITE
            }
            val __fromList : Boolean
            if (bundle.containsKey("isFromList")) {
                // getBoolean already returns false for a missing key, so the explicit branch only
                // restates the declared default.
                __fromList = bundle.getBoolean("isFromList")
            } else {
                __fromList = false
            }
            // Arguments are positional, so their order must follow the constructor: favoriteType,
            // location, smartLocationType, isFromList.
            return AddFavoriteSubmitScreenArgs(__favoriteType, __location, __smartLocationType,
                    __fromList)
        }
    }
}
