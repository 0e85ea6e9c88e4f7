/*
 * Carries the message id to the details screen: toBundle writes it under the key "messageId", and
 * fromBundle reads it back under the same key, rejecting a bundle that lacks it or holds null.
 */
package app.inbox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InboxMessageDetailsScreenArgs(
    val messageId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("messageId", this.messageId)
        return result
    }

    override fun toString(): String {
        return "InboxMessageDetailsDetailsScreenArgs(" +
                "messageId=$messageId" +
                ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxMessageDetailsScreenArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = InboxMessageDetailsScreenArgs::class.java.classLoader
            val __messageId: String?
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getString("messageId")
                // A key that is present but null fails with its own message, apart from a missing
                // key, because the id is non-null.
                if (__messageId == null) {
                    throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            return InboxMessageDetailsScreenArgs(__messageId)
        }
    }
}
