/*
 * Draws a replaceable set of sprites each frame, placing each in its lane and flagging as dead
 * those whose top edge passes the lifetime limit.
 */
package app.map.layers

import android.graphics.Canvas
import android.graphics.Paint
import app.dashboard.scene.DashboardScene
import game.sprite.Sprite
import game.sprite.SpriteAssets

class SpriteLayer(
    private val lifetimeMs: Int,
    private val laneWidth: Int,
    private val spacing: Int,
    private val laneOffset: Int,
    private val assetCacheStore: DashboardScene,
    private val paint: Paint
) : SceneLayer {
    private val sprites = mutableSetOf<Sprite>()
    var lifetime: Long = lifetimeMs.toLong()
        private set

    override fun onDraw(canvas: Canvas) {
        drawSprites(canvas)
    }

    fun drawSprites(canvas: Canvas) {
        sprites.forEach {
            val assetCache = SpriteAssets.Companion.selectAssetCache(it, assetCacheStore)
            // The top edge is the sprite's y minus the scaled asset height. Once it exceeds
            // lifetime the sprite is marked dead and no longer drawn, but it stays in the set
            // until spritesUpdated replaces it.
            val spriteY = it.y - assetCache.scaledHeight
            if (spriteY > lifetime) {
                it.isDead = true
                return@forEach
            }

            if (it.isDead) return@forEach

            it.startX = it.x(
                spriteSize = assetCache.scaledWidth.toInt(),
                margin = spacing,
                laneWidth = laneWidth,
                laneOffset = laneOffset,
                useLaneOffset = true
            )
            it.startY = spriteY
            canvas.drawAsset(assetCache, it, paint)
        }
    }

    /**
     * Copies the references into this layer's own set, so later changes to the caller's set do not
     * change what is drawn.
     */
    fun spritesUpdated(sprites: Set<Sprite>) {
        this.sprites.clear()
        this.sprites.addAll(sprites)
    }
}
