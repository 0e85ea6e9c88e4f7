/*
 * Builds navigation actions that leave the confirmation-code screen. One goes to the signup screen
 * with an optional url argument, and the other is an argument-free action for the signed-up case.
 */
package app.auth.directions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class AuthDirections private constructor() {

    companion object {

        fun actionConfirmationCodeViewToSignupView(url: String?): NavDirections =
            ActionConfirmationCodeViewToSignupView(url)

        fun confirmCodeSignedUp(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.confirm_code_signed_up)
    }

    data class ActionConfirmationCodeViewToSignupView(
        val url: String?
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.action_confirmation_code_view_to_signup_view

        /**
         * The url is written under "url" even when it is null, so the destination finds the key
         * present with a null value.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }
}
