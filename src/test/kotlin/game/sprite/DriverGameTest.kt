/*
 * Drives a DriverGameView and a GameController through their own code. preDraw dispatches the view
 * tree's pre-draw listeners, tick calls notifyUpdate with a frame time, draw renders onto an
 * offscreen bitmap, and touch sends a MotionEvent at height 900. The controller's four callbacks
 * record speeds, collisions, states and the finish signal in the fields that the tests assert on.
 * The first test covers a lane change, rising speed, one collision per hit and the level drop; the
 * second covers the idle pause, the restart and the finishing run.
 */
package game.sprite

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import app.bratenor.game.DriverGameController
import app.difficulty.DifficultyController.DifficultySettings
import game.sprite.GameController.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.findingdrivergame.game.view.DriverGameView

/** The swipe game as BrateNorGameComponent builds it (DriverGameView + GameController), driven by touches and ticks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DriverGameTest {
    /**
     * Laid out at 1080 by 1920, the same size as the background asset and the draw bitmap.
     */
    private val view = DriverGameView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 1080, 1920) }
    private val states = mutableListOf<GameState>()
    private val speeds = mutableListOf<Int>()
    private var collisions = 0
    private var finished = false
    private fun asset(w: Int, h: Int) = SpriteAssets.SpriteAsset(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888), 1f)
    private val pack = SpriteAssets.AssetPack(asset(1080, 1920), asset(80, 40), asset(80, 40), asset(100, 150), asset(100, 150),
        asset(100, 150), asset(66, 64), asset(66, 64), asset(96, 100), asset(8, 48), asset(20, 20), asset(288, 80), asset(8, 8), null)
    /**
     * Two levels: after a short run the test expects level index 1, and after a collision index 0.
     */
    private val levels = arrayOf(DifficultySettings.Level(100, 190, 200, 100), DifficultySettings.Level(300, 190, 200, 10_000))
    private val game = GameController(DifficultySettings(levels, 0.1f), view, SpriteAssets(SpriteAssets.AssetPacks(pack, pack), 0, 24),
        { speeds += it }, { collisions++ }, { states += it }, { finished = true })
    /**
     * Both getters read the view's physics engine on every access, so they follow whatever the
     * engine holds at the time.
     */
    private val player: DriverGameController get() = view.physicsEngine.playerController
    private val engine: SpriteEngine get() = view.physicsEngine.spriteEngine

    private fun preDraw() = view.viewTreeObserver.dispatchOnPreDraw()
    /**
     * The default frame time is 0.016 seconds.
     */
    private fun tick(dt: Double = 0.016) = game.notifyUpdate(dt)
    private fun draw() = view.onDraw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
    private fun touch(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 900f, 0))
    /**
     * A swipe is a down, a single move to the end point, and an up, all at y 900.
     */
    private fun swipe(from: Float, to: Float) { touch(MotionEvent.ACTION_DOWN, from); touch(MotionEvent.ACTION_MOVE, to); touch(MotionEvent.ACTION_UP, to) }
    private fun tap(x: Float) { touch(MotionEvent.ACTION_DOWN, x); touch(MotionEvent.ACTION_UP, x) }

    @Test
    fun swipeStartsAndChangesLane_scoreCountsUp_collisionFiresOnceAndDropsLevel() {
        // The first pre-draw initialises the game before any touch.
        preDraw()
        assertEquals(GameState.Initialized, states.last())
        // A rightward swipe from 300 to 500 starts the game and puts the car in lane 3.
        swipe(300f, 500f)
        preDraw()
        assertEquals(GameState.Started, states.last())
        assertEquals(3, player.player().lane)
        // The 120 ms sleep lets real time pass between ticks; after it the difficulty must be at
        // level 1.
        tick(); Thread.sleep(120); tick(); tick()
        assertEquals(1, game.currentDifficulty.difficulty)
        // The reported speeds must only rise, with 30 as the last.
        assertEquals(speeds.sorted(), speeds)
        assertEquals(30, speeds.last())

        // A block is placed in lane 3, the car's lane, 100 pixels below the car's y.
        val block = engine.obtainSprite(SpriteAssets.AssetType.Block1, 3)
        block.y = view.carLocationY().toInt() + 100
        // After one tick, a draw and another tick, exactly one collision must have been counted
        // and the level must be back to 0.
        tick(); draw(); tick()
        assertEquals(1, collisions)
        assertEquals(0, game.currentDifficulty.difficulty)
        // One more tick with the same block must not count a second collision.
        tick()
        assertEquals(1, collisions)
        assertTrue(speeds.last() < 30)
    }

    @Test
    fun idlePausesAndDriverFoundEndsTheGame() {
        preDraw(); tap(800f); preDraw(); tick()
        assertEquals(GameState.Started, states.last())
        // Reflection sets lastMovementTime to 16 seconds ago, so the player looks idle without the
        // test having to wait.
        DriverGameController::class.java.getDeclaredField("lastMovementTime").apply { isAccessible = true }
            .setLong(player, System.currentTimeMillis() - 16_000)
        tick(); preDraw()
        assertEquals(GameState.Initialized, states.last())
        // The pause puts the car back in lane 2 and stops the sprite engine.
        assertEquals(2, player.player().lane)
        assertFalse(engine.running)
        // While the game is paused, ticks must not report speeds.
        val reported = speeds.size
        tick()
        assertEquals(reported, speeds.size)

        tap(800f); preDraw()
        assertEquals(GameState.Started, states.last())
        // In the Finishing state touches are still handled: the tap at x 100 leaves the car in
        // lane 3.
        game.finish()
        assertEquals(GameState.Finishing, states.last())
        tap(100f)
        assertEquals(3, player.player().lane)
        // At most 100 ticks of 0.1 s, that is 10 s of game time, are given for the finish callback
        // to fire; once it has fired, no more ticks run.
        repeat(100) { if (!finished) tick(0.1) }
        assertTrue(finished)
    }
}
