/*
 * Wraps the Material BottomSheetBehavior of a given view group and drives its state, peek height,
 * draggability and layout height. Each peek height set through updatePeekHeight or
 * animatePeekHeight also updates peekRatio once the sheet is laid out. The slide callback uses
 * that ratio to rescale every raw offset before passing it on. setBottomSheetAnimation installs
 * one callback at a time, replacing any earlier one. That callback records the latest raw offset
 * for slideAmount and runs the expand or collapse action in a coroutine on the owner's
 * lifecycleScope, cancelling any job still pending.
 */
package bottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.util.getParentHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BottomSheetHandler(
    lifecycleOwner: LifecycleOwner,
    bottomSheet: ViewGroup,
) {
    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    private var bottomSheetView = bottomSheet
    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
    /**
     * Holds the callback last added by setBottomSheetAnimation so a later call can remove it
     * before adding its replacement.
     */
    var bottoSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var isFullScreen = false

    // Slide offset of the half-expanded position relative to the current peek height.
    private var peekRatio: Float = 1f
    /**
     * Only one expand or collapse action is pending at a time; each state change cancels the
     * previous job.
     */
    private var animationJob: Job? = null

    init {
        behavior.isFitToContents = true
        updateIsFullScreen(isFullScreen)
    }

    /**
     * True sets the sheet to MATCH_PARENT height and false to WRAP_CONTENT; requestLayout makes
     * the new height take effect.
     */
    fun updateIsFullScreen(isFullScreen: Boolean) {
        if (!isFullScreen) {
            bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        bottomSheetView.requestLayout()
    }

    fun updateBottomSheetState(state: Int) {
        behavior.state = state
    }

    fun updatePeekHeight(value: Int) {
        applyPeekHeight(value, animate = false)
    }

    fun setBottomSheetAnimation(
        onCollapsed: () -> Unit,
        onExpand: () -> Unit,
        onSlide: (Float, Float) -> Unit,
        onChange: () -> Unit,
    ) {
        // Removing the old callback keeps repeated calls from stacking listeners that would fire
        // every lambda more than once.
        bottoSheetCallback?.let { behavior.removeBottomSheetCallback(it) }

        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                lastSlideOffset = slideOffset

                onChange()

                onSlide(scaleOffset(slideOffset), slideOffset)
            }

            // Maps the raw offset so that peekRatio gives 0 and 1 gives 1. For example, with
            // peekRatio 0.5 a raw offset of 0.75 gives (0.25 × 0.75) / 0.5 = 0.375, and offsets
            // below peekRatio come out negative.
            private fun scaleOffset(slideOffset: Float): Float {
                val peek = peekRatio
                return ((slideOffset - peek) * slideOffset) / (1 - peek)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onChange()

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        animationJob?.cancel()
                        animationJob = lifecycleOwner.lifecycleScope.launch {
                            runDelayed(
                                action = onExpand
                            )
                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        animationJob?.cancel()
                        animationJob = lifecycleOwner.lifecycleScope.launch {
                            runDelayed(
                                action = onCollapsed
                            )
                        }
                    }

                    else -> {
                        // Dragging, settling or any other state drops a pending expand or collapse
                        // action.
                        animationJob?.cancel()
                    }
                }
            }
        }
        bottoSheetCallback = callback
        behavior.addBottomSheetCallback(callback)
    }

    fun currentState() = behavior.state

    fun isLocked() = !behavior.isDraggable

    fun setLocked(isLocked: Boolean) {
        // The sheet is collapsed before draggability changes, so locking always leaves it
        // collapsed.
        updateBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        behavior.isDraggable = !isLocked
    }

    private var lastSlideOffset = 0f
    fun slideAmount() =
        lastSlideOffset

    /**
     * Passes animate = false to the behavior. In animatePeekHeight, the surrounding transition
     * does the animating instead.
     */
    private fun applyPeekHeight(value: Int, animate: Boolean = false) {
        behavior.setPeekHeight(value, animate)

        val view = bottomSheetView

        // peekRatio needs the parent height, so it is computed now only if a finished layout is
        // available. Otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            peekRatio = computeSlideOffset(behavior, bottomSheetView, value)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself, so it runs for a single layout pass only.
                    v.removeOnLayoutChangeListener(this)

                    peekRatio = computeSlideOffset(behavior, bottomSheetView, value)
                }
            })
        }
    }

    private fun computeSlideOffset(
        behavior: BottomSheetBehavior<View>,
        bottomSheet: View,
        peekHeight: Int
    ): Float {
        // Gives how far the half-expanded height lies between the peek height and the parent
        // height. For example, a parent of 2000, a ratio of 0.5 and a peek of 400 give (1000 −
        // 400) / (2000 − 400) = 0.375.
        val halfExpanded = behavior.halfExpandedRatio * bottomSheet.getParentHeight()
        return (halfExpanded - peekHeight) /
                (bottomSheet.getParentHeight() - peekHeight)
    }

    fun animatePeekHeight(
        value: Int,
        onTransitionEnd: () -> Unit = {},
    ) {
        val transitionSet = AutoTransition().apply {
            duration = 100
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    onTransitionEnd()
                }

                // Only the end of the transition reaches the caller; cancel, pause, resume and
                // start are ignored.
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionStart(transition: Transition) {}
            })
        }
        // The transition must begin before the peek height changes so that it captures the layout
        // before and after the change.
        TransitionManager.beginDelayedTransition(bottomSheetView, transitionSet)
        applyPeekHeight(value, animate = false)
    }

    private suspend fun runDelayed(
        delay: Long = 100,
        action: () -> Unit,
    ) {
        action()
    }
}
