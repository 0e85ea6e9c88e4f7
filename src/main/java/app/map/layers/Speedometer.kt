/*
 * Draws a speed gauge in layers, from the background and dial to a trembling needle, its bulb and
 * a speed label, and shows it only while the game is started and not finishing. onUpdate reads the
 * real speed and total progress from the difficulty settings each frame. draw turns these into the
 * needle angle and the label text. Lifecycle calls go to the progress holder, which decides
 * visibility. The layout and image-based sizes are lazy and are computed on first use.
 */
package app.map.layers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import app.dashboard.scene.dp
import app.difficulty.DifficultyController
import app.gui.gauge.GameGuiControls
import game.sprite.GameComponent
import game.sprite.GameController.GameState
import game.sprite.GameStateHolder
import game.sprite.SpriteAssets
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Random

class Speedometer(
    private val context: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val assetEngine: SpriteAssets,
    private val paint: Paint,
    private val progress: GameStateHolder = GameStateHolder(),
) : SceneLayer, GameComponent {

    /**
     * Mapped to the needle angle; 0 before the first update, which points the needle at -135
     * degrees.
     */
    private var totalProgress = 0.0f;

    /**
     * Empty until the first onUpdate fills it.
     */
    private var speedText = ""

    private val textPaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        textSize = context.resources.displayMetrics.scaledDensity * 16f
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textAlign = Paint.Align.LEFT
        typeface = assetEngine.assetPack.typeFace
    }

    private val layout by lazy {
        GameGuiControls.createByAssets(
            context,
            screenWidth,
            screenHeight,
            assetEngine.assetPack,
        )
    }
    /**
     * Width of the background beyond the dial, less 16dp; the label is centred within it.
     */
    private val trailingOffset by lazy {
        assetEngine.assetPack.gaugeBackground.image.width - assetEngine.assetPack.gaugeCircle.image.width + (-16).dp(
            context
        )
    }
    private val textGap = (-4).dp(context)
    private val barHeight by lazy {
        assetEngine.assetPack.gaugeBackground.image.height - 8.dp(context).toInt()
    }
    /**
     * US locale keeps the decimal point fixed on any device; the "0.0" pattern shows one decimal,
     * so 42 prints as "42.0".
     */
    private val speedFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

    init {
        speedFormat.applyPattern("0.0")
    }

    /**
     * Bounds and matrix are reused on every draw rather than allocated each frame.
     */
    private val textBounds = Rect()

    private val handleMatrix = Matrix()
    private val handleOffset = 8.dp(context)

    private val random = Random()

    private val isVisible: Boolean
        get() = progress.isStarted && !progress.isFinishing


    /**
     * Drawing order sets the stacking: background, circle, needle, bulb over the needle, then text
     * on top.
     */
    fun draw(canvas: Canvas) {
        if (!isVisible) return
        val l = layout

        canvas.drawBitmap(
            assetEngine.assetPack.gaugeBackground.image,
            l.gaugeBackgroundPosition.x,
            l.gaugeBackgroundPosition.y,
            paint
        )
        canvas.drawBitmap(
            assetEngine.assetPack.gaugeCircle.image,
            l.circlePosition.x,
            l.circlePosition.y,
            paint
        )
        drawHandle(l, canvas)
        canvas.drawBitmap(
            assetEngine.assetPack.gaugeHandleBulb.image,
            l.handleBulbPosition.x,
            l.handleBulbPosition.y,
            paint
        )

        drawSpeedText(layout, canvas)
    }

    fun drawHandle(
        l: GameGuiControls, canvas: Canvas
    ) {
        val bitmap = this.assetEngine.assetPack.gaugeHandle.image

        // Reset first, then shift so the needle's bottom centre, raised by handleOffset, sits at
        // the origin, making the rotation pivot there.
        handleMatrix.reset()
        handleMatrix.postTranslate(
            -(bitmap.width / 2).toFloat(), -bitmap.height.toFloat() + handleOffset
        )


        var clampedProgress = totalProgress

        // Small random jitter makes the needle tremble slightly
        var sv = (random.nextFloat() - 0.5f) * 0.02f * 270f

        // Progress 0..1 sweeps the needle from -135 to 135 degrees
        sv += clampedProgress * 270f - 135f

        handleMatrix.postRotate(sv)

        // Moves the pivot onto the dial's handle position after rotating.
        handleMatrix.postTranslate(l.handlePosition.x, l.handlePosition.y)

        canvas.drawBitmap(bitmap, handleMatrix, paint)
    }

    private fun drawSpeedText(l: GameGuiControls, canvas: Canvas) {

        textPaint.getTextBounds(speedText, 0, speedText.length, textBounds)

        // Centres the text in the trailing space: trailingOffset 200 and text width 80 give dx 60;
        // wider text gets 0.
        val trailFreeSpaceHor = (trailingOffset / 2 - (textBounds.width() / 2))
        val dx = trailFreeSpaceHor.coerceAtLeast(0f)

        // drawText places the baseline, so the text height is added to the vertical centring gap;
        // with barHeight 100 and text height 20, dy is 60.
        val trailFreeSpaceVer = barHeight / 2 - textBounds.height() / 2
        val dy = textBounds.height() + trailFreeSpaceVer.coerceAtLeast(0)

        val left = l.textPosition.x + dx + textGap
        val top = l.textPosition.y + dy

        canvas.drawText(
            speedText, left, top, textPaint
        )
    }

    override fun onDraw(canvas: Canvas) = draw(canvas)


    override fun onUpdate(deltaTime: Double, difficultySettings: DifficultyController.DifficultySettings) {
        super.onUpdate(deltaTime, difficultySettings)
        val speedTick = difficultySettings.currentRealSpeed()
        speedText = "${speedFormat.format(speedTick)} Km/h"

        // Read each frame, so the needle follows the settings without smoothing beyond the jitter.
        totalProgress = difficultySettings.currentTotalProgress()

    }

    override fun onStart() = progress.onStart()

    override fun onStateChanged(state: GameState) = progress.onStateChanged(state)

    override fun onStop() = progress.onStop()
}
