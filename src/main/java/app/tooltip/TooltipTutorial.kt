/*
 * Describes one tooltip step: color resource ids, text and title with sizes and gravity,
 * direction, margin, sequence labels and an optional click callback.
 */
package app.tooltip

data class TooltipTutorial(
    val backgroundColorResourceId: Int,
    val textColorResourceId: Int,
    val textSize: Float,
    val text: String,
    val textGravity: Int,
    val titleSize: Float,
    val title: String,
    val titleGravity: Int,
    val direction: Direction,
    val margin: Int,
    val onTooltipClicked: (() -> Unit)?,
    val sequence: String,
    val totalTutorial : String,
    val closeIcon: Boolean
)
