/*
 * Whether to show a notice, with an optional title and text; hidden by default.
 */
package taxi.tap30.passenger.domain.entity

data class ShowUpTimeNotification(val show: Boolean = false, val title: String? = null, val text: String? = null)
