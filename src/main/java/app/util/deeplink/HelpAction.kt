/*
 * Closed set of actions; two variants carry data and the rest are stateless singletons, so an
 * exhaustive when covers all eight.
 */
package app.util.deeplink

import java.io.Serializable

sealed class HelpAction : Serializable {
    data class SupportAndTicketing(val showMessages: Boolean): HelpAction()
    data class Credit(val creditOrigin: RideState) : HelpAction()
    object Cancel : HelpAction()
    object Retry : HelpAction()
    object Refresh : HelpAction()
    object Start : HelpAction()
    object Dismiss : HelpAction()
    object Submit : HelpAction()
}
