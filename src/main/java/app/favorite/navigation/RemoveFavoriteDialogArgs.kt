/*
 * Carries the three required arguments of the remove-favorite dialog, an id, a title and a
 * favorite type, to and from an Android Bundle under the keys "id", "title" and "favType".
 * toBundle writes the values, and fromBundle reads them back under the same keys. fromBundle
 * rejects a bundle if any key is missing or if title or favType is null. Both directions choose
 * how to store favType by checking at runtime whether its class is Parcelable or Serializable.
 */
package app.favorite.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.ConfirmChangeFavoriteType

data class RemoveFavoriteDialogArgs(
    val id: Int,
    val title: String,
    val favType: ConfirmChangeFavoriteType
) : NavArgs {
    /**
     * For example, id 3 and title "Home" produce a bundle with "id"=3, "title"="Home", and favType
     * stored under "favType".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        // Parcelable is tried before Serializable. Java enums are always Serializable, so an enum
        // type takes the second branch, and only a type that is neither Parcelable nor
        // Serializable reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(ConfirmChangeFavoriteType::class.java)) {
            result.putParcelable("favType", this.favType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmChangeFavoriteType::class.java)) {
            result.putSerializable("favType", this.favType as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ConfirmChangeFavoriteType::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveFavoriteDialogArgs {
            // The class loader is set first so that a parcelled favType can be rebuilt from this
            // app's classes when the bundle is read.
            bundle.setClassLoader(RemoveFavoriteDialogArgs::class.java.classLoader)
            val __id: Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // hide a missing id.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"id\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but holds null is rejected, because title is declared
                // non-null.
                if (__title == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a " +
                            "null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            val __favType: ConfirmChangeFavoriteType?
            if (bundle.containsKey("favType")) {
                // Reading needs only one of the two interfaces, because get returns the stored
                // object whichever way it was written.
                if (Parcelable::class.java.isAssignableFrom(
                        ConfirmChangeFavoriteType::class
                            .java
                    ) || Serializable::class.java.isAssignableFrom(
                        ConfirmChangeFavoriteType::class
                            .java
                    )
                ) {
                    __favType = bundle.get("favType") as ConfirmChangeFavoriteType?
                } else {
                    throw UnsupportedOperationException(
                        "${ConfirmChangeFavoriteType::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__favType == null) {
                    throw IllegalArgumentException(
                        "Argument \"favType\" is marked as non-null but was passed a " +
                            "null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"favType\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            // This point is reached only after all three checks pass, so every value here is
            // non-null.
            return RemoveFavoriteDialogArgs(__id, __title, __favType)
        }
    }
}
