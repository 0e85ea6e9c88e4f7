/*
 * Draws sprite bitmaps onto a Canvas through each asset's own reusable Matrix, and works out a
 * sprite's horizontal lane position. The TimeOfDayLayer overload cross-fades two assets by
 * splitting alpha between them. It hands each pass to the SpriteAsset overload, which rotates the
 * bitmap about its centre, scales it and moves it to the sprite's start point.
 */
package app.map.layers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.dashboard.scene.TimeOfDayLayer
import game.sprite.Sprite
import game.sprite.SpriteAssets

fun Canvas.drawAsset(
    assetCache: TimeOfDayLayer,
    sprite: Sprite,
    paint: Paint,
    rotation: Float = 0f,
    offsetX: Float = 0f,
    offsetY: Float = 0f
) {
    // Each pass sets an absolute alpha that replaces the paint's own, and the original alpha is
    // put back at the end. With transition 0.25 the start asset draws at 191 and the end asset at
    // 63. At exactly 0 or 1 only one asset is drawn.
    val cachedAlpha = paint.alpha
    if (assetCache.currentTransition() != 1f) {
        paint.alpha = (255 * (1 - assetCache.currentTransition())).toInt()
        drawAsset(assetCache.startAsset(), sprite, paint, rotation, offsetX, offsetY)
    }
    if (assetCache.currentTransition() != 0f) {
        paint.alpha = (255 * assetCache.currentTransition()).toInt()
        drawAsset(assetCache.endAsset(), sprite, paint, rotation, offsetX, offsetY)
    }
    paint.alpha = cachedAlpha
}

fun Canvas.drawAssetImage(gameObject: Sprite, assetImage: SpriteAssets.SpriteAsset, paint: Paint) {
    drawAssetImage(gameObject.startX, gameObject.startY, assetImage, paint)
}

fun Canvas.drawAssetImage(x: Float, y: Float, assetImage: SpriteAssets.SpriteAsset, paint: Paint, bitmap: Bitmap = assetImage.image) {
    // The matrix belongs to the asset and is reset on every call. Scale comes before the
    // translation, so x and y are not scaled.
    assetImage.matrix.reset()
    assetImage.matrix.postScale(assetImage.scaling, assetImage.scaling)
    assetImage.matrix.postTranslate(x, y)
    drawBitmap(bitmap, assetImage.matrix, paint)
}

fun Canvas.drawAsset(
    assetImage: SpriteAssets.SpriteAsset,
    sprite: Sprite,
    paint: Paint,
    rotation: Float = 0f,
    offsetX: Float = 0f,
    offsetY: Float = 0f
) {
    val image = assetImage.image
    val spriteMatrix = assetImage.matrix

    sprite.currentWidth = image.width
    sprite.currentHeight = image.height
    spriteMatrix.reset()
    // Moving the centre to the origin, rotating and moving back makes the rotation pivot on the
    // image centre. Scaling and placement come after.
    spriteMatrix.postTranslate(-1f * image.width / 2f, -1f * image.height / 2f)
    spriteMatrix.postRotate(rotation)
    spriteMatrix.postTranslate(image.width.toFloat() / 2f, image.height.toFloat() / 2f)
    spriteMatrix.postScale(assetImage.scaling, assetImage.scaling)
    spriteMatrix.postTranslate(sprite.startX + offsetX, sprite.startY + offsetY)

    drawBitmap(image, spriteMatrix, paint)
}

/**
 * Example: margin 16, laneWidth 100, laneOffset 10, spriteSize 40 and the offset on. Lane 3 gives
 * 16 + 200 + 10 + 30 = 256. Lane 1 gives 36, because the offset term turns negative below lane 2.
 */
fun Sprite.x(spriteSize: Int, margin: Int, laneWidth: Int, laneOffset: Int, lane: Int = this.lane, useLaneOffset: Boolean = false): Float {
    return (
        (margin)
            + ((lane - 1) * laneWidth)
            + ((lane - 2) * (if (useLaneOffset) laneOffset else 0))
    ) + (laneWidth / 2 - spriteSize / 2).toFloat()
}
