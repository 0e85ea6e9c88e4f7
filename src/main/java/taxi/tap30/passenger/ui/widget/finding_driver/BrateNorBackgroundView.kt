/*
 * Draws three animated layers behind a set of buttons and moves between a searching state, a
 * driver-not-found state and an exit state. Each public transition builds a new AnimatorSet that
 * plays the layers' animators together with button and text animations. The set is stored in
 * currentAnimator, and listeners are stripped from the previous set first. Size changes and
 * drawing are forwarded to every layer. Button clicks go to a Listener, which must be set before
 * any button is pressed.
 */
package taxi.tap30.passenger.ui.widget.finding_driver

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import taxi.tap30.core.ui.ControlledView
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.util.ViewAnimations
import taxi.tap30.passenger.util.dp
import taxi.tap30.passenger.util.visible

class BrateNorBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), ControlledView {

    /**
     * There is a fixed list of three layers; each one attaches to this view in init, and each
     * transition maps every layer to its matching animator.
     */
    private val animatables = listOf<BrateNorAnimatable>(CircleAnimatable(), PulseAnimatable(), RippleAnimatable())
    private var unbinder: Unbinder? = null
    /**
     * lateinit, so a click before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: BrateNorBackgroundView.Listener

    @BindView(R.id.cancelButton_fundindDriverBackgroundView)
    lateinit var cancelButton1: Button
    @BindView(R.id.actionText_fundindDriverBackgroundView)
    lateinit var actionText: TextView

    @BindView(R.id.cancelButton1_fundindDriverBackgroundView)
    lateinit var cancelButton2: Button
    @BindView(R.id.retryButton_fundindDriverBackgroundView)
    lateinit var retryButton: Button
    @BindView(R.id.buttonContainer_fundindDriverBackgroundView)
    lateinit var buttonContainer: FrameLayout
    private var currentAnimator: AnimatorSet? = null

    init {
        animatables.forEach {
            it.attach(this)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * This is true when no set exists or the current set has stopped; only animateIn checks it.
     */
    private fun canAnimate() =  currentAnimator?.isRunning != true

    @OnClick(R.id.retryButton_fundindDriverBackgroundView)
    fun retry() {
        listener.onRetry()
    }

    fun showDriverNotFound() {

        // Both buttons are made visible first so their fade and slide animations can be seen.
        cancelButton2.visible = true
        retryButton.visible = true

        val animations = ViewAnimations()
        animations.fadeOut(cancelButton1, 800)
        animations.fadeIn(retryButton, 800)
        // The container starts 80dp below its place and the text starts 104dp below, and both
        // slide back to 0.
        animations.translateY(buttonContainer, dp(80).toFloat(), 0f, 400)
        animations.translateY(actionText, dp(104).toFloat(), 0f, 400)
        animations.fadeIn(cancelButton2, 400)
        // This button starts half the view height lower; a 600px view gives a 300px start offset.
        animations.translateY(cancelButton2, height / 2f, 0f, 400)

        actionText.text = context.getText(R.string.driver_not_found)

        // Removing the old set's listeners stops its end callbacks, such as the button hiding in
        // showBrateNor, from firing after a newer transition has started. The old set itself is
        // not cancelled.
        currentAnimator?.removeAllListeners()
        currentAnimator = AnimatorSet()
        val animators = animatables.map(BrateNorAnimatable::driverNotFoundAnimator)
        currentAnimator?.apply {
            playTogether(animators)
            playTogether(animations)
            start()
        }

    }

    fun showBrateNor() {

        val animations = ViewAnimations()
        animations.fadeIn(cancelButton1, 800)
        animations.fadeOut(retryButton, 800)
        // Here the elements come in from above, from -208dp and -296dp.
        animations.translateY(buttonContainer, -dp(208).toFloat(), 0f, 400)
        animations.translateY(actionText, -dp(296).toFloat(), 0f, 400)
        animations.hide(cancelButton2, 400)

        actionText.text = context.getString(R.string.finiding_driver)

        currentAnimator?.removeAllListeners()
        currentAnimator = AnimatorSet()
        val animators = animatables.map(BrateNorAnimatable::brateNorAnimator)
        currentAnimator?.apply {
            playTogether(animators)
            playTogether(animations)
            // Both buttons are marked not visible once the set ends.
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // The set can end after a detach has cleared the bound buttons.
                    if (unbinder == null) return
                    cancelButton2.visible = false
                    retryButton.visible = false
                }
            })
            start()
        }
    }

    @OnClick(R.id.cancelButton_fundindDriverBackgroundView)
    fun cancelRequest() {
        listener.onCancelRequest()
    }

    fun animateOutButtons() {
        retryButton.alpha = 0f
        val animations = ViewAnimations()
        // The cancel button and the text drop by twice the view height, for example 1000px for a
        // 500px view, which takes them below the visible area.
        animations.translateY(cancelButton1, 0f, height * 2f, 500)
        animations.translateY(actionText, 0f, height * 2f, 500)

        currentAnimator?.removeAllListeners()
        currentAnimator = AnimatorSet()
        val animators = animatables.map(BrateNorAnimatable::outAnimator)
        currentAnimator?.apply {
            playTogether(animators)
            playTogether(animations)
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // The listener removes itself so it runs only once. onCancelled is reported
                    // only when neither the layer animators nor the view animations are still
                    // running.
                    animation?.removeListener(this)
                    val anyRunning = animators.any { it.isRunning } || animations.any { it.isRunning }
                    if (anyRunning) return
                    listener.onCancelled()
                }
            })
            start()
        }
    }

    override fun resetAnimatables() {
        animatables.forEach(BrateNorAnimatable::reset)
    }

    @OnClick(R.id.cancelButton1_fundindDriverBackgroundView)
    fun notFoundCancel() {
        listener.onNotFoundCancel()
    }

    /**
     * Unbinding here and setting unbinder to null lets onAttachedToWindow rebind, and lets the
     * showBrateNor end callback see that the views are gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder?.unbind()
        unbinder = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        animatables.forEach {
            it.draw(canvas)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        unbinder = ButterKnife.bind(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        animatables.forEach {
            it.onSizeChanged(w, h, oldw, oldh)
        }
    }

    fun animateIn() {
        // Do Nothing because animation is running
        if (!canAnimate()) return

        // The retry button is hidden at once instead of faded, because this entry shows only the
        // cancel path.
        retryButton.alpha = 0f
        val animations = ViewAnimations()
        // Both elements slide up from twice the view height to their places over 1400ms.
        animations.translateY(cancelButton1, height * 2f, 0f, 1400)
        animations.translateY(actionText, height * 2f, 0f, 1400)

        currentAnimator?.removeAllListeners()
        currentAnimator = AnimatorSet()
        val animators = animatables.map(BrateNorAnimatable::inAnimator)
        currentAnimator?.apply {
            playTogether(animators)
            playTogether(animations)
            start()
        }
    }

    /**
     * onRetry, onCancelRequest and onNotFoundCancel come from the retry button, cancelButton1 and
     * cancelButton2. onCancelled comes only after the exit animation in animateOutButtons
     * finishes.
     */
    interface Listener {
        fun onRetry()
        fun onCancelled()
        fun onNotFoundCancel()
        fun onCancelRequest()
    }

}
