/*
 * Carries the arguments of the add-favorite map destination and converts them to and from a
 * Bundle, using the same key names in both directions. Every field has a default, so fromBundle
 * never throws for a missing key: absent keys become FAVORITE, STAR and false. The type and icon
 * fields go through the Parcelable or Serializable branch chosen by their class, while isFromList
 * is stored as a plain boolean.
 */
package app.favorite.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType

/**
 * isFromList defaults to false both here and in fromBundle, so omitting it at either end gives the
 * same value.
 */
data class AddFavoriteMapScreenArgs(
    val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
    val smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
    val isFromList: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
            result.putParcelable("smartLocationType", smartLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
            result.putSerializable("smartLocationType", smartLocationType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
            result.putParcelable("smartLocationIcon", smartLocationIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
            result.putSerializable("smartLocationIcon", smartLocationIcon as Serializable)
        }
        // The boolean is written unconditionally, so a Bundle from toBundle always contains
        // "isFromList", even when it is false.
        result.putBoolean("isFromList", isFromList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFavoriteMapScreenArgs {
            // The class loader is set before reading so that Parcelable values can be unmarshalled
            // with this app's classes.
            bundle.classLoader = AddFavoriteMapScreenArgs::class.java.classLoader
            val __smartLocationType : SmartLocationType?
            if (bundle.containsKey("smartLocationType")) {
                if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    __smartLocationType = bundle.get("smartLocationType") as SmartLocationType?
                    if (__smartLocationType == null) {
                        throw IllegalArgumentException(
                            "Argument \"smartLocationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SmartLocationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __smartLocationType = SmartLocationType.FAVORITE
            }
            val __smartLocationIcon : SmartLocationIcon?
            if (bundle.containsKey("smartLocationIcon")) {
                if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                    __smartLocationIcon = bundle.get("smartLocationIcon") as SmartLocationIcon?
                    if (__smartLocationIcon == null) {
                        throw IllegalArgumentException(
                            "Argument \"smartLocationIcon\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SmartLocationIcon::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __smartLocationIcon = SmartLocationIcon.STAR
            }
            val __isFromList : Boolean
            // getBoolean already returns false for an absent key, so this branch and the else
            // branch agree. Changing the default means editing the else branch and the constructor
            // default together.
            if (bundle.containsKey("isFromList")) {
                __isFromList = bundle.getBoolean("isFromList")
            } else {
                __isFromList = false
            }
            // The positional order must match the constructor: type, icon, isFromList.
            return AddFavoriteMapScreenArgs(__smartLocationType, __smartLocationIcon, __isFromList)
        }
    }
}
