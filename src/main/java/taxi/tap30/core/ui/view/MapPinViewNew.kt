/*
 * A map-center pin that lifts with a tinted shadow while the map is being touched, settles back
 * when the touch ends, and swaps its center icon for an animated hint text bubble. attachTo feeds
 * LiveData streams into the pin: touch state drives raisePin and lowerPin, API type changes make
 * the pin bounce, and hint state calls showHint or hideHint. isRaised pairs each raise with one
 * lower, and the raise end action reads isTouching to decide whether to drop back at once.
 * cancelAnimations stops the pending hint coroutine and text animator, and runs on lifecycle stop
 * and on window detach. The tint colors both shadow drawables (through withAlpha), the bottom pin
 * icon and the bubble background.
 */
package taxi.tap30.core.ui.view

import app.ui.helpers.dp
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.textview.MaterialTextView
import app.map.ApiType
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import app.ui.helpers.getDrawableCompat
import app.ui.helpers.getTextAnimation
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import taxi.tap30.passenger.play.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements LifecycleObserver so that attachTo can register it and the ON_STOP handler cancels
 * hint work.
 */
class MapPinViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private lateinit var pinLayout: ConstraintLayout
    private lateinit var shadowImage: ImageView
    /**
     * Both shadows rest at half size while the pin is lowered, and lowerPin shrinks them back to
     * this scale.
     */
    private val hiddenScale = 0.5F
    private lateinit var locationView: View
    private lateinit var centerShadowView: ImageView
    private val textView: TextView
    private val pinIconView: ImageView
    private val centerIconView: ImageView
    /**
     * Read from the srcCompat attribute and reapplied by hideHint to bring back the center icon.
     */
    private var iconResId: Int = 0
    private val animatedStart: Boolean
    private var tint = 0
    /**
     * Holds the last value from isTouchingLive, so a raise that finishes after the touch has ended
     * lowers the pin right away.
     */
    private var isTouching = false
    /**
     * Guard that lets raisePin and lowerPin act only on a real state change, so repeated emissions
     * do not restart animations.
     */
    private var isRaised = false
    private var hintAnimatorSet: AnimatorSet? = null
    private var pinAnimatorSet: AnimatorSet? = null
    private var hintJob: Job? = null
    /**
     * Holds the last hint shown. showHint returns early on equal text, and hideHint resets it so
     * the same hint can be shown again later.
     */
    private var hintText: String? = null
    private var textAnimator: Animator? = null
    /**
     * Default-dispatcher scope. hideHint switches to Main for its work because it touches views.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    val pinLocationView: View
        get() = locationView

    init {
        val view = inflate(context, R.layout.layout_map_pin_new, this)
        pinLayout = view.findViewById(R.id.pin)
        shadowImage = view.findViewById(R.id.pin_image_view_bottom_shadow)
        locationView = view.findViewById(R.id.pin_location_view)
        centerShadowView = view.findViewById(R.id.pin_shadow_center_view)
        textView = view.findViewById(R.id.pinText)
        pinIconView = view.findViewById(R.id.pinIcon)
        centerIconView = view.findViewById(R.id.centerIcon)

        val a = context.obtainStyledAttributes(attrs, R.styleable.MapPinViewNew)

        iconResId = a.getResourceId(R.styleable.MapPinViewNew_srcCompat, 0)
        // The non-null assertion fails construction if no drawable comes back for the srcCompat
        // id, so the attribute must name a drawable.
        context.getDrawableCompat(iconResId)!!
        centerIconView.setImageResource(iconResId)

        animatedStart = a.getBoolean(R.styleable.MapPinViewNew_animatedStart, false)
        // Falls back to the theme's colorPrimary when no tint attribute is given.
        tint = a.getColor(
            R.styleable.MapPinViewNew_tint,
            context.getColorFromTheme(R.attr.colorPrimary)
        )
        a.recycle()
        // setTint runs after recycle and before setupInitialState, so the shadows and pin graphics
        // start in the resolved color.
        setTint(tint)
        setupInitialState()
    }

    /**
     * Every stream is optional. Observers are bound to the owner's lifecycle, and the initial
     * hideHint starts the pin with its center icon.
     */
    fun attachTo(
        owner: LifecycleOwner,
        pinState: LiveData<MapPinView.HintState>? = null,
        currentApiType: LiveData<ApiType>? = null,
        isTouchingLive: LiveData<Boolean>? = null
    ) {
        owner.lifecycle.addObserver(this)
        hideHint()

        // Any API type emission raises the pin. Unless a touch is in progress, the raise end
        // action lowers it again, which gives a short bounce.
        currentApiType?.observe(owner, Observer<ApiType> {
            raisePin(false)
        })
        // isTouching is set before raising so the end action of the raise sees the current touch
        // state.
        isTouchingLive?.observe(owner, Observer<Boolean> {
            isTouching = it
            if (!it) {
                lowerPin()
            } else {
                raisePin(true)
            }
        })
        // HintState values other than Hidden and HintText are ignored.
        pinState?.observe(owner, Observer<MapPinView.HintState> {
            if (it is MapPinView.HintState.Hidden) hideHint()
            else if (it is MapPinView.HintState.HintText) {

                showHint(it.text, it.icon)

            }
        })
    }


    /**
     * Restores the center icon, cancels earlier hint work, then on the main thread animates the
     * text to empty and re-centers pinIcon. Both posts are queued on pinLayout and run in order.
     */
    fun hideHint() {
        hintText = ""
        centerIconView.setImageResource(iconResId)
        centerIconView.visible()
        cancelAnimations()
        hintJob = scope.launch(Dispatchers.Main) {
            textAnimator = textView.getTextAnimation("")
            pinLayout.post {
                textAnimator?.start()
            }
            pinLayout.post {
                setIconCenter()
            }

        }

    }

    /**
     * Only hint work is stopped here. Raise and lower animations keep running.
     */
    private fun cancelAnimations() {
        hintJob?.cancel()
        textAnimator?.cancel()
    }

    /**
     * Once 50 ms have passed, lifts the pin 12dp with overshoot over 30 ms and brings both shadows
     * to full size and opacity.
     */
    private fun raisePin(animate: Boolean) {
        if (isRaised) {
            return
        } else {
            isRaised = true

            // Lift upward
            pinLayout.animate()
                .setStartDelay(elevationDelay)
                .translationY((-12).dp.toFloat())
                .setInterpolator(OvershootInterpolator())
                .setDuration(animationDuration)
                .start()

            shadowImage.animate()
                .setStartDelay(elevationDelay)
                .alpha(1F)
                .scaleX(1F)
                .scaleY(1F)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(animationDuration)
                .withEndAction {
                    // Covers a touch that ended while the pin was still rising, because lowerPin
                    // returned early then (isRaised was already true only after this raise began).
                    if (!isTouching)
                        lowerPin()
                }
                .start()
            centerShadowView.animate().setStartDelay(elevationDelay)
                .alpha(1F)
                .scaleX(1F)
                .scaleY(1F)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(animationDuration)
                .start()
        }

    }

    /**
     * Waits 100 ms, then returns the pin to zero translation and fades both shadows out to
     * hiddenScale.
     */
    private fun lowerPin() {
        if (!isRaised) return
        isRaised = false

        pinLayout.animate()
            .setStartDelay(debounceAmountToRestore)
            .translationY(0F)
            .setInterpolator(OvershootInterpolator())
            .setDuration(animationDuration)
            .start()

        shadowImage
            .animate()
            .setStartDelay(debounceAmountToRestore)
            .alpha(0F)
            .scaleX(hiddenScale)
            .scaleY(hiddenScale)
            .setInterpolator(DecelerateInterpolator())
            .start()

        centerShadowView.animate()
            .setStartDelay(debounceAmountToRestore)
            .alpha(0F)
            .scaleX(hiddenScale)
            .scaleY(hiddenScale)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Turns off clipping so the lifted pin and its shadows can draw outside the view bounds. Both
     * shadows start invisible at hiddenScale.
     */
    private fun setupInitialState() {
        clipToPadding = false
        clipChildren = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clipToOutline = false
        }

        // Background of center circle
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        // An alpha of 1f gives the tint fully opaque.
        circle.setColor(withAlpha(1f))
        centerShadowView.setImageDrawable(circle)

        // Shadow ellipsis of bottom
        val colors = intArrayOf(
            withAlpha(0.20f),
            withAlpha(0.15f)
        )
        // Radial oval gradient from 20% to 15% opacity of the tint.
        val bottomShadow =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
        bottomShadow.gradientType =
            GradientDrawable.RADIAL_GRADIENT
        bottomShadow.shape = GradientDrawable.OVAL
        shadowImage.setImageDrawable(bottomShadow)
        shadowImage.alpha = 0f
        shadowImage.scaleX = hiddenScale
        shadowImage.scaleY = hiddenScale
        centerShadowView.alpha = 0f
        centerShadowView.scaleX = hiddenScale
        centerShadowView.scaleY = hiddenScale

        // Skipped in the layout editor. Otherwise the whole view fades in while sliding down from
        // 20dp above, over 50 ms (30 + 20).
        if (!isInEditMode && animatedStart) {
            alpha = 0f
            translationY = (-20).dp.toFloat()
            animate().alpha(1f)
                .translationY(0F)
                .setDuration(animationDuration + 20)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }


    /**
     * Constrains pinIcon to both the start and end edges of pinLayout with zero margin, which
     * centers it horizontally.
     */
    private fun setIconCenter() {
        ConstraintSet().run {
            clone(pinLayout)
            R.id.pinIcon.let {
                connect(it, ConstraintSet.START, pinLayout.id, ConstraintSet.START, DimensionUtils.dpToPx(0))
                connect(it, ConstraintSet.END, pinLayout.id, ConstraintSet.END)
            }
            applyTo(pinLayout)
        }
    }

    /**
     * Clears the end constraint and anchors pinIcon only to pinLayout's start with an 8dp margin.
     */
    private fun setIconRight() {
        ConstraintSet().run {
            clone(pinLayout)
            R.id.pinIcon.let {
                clear(it, ConstraintSet.END)
                connect(it, ConstraintSet.START, pinLayout.id, ConstraintSet.START, DimensionUtils.dpToPx(8))
            }
            applyTo(pinLayout)
        }
    }


    /**
     * Detaching from the window cancels hint work even when no lifecycle owner was attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onViewDetached()
    }

    /**
     * Called through the OnLifecycleEvent annotation once attachTo has registered the view as an
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onViewDetached() {
        cancelAnimations()
    }


    /**
     * Clicks go to pinLayout, so only the pin body responds, not the whole container.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        pinLayout.setOnClickListener(listener)
    }

    /**
     * The tint must be stored before withAlpha is called, since withAlpha reads this.tint. Both
     * shadow drawables are rebuilt in the new color.
     */
    fun setTint(tintColor: Int) {
        this.tint = tintColor
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(withAlpha(1f))
        centerShadowView.setImageDrawable(circle)

        val colors = intArrayOf(
            withAlpha(0.20f),
            withAlpha(0.15f)
        )
        val bottomShadow =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
        bottomShadow.gradientType =
            GradientDrawable.RADIAL_GRADIENT
        bottomShadow.shape = GradientDrawable.OVAL
        shadowImage.setImageDrawable(bottomShadow)


        // On Q and later the bottom icon uses imageTintList. Older versions use an SRC_ATOP color
        // filter and DrawableCompat to tint the bubble background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById<AppCompatImageView>(R.id.pinBottomIcon).imageTintList =
                ColorStateList.valueOf(tintColor)
            val drawableCompat = context.getDrawableCompat(R.drawable.ic_pin_top)!!
            drawableCompat.setTint(tintColor)
            textView.background = drawableCompat
        } else {

            findViewById<AppCompatImageView>(R.id.pinBottomIcon).setColorFilter(
                tintColor,
                PorterDuff.Mode.SRC_ATOP
            )
            val drawableCompat = context.getDrawableCompat(R.drawable.ic_pin_top)!!
            DrawableCompat.setTint(drawableCompat, tintColor)
            textView.background = drawableCompat
        }
    }

    /**
     * Hides the center icon, optionally shows an icon inside the bubble, animates the text in, and
     * moves pinIcon off center after layout.
     */
    fun showHint(text: String, iconDrawable: Int?) {
        if (text == this.hintText) return
        this.hintText = text

        centerIconView.gone()
        if (iconDrawable != null) {
            val drawableCompat = context.getDrawableCompat(iconDrawable)!!
            pinIconView.setImageDrawable(drawableCompat)
            pinIconView.visible()
            // When an icon is shown, the end padding grows from 16dp to 16dp plus 16dp to make
            // room for it.
            findViewById<MaterialTextView>(R.id.pinText).setPadding(
                DimensionUtils.dpToPx(16),
                0,
                DimensionUtils.dpToPx(16) + 16.dp,
                0
            )
        } else {
            findViewById<MaterialTextView>(R.id.pinText).setPadding(
                DimensionUtils.dpToPx(16),
                0,
                DimensionUtils.dpToPx(16),
                0
            )
            findViewById<MaterialTextView>(R.id.pinText).setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
            pinIconView.gone()
        }
        // Cancels any pending hideHint job first, so its empty-text animation cannot overwrite
        // this hint.
        cancelAnimations()
        textAnimator = textView.getTextAnimation(text)
        textAnimator?.start()
        pinAnimatorSet?.cancel()
        hintAnimatorSet?.cancel()
        // Posted so the constraint change runs after the visibility changes above have been
        // handled.
        pinLayout.post {
            setIconRight()
        }
    }

    /**
     * Keeps the tint's RGB and replaces its alpha with 255 times a, truncated. For example, a =
     * 0.15 gives 38.25, which becomes alpha 38.
     */
    internal fun withAlpha(a: Float): Int {
        return Color.argb(
            (255 * a).toInt(),
            Color.red(tint),
            Color.green(tint),
            Color.blue(tint)
        )
    }

    /**
     * Durations and delays in milliseconds, shared by the raise, lower and entry animations.
     */
    companion object {
        @Suppress("PrivatePropertyName")
        const val animationDuration = 30L
        @Suppress("PrivatePropertyName")
        const val elevationDelay = 50L
        @Suppress("PrivatePropertyName")
        const val debounceAmountToRestore = 100L
    }
}


/**
 * Wraps getDp so integer dp values can be converted to pixels inline.
 */
private object DimensionUtils {
    fun dpToPx(dp: Int): Int = getDp(dp)
}
