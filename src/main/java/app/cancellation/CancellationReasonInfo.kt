/*
 * Value holding a reason's title and text, plus its textArgs strings.
 */
package app.cancellation

data class CancellationReasonInfo(
        val title: String,
        val text: String,
        val textArgs: List<String>
)
