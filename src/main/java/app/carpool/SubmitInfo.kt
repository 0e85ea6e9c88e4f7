/*
 * Carries a submission result's message, url and id, any of which may be null.
 */
package app.carpool

data class SubmitInfo(
        val message: String?,
        val url: String?,
        val id: String?
)
