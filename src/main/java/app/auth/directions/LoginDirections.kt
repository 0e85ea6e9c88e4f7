/*
 * Navigation actions leaving the login screen: to the confirmation-code screen with the phone
 * number, and to signup with an optional url.
 */
package app.auth.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds

/**
 * Not instantiable, and the actions are built only through the companion factories.
 */
class LoginDirections private constructor() {

    companion object {

        fun actionLoginViewToConfirmationCodeView(
            phoneNumber: String
        ): NavDirections = ActionLoginViewToConfirmationCodeView(phoneNumber)

        fun actionLoginViewToSignupView(url: String?): NavDirections =
            ActionLoginViewToSignupView(url)
    }

    /**
     * Its "phoneNumber" key matches what ConfirmationCodeScreenArgs.fromBundle requires. Because
     * the property is a non-null String, the destination never hits the null-value branch.
     */
    data class ActionLoginViewToConfirmationCodeView(
        val phoneNumber: String
    ) : NavDirections {

        override fun getActionId(): Int = ResourceIds.action_login_view_to_confirmation_code_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }
    }

    /**
     * The url may be null, and it is then stored as null under "url" rather than omitted.
     */
    data class ActionLoginViewToSignupView(val url: String?) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_login_view_to_signup_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }
}
