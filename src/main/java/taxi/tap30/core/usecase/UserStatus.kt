/*
 * Models the user's status as a closed set of types: three singleton states with no id, and two
 * Identified states that each carry a userId.
 */
package taxi.tap30.core.usecase

import androidx.annotation.Keep

import java.io.Serializable

@Keep
sealed class UserStatus : Serializable {

    sealed class Identified : UserStatus() {
        abstract val userId: Int

        data class Configuring(override val userId: Int) : Identified()
        data class Idle(override val userId: Int) : Identified()
    }

    object Unknown : UserStatus()
    object Initializing : UserStatus()
    object Loading : UserStatus()

    /**
     * The when covers every subtype, so adding one breaks compilation here; only Idle returns
     * true, so Configuring still counts as not past init.
     */
    fun isPastInit(): Boolean = when (this) {
        is Unknown -> false
        is Initializing -> false
        is Loading -> false
        is Identified.Configuring -> false
        is Identified.Idle -> true
    }
}
