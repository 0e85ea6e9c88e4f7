/*
 * Runs a small sprite game inside a DriverGameView and reports its progress through the callbacks
 * it is given. Once the view has a size, it loads a day and a night sprite pack with Glide away
 * from the main thread. It then builds a GameController whose difficulty levels come from the
 * config levels and whose state changes drive gameStarted and gameStopped. driverFound and paused
 * both lead to onGameFinishCompleted, either directly or through the controller's finish callback.
 * The game field is null until startGame runs and again after destroy, and every call on it is
 * skipped while it is null.
 */
package app.ride.referral

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.core.content.res.ResourcesCompat
import app.analytics.EventLoggerKt.log
import app.util.ContextKt.getDp
import com.bumptech.glide.Glide
import app.difficulty.DifficultyController.DifficultySettings
import game.sprite.GameController
import game.sprite.GameController.GameState
import game.sprite.SpriteAssets
import game.sprite.SpriteAssets.AssetPack
import game.sprite.SpriteAssets.AssetPacks
import game.sprite.SpriteAssets.SpriteAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import taxi.tap30.findingdrivergame.game.view.DriverGameView
import taxi.tap30.passenger.domain.entity.BrateNorGameConfig
import taxi.tap30.passenger.play.R

class BrateNorGameComponent(
    private val brateNorGameView: DriverGameView,
    private val applicationContext: Context,
    private val levels: List<BrateNorGameConfig.Level>,
    private val scale: Float,
    private val width: Int,
    private val height: Int,
    private val viewScope: LifecycleCoroutineScope,
    private val gameStarted: () -> Unit,
    private val gameStopped: () -> Unit,
    private val onGameFinishCompleted: () -> Unit
) {

    /**
     * Stays null until the assets are loaded, so isPlaying, paused, driverFound and destroy before
     * then do not reach any controller.
     */
    private var game: GameController? = null
    /**
     * Set when a finish was requested on a live game; paused then calls onGameFinishCompleted
     * itself and clears the flag.
     */
    private var isDriverFound = false

    /**
     * A null game gives false, as does any state other than Started.
     */
    fun isPlaying(): Boolean {
        return game?.state() == GameState.Started
    }

    fun initialize() {
        // A view that is laid out with no pending layout already has its final size, so assets can
        // be loaded now; otherwise loading waits for the next layout pass.
        if (ViewCompat.isLaidOut(brateNorGameView) && !brateNorGameView.isLayoutRequested) {
            updateGameProperties(brateNorGameView.width, brateNorGameView.height, brateNorGameView)
        } else {
            brateNorGameView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means a later layout change cannot start a
                    // second asset load.
                    view.removeOnLayoutChangeListener(this)
                    updateGameProperties(brateNorGameView.width, brateNorGameView.height, brateNorGameView)
                }
            })
        }
    }

    fun paused() {
        if (isDriverFound) {
            isDriverFound = false
            onGameFinishCompleted()
        }
        // This runs on every pause, whether or not a finish was pending.
        game?.initialize()
    }

    fun destroy() {
        game?.initialize()
        game = null
    }

    /**
     * With a game, completion is left to finish and the isDriverFound flag. Without one,
     * completion fires at once, so the caller is never left waiting on a game that does not exist.
     */
    fun driverFound() {
        game?.let {
            isDriverFound = true
            it.finish()
        } ?: run {
            isDriverFound = false
            onGameFinishCompleted()
        }
    }

    private fun updateGameProperties(gameWidth: Int, gameHeight: Int, gameView: DriverGameView) {
        // launchWhenStarted suspends the block until the lifecycle is at least STARTED.
        viewScope.launchWhenStarted {
            val assets = loadAssets(gameWidth, gameHeight)
            // The controller receives the view, so it is built on Main. The isActive check skips
            // starting the game if the scope was cancelled during loading.
            withContext(Dispatchers.Main) {
                if (isActive) {
                    startGame(gameView, assets)
                }
            }
        }
    }

    private fun startGame(gameContainer: DriverGameView, assets: SpriteAssets) {
        // Each config level becomes a DifficultySettings.Level with its speed and its duration as
        // a Long, plus the fixed values 190 and 200.
        game = GameController(
            DifficultySettings(
                levels.map {
                    DifficultySettings.Level(
                        it.speed, 190L, 200L, it.duration.toLong()
                    )
                }.toTypedArray(), scale
            ), gameContainer, assets, {}, {}, {
                // Initialized and Stopped both report gameStopped, and Started logs the analytics
                // event before calling gameStarted. Other states are ignored, and the last lambda
                // forwards the controller's finish to onGameFinishCompleted.
                when (it) {
                    GameState.Initialized, GameState.Stopped -> {
                        gameStopped()
                    }
                    GameState.Started -> {
                        log(AnalyticsEvents.INSTANCE.gameStarted)
                        gameStarted()
                    }
                    else -> {}
                }
            }, { onGameFinishCompleted() }
        )
    }

    /**
     * Load assets. The night pack is built first, since the day pack reuses its shared assets.
     */
    private suspend fun loadAssets(assetWidth: Int, assetHeightRatio: Int): SpriteAssets =
        coroutineScope {
            // Glide's submit().get() blocks the thread, so every load runs on Default.
            // SpriteAssets gets the constructor's width and height, while the packs are sized from
            // the measured view width.
            withContext(Dispatchers.Default) {
                val nightAssetPack = buildNightAssets(assetWidth, assetHeightRatio)
                val dayAssetPack = buildDayAssets(assetWidth, assetHeightRatio, nightAssetPack)
                SpriteAssets(AssetPacks(dayAssetPack, nightAssetPack), width, height)
            }
        }

    private suspend fun buildDayAssets(
        assetWidth: Int,
        assetHeight: Int,
        nightAssetPack: AssetPack
    ): AssetPack {
        val roadAsset = loadScaledAsset(360, 661, assetWidth, R.drawable.bg_road_day)
        // The width is read from the bitmap Glide actually returned for the night block.
        val blockAsset = loadDayBlockAsset(nightAssetPack.block1.image.width)
        val carAsset = loadCarAsset(R.drawable.ic_car)
        // The day block fills both block slots. The lights, arrows, gauge parts, dirt particle and
        // typeface are the same instances held by the night pack.
        return AssetPack(
            roadAsset,
            blockAsset,
            blockAsset,
            carAsset,
            nightAssetPack.carBrakeLights,
            nightAssetPack.carFrontLights,
            nightAssetPack.rightArrow,
            nightAssetPack.leftArrow,
            nightAssetPack.gaugeCircle,
            nightAssetPack.gaugeHandle,
            nightAssetPack.gaugeHandleBulb,
            nightAssetPack.gaugeBackground,
            nightAssetPack.dirtParticle,
            nightAssetPack.typeFace
        )
    }

    private suspend fun buildNightAssets(assetWidth: Int, assetHeightRatio: Int): AssetPack {
        val backgroundAsset = loadScaledAsset(540, 992, assetWidth, R.drawable.bg_road_night)
        // Three blocks span 55% of the width, so a width of 1080 gives (1080 * 0.55 / 3) = 198 px.
        val blockAsset = loadNightBlockAsset(assetWidth)
        val car = loadCarAsset(R.drawable.ic_car_night)
        val brakeLights = loadCarAsset(R.drawable.ic_car_brakes)
        val frontLights = loadCarAsset(R.drawable.ic_car_lights)
        val leftArrow = loadFindingGameLeftArrow()
        val rightArrow = loadFindingGameRightArrow()
        val gaugeCircle = loadGaugeCircle()
        // Target widths are in dp, and each height follows the source ratio, so the needle at 8x48
        // is six times taller than it is wide.
        val gaugeNeedle = loadSizedAsset(R.drawable.ic_gauge_handle, 8, 48, getDp(4))
        val gaugeNeedleShadow = loadSizedAsset(R.drawable.ic_gauge_handle_bulb, 20, 20, getDp(10))
        val gaugeIndicator = loadSizedAsset(R.drawable.ic_gauge_background, 288, 80, getDp(144))
        val mudEffect = loadSizedAsset(R.drawable.ic_dirt_night, 8, 8, getDp(2))
        return AssetPack(
            backgroundAsset,
            blockAsset,
            blockAsset,
            car,
            brakeLights,
            frontLights,
            rightArrow,
            leftArrow,
            gaugeCircle,
            gaugeNeedle,
            gaugeNeedleShadow,
            gaugeIndicator,
            mudEffect,
            ResourcesCompat.getFont(applicationContext, R.font.dana_bold)
        )
    }

    /**
     * The source is square, so a car is getDp(100) px wide and high.
     */
    private fun loadCarAsset(@DrawableRes drawableRes: Int) =
        loadSizedAsset(drawableRes, 208, 208, getDp(100))

    private fun loadFindingGameRightArrow() =
        loadSizedAsset(R.drawable.ic_finding_game_right, 66, 64, getDp(32))

    private fun loadFindingGameLeftArrow() =
        loadSizedAsset(R.drawable.ic_finding_game_left, 66, 64, getDp(32))

    private fun loadGaugeCircle() = loadSizedAsset(R.drawable.ic_gauge_circle, 168, 178, getDp(96))

    /**
     * Source ratio 216x63: at 198 px wide, the height is (198 * 63 / 216) = 57.75, truncated to
     * 57.
     */
    private fun loadNightBlockAsset(assetWidth: Int) = loadSizedAsset(
        R.drawable.ic_block_night,
        216,
        63,
        (assetWidth * 0.55 / 3).toInt()
    )

    // The day block is as wide as the night block.
    private fun loadDayBlockAsset(blockWidth: Int) =
        loadSizedAsset(R.drawable.ic_block_day, 216, 63, blockWidth)

    // Decodes at a fixed width and stores the scale needed to reach the target width.
    private fun loadScaledAsset(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        @DrawableRes id: Int
    ): SpriteAsset {
        // The day road at 360x661 decodes to 400x734. A target width of 1080 then gives a scale of
        // 1080 / 400 = 2.7, which is applied later instead of decoding a larger bitmap.
        val newWidth = 400
        val newHeight = (newWidth * (sourceHeight / sourceWidth.toFloat())).toInt()
        // get() waits for the decode. A failed load throws from here, out through loadAssets and
        // the launched coroutine.
        val bitmap = Glide.with(applicationContext)
            .asBitmap()
            .load(id)
            .submit(newWidth, newHeight)
            .get()
        return bitmap.resizeToAsset(newWidth, newHeight, targetWidth / newWidth.toFloat())
    }

    private fun loadSizedAsset(
        @DrawableRes id: Int,
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int
    ): SpriteAsset {
        // If getDp(144) is 288 px, the gauge background is 288 * 80 / 288 = 80 px high.
        val newHeight = (targetWidth * (sourceHeight / sourceWidth.toFloat())).toInt()
        val bitmap = Glide.with(applicationContext)
            .asBitmap()
            .load(id)
            .submit(targetWidth, newHeight)
            .get()
        return bitmap.resizeToAsset(targetWidth, newHeight)
    }

    /**
     * Wraps the bitmap as it is with the given scale. The default of 1 fits assets that were
     * already decoded at their final size.
     */
    fun Bitmap.resizeToAsset(
        width: Int,
        height: Int,
        scale: Float = 1f
    ): SpriteAsset {
        return SpriteAsset(this, scale)
    }
}
