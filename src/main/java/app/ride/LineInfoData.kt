/*
 * Pairs a line of text with its checkpoint status.
 */
package app.ride

data class LineInfoData(
    val text: String,
    val status: CheckPointStatus
)
