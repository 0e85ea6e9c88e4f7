/*
 * Lays out the gauge sprites at the top of the screen by horizontally centring a block as wide as
 * the background image plus R. The points are derived from the asset bitmap sizes and returned
 * together in one data object.
 */
package app.gui.gauge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import app.dashboard.scene.DimensionsKt.dp
import game.sprite.SpriteAssets.AssetPack

data class GameGuiControls (
    val handlePosition: PointF,
    val handleBulbPosition: PointF,
    val circlePosition: PointF,
    val gaugeBackgroundPosition: PointF,
    val textPosition: PointF,
    var handleRotationPercent: Float = 0f,
) {

    companion object {

        fun createByAssets(context: Context, screenWidth: Int, screenHeight: Int, assetPack: AssetPack): GameGuiControls {
            val offsetBy: PointF.(Float, Float) -> PointF = { dx, dy -> PointF(this.x + dx, this.y + dy) }
            val centeredWith: PointF.(Bitmap) -> PointF = { bitmap -> this.offsetBy(-bitmap.width / 2f, -bitmap.height / 2f) }

            val TOP_OFFSET = dp(8, context)
            val R = dp(40, context)
            val W = assetPack.gaugeBackground.image.width + R
            // This is the left edge of the centred block. With screenWidth 1080, background width
            // 600 and R of 120 px, W is 720 and CX is 540 - 360 = 180.
            val CX = screenWidth / 2 - W / 2f
            val CY = TOP_OFFSET.toFloat()
            val CHX = assetPack.gaugeCircle.image.width / 2 + CX
            val CHY = assetPack.gaugeCircle.image.height / 2 + CY

            val circlePos = PointF(CHX, CHY)
            val originPos = PointF(CX, CY)
            // The point is shifted right by R and down by half the height difference, so a
            // 200-high circle and a 100-high background give a y offset of 50.
            val handlePos = originPos.offsetBy(R, (assetPack.gaugeCircle.image.height - assetPack.gaugeBackground.image.height) / 2f)
            val textPos = handlePos.offsetBy(R + dp(16, context), 0f)

            return GameGuiControls(
                // separate instance, since PointF is mutable
                handlePosition = PointF(circlePos.x, circlePos.y),
                handleBulbPosition = circlePos.centeredWith(assetPack.gaugeHandleBulb.image),
                circlePosition = originPos,
                gaugeBackgroundPosition = handlePos,
                textPosition = textPos,
            )
        }

    }
}
