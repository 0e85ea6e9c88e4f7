/*
 * Holds one reason's title, code and optional info as a CancellationViewModel.
 */
package app.cancellation

data class CancellationReasonData(
        val title: String,
        val code: String,
        val info: CancellationReasonInfo?
) : CancellationViewModel()
