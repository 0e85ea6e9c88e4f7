/*
 * Draws the player's car as a scene layer, easing it sideways toward its lane, tilting it by the
 * lane change, and adding headlights at night and brake lights during collisions. onUpdate stores
 * the frame's delta time, which drawCar and updateFall use to scale movement. updateCar sets the
 * car and advances the finishing slide. While the game is finishing, that slide moves the car by
 * the track length and then calls onFinished once. onStart resets the slide, and onStateChanged
 * re-arms the callback.
 */
package app.map.layers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.dashboard.scene.DashboardScene
import app.dashboard.scene.dp
import app.bratenor.game.DriverGameController.PlayerGameObject
import app.difficulty.DifficultyController
import app.difficulty.DifficultyController.DifficultySettings.Companion.withDeltaTime
import game.sprite.CollisionDetector
import game.sprite.GameComponent
import game.sprite.GameController.GameState
import game.sprite.GameStateHolder
import game.sprite.SpriteAssets
import java.util.Random
import kotlin.math.sin

class CarRenderer(
    private val trackLength: Int,
    private val trackWidth: Int,
    private val minX: Int,
    private val maxX: Int,
    private val context: Context,
    private val assetCacheStore: DashboardScene,
    private val assetEngine: SpriteAssets,
    private val paint: Paint,
    private val physicsEngine: CollisionDetector,
    private val onFinished: () -> Unit,
    private val progress: GameStateHolder = GameStateHolder(),
) : SceneLayer, GameComponent {

    /**
     * Null until updateCar supplies one; drawCar draws nothing while it is null.
     */
    var car: PlayerGameObject? = null;
    /**
     * Last frame delta from onUpdate, used by both movement steps; zero before the first update.
     */
    private var deltaTime : Double = 0.0

    private var fallOffset = 0.0f
    private var positionX = 0f
    /**
     * Guards onFinished so it fires once; cleared again in onStateChanged.
     */
    private var finished = false

    private val speedFactor = 6

    private val carMargin = 32.dp(context).toInt()
    private val random = Random()

    /**
     * First estimate from the unscaled image height; drawCar replaces it each frame with the
     * scaled height.
     */
    private var restingY = (trackLength - assetEngine.assetPack.car.image.height - carMargin).toFloat()
    private var positionY = restingY

    private val bottomY =
        trackLength.toFloat()

    fun carX(): Float = positionX

    fun carY(): Float = positionY

    /**
     * Does nothing until the holder reports finishing; once fallOffset reaches the track length,
     * it stops growing and the callback runs.
     */
    fun updateFall() {

        if (!progress.isFinishing) return

        if (finished) return

        if (fallOffset >= bottomY) {
            finished = true
            onFinished()
        } else {
            fallOffset += 400f.withDeltaTime(deltaTime, context)
        }
    }

    fun drawCar(canvas: Canvas) {
        val car = this.car ?: return

        val selectedAsset = SpriteAssets.Companion.selectAssetCache(car, assetCacheStore)
        val width = selectedAsset.scaledWidth.toInt()
        val image = assetEngine.assetPack.car.image
        // Image height is scaled by the same ratio as the width: a 100x200 image at scaledWidth
        // 150 is 300 tall, so with trackLength 2000 and a 96px margin, restingY is 1604.
        restingY = trackLength - image.height * selectedAsset.scaledWidth.toFloat() / image.width - carMargin

        var target = car.x(
            width, minX, trackWidth, maxX, useLaneOffset = true
        )
        val prev = car.x(
            width, minX, trackWidth, maxX, car.previousLane, true
        )

        // Ease towards the target lane and keep the car on screen
        if (car.initialized) {
            // After the first frame, the car moves from its last x by the remaining gap scaled by
            // delta time and speedFactor, so it closes in over several frames; on the first frame
            // it takes the raw target.
            target = (car.startX + (target - car.startX).withDeltaTime(deltaTime, context) * speedFactor).coerceAtLeast(0f)
        }

        // Tilt is the lane shift as a fraction of trackWidth plus maxX, mapped through sin to at
        // most 20 degrees; a shift of a quarter of that span gives sin(pi/4)*20, about 14 degrees;
        // a zero span gives no tilt.
        val denom = trackWidth + maxX.toFloat()
        val angle = if (denom != 0f) (target - prev) / denom else 0f
        val degree = sin(Math.PI * angle) * 20

        car.initialized = true

        // Offset is subtracted, so the car moves up the canvas as the slide advances.
        positionY = restingY - fallOffset

        car.startY = positionY

        positionX = target
        // Stored on the car so the next frame eases from here.
        car.startX = target

        if (assetEngine.currentTime() == SpriteAssets.DayPhase.Night) {
            // While colliding, headlights draw only when the random value exceeds 0.8, about one
            // frame in five, so they flicker.
            if (!physicsEngine.isColliding || random.nextFloat() > 0.8f) {
                canvas.drawAsset(
                    assetCacheStore.carFrontLights, car, paint, degree.toFloat()
                )
            }
        }

        canvas.drawAsset(
            assetCacheStore.car, car, paint,
            degree.toFloat()
        )

        // Brake lights are drawn over the body for as long as a collision lasts.
        if (physicsEngine.isColliding)
            canvas.drawAsset(
                assetCacheStore.carBrakeLights, car, paint,
                degree.toFloat()
            )
    }


    override fun onDraw(canvas: Canvas) = drawCar(canvas)
    override fun onStart() {
        super<SceneLayer>.onStart()
        // Returns the car to the restingY last computed by drawCar.
        fallOffset = 0f
        positionY = restingY
    }

    override fun onStateChanged(state: GameState) {
        super<SceneLayer>.onStateChanged(state)
        progress.onStateChanged(state)
        finished = false
    }

    override fun onStop() {
        super<SceneLayer>.onStop()
    }

    override fun onUpdate(deltaTime: Double, difficultySettings: DifficultyController.DifficultySettings) {
        super.onUpdate(deltaTime, difficultySettings)
        this.deltaTime = deltaTime
    }



    /**
     * updateFall runs only from here, so the slide advances once per updateCar call.
     */
    fun updateCar(car: PlayerGameObject?) {
        this.car = car
        updateFall()
    }
}
