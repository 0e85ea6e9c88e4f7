/*
 * Holds a referral row's referee name, date and value as display strings.
 */
package app.model.history

data class ReferralViewModel(
    val refereeName: String,
    val date: String,
    val value: String
)
