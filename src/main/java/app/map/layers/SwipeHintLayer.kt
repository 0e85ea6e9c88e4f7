/*
 * Shows a pair of arrows that drift apart and back as a swipe hint, only while the game is neither
 * started nor finishing. GameComponent calls not overridden here reach the GameStateHolder through
 * delegation, and isVisible reads its state. onUpdate advances the oscillation and onStop returns
 * it to rest. The arrows move by equal and opposite amounts.
 */
package app.map.layers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.dashboard.scene.DashboardScene
import app.dashboard.scene.dp
import app.difficulty.DifficultyController.DifficultySettings
import app.difficulty.DifficultyController.DifficultySettings.Companion.withDeltaTime
import game.sprite.GameComponent
import game.sprite.GameStateHolder
import game.sprite.Sprite
import game.sprite.SpriteAssets

class SwipeHintLayer(
    private val context: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val assetEngine: SpriteAssets,
    private val assetCacheStore: DashboardScene,
    private val paint: Paint,
    private val progress: GameStateHolder = GameStateHolder()
) : SceneLayer, GameComponent by progress {
    private var offset = 0f
    private var direction = 1f
    private val arrowMargin = 84.dp(context)
    private val arrowInset = 100.dp(context)
    private val arrowSpacing = 16.dp(context)

    private val rightArrow by lazy {
        Sprite(SpriteAssets.AssetType.RightArrow).apply {
            // This is lazy, so the position is worked out on the first draw. The left edge is set
            // so the arrow bitmap's right side sits arrowInset from the screen edge.
            startX = screenWidth.toFloat() - arrowInset - assetEngine.assetPack().rightArrow.image.width
            startY = screenHeight.toFloat() - arrowMargin
        }
    }

    private val leftArrow by lazy {
        Sprite(SpriteAssets.AssetType.LeftArrow).apply {
            startX = arrowInset.toFloat()
            startY = screenHeight.toFloat() - arrowMargin
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (!isVisible()) return

        canvas.drawAsset(assetCacheStore.rightArrow, rightArrow, paint, offsetX = arrowSpacing * offset)
        canvas.drawAsset(assetCacheStore.leftArrow, leftArrow, paint, offsetX = -arrowSpacing * offset)
    }

    override fun onStop() {
        // Both supertypes declare onStop, so the SceneLayer implementation is named explicitly.
        super<SceneLayer>.onStop()
        resetOffset()
    }

    override fun onUpdate(update: Double, difficultySettings: DifficultySettings) {
        super<SceneLayer>.onUpdate(update, difficultySettings)
        // The offset rises while direction is 1 and, once past 1, falls twice as fast until it
        // drops below 0. If the scaled step is 0.1, offset climbs 0, 0.1 … 1.1, then drops by 0.2
        // per update. After a reset with direction still -2, the first step goes negative and
        // flips direction back to 1.
        val step = 0.6f.withDeltaTime(
            deltaTime = update,
            context = context
        ) * direction

        offset += step

        if (offset > 1) {
            direction = -2f
        }

        if (offset < 0) {
            direction = 1f
        }
    }

    fun resetOffset() {
        offset = 0f
    }

    private fun isVisible(): Boolean = !progress.isStarted() && !progress.isFinishing()
}
