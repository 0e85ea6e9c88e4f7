/*
 * Closed set of tooltip configurations that share a tutorial, a target shape and an optional click
 * callback; the variants add a blur color, and then an animation timer and focus margin.
 */
package app.tooltip

sealed class TooltipParams {
    /**
     * Unlike the other variants, this callback takes an extra leading Boolean before the finished
     * flag.
     */
    data class AnimatedBlurredTooltipParams(
        val tooltipTutorial: TooltipTutorial,
        val targetViewShape: TargetViewShape,
        val onClicked: ((Boolean, isAllTutorialFinished: Boolean) -> Unit)?,
        val blurColorResourceId: Int,
        val animateTimer: Long,
        val focusMargin: Int
    ) : TooltipParams()

    data class BlurredTooltipParams(
        val tooltipTutorial: TooltipTutorial,
        val targetViewShape: TargetViewShape,
        val onClicked: ((isAllTutorialFinished: Boolean) -> Unit)?,
        val blurColorResourceId: Int
    ) : TooltipParams()

    data class NotBlurredTooltipParams(
        val tooltipTutorial: TooltipTutorial,
        val targetViewShape: TargetViewShape,
        val onClicked: ((isAllTutorialFinished: Boolean) -> Unit)?,
    ) : TooltipParams()
}
