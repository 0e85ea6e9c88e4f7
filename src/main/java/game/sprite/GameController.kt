/*
 * Builds the driving game's components around one view and drives them through a shared state and
 * a per-frame tick. The constructor wires the difficulty, sprite, player, spawning and collision
 * parts and registers them, plus itself, as listeners. It then schedules the Initialized state on
 * the next pre-draw, which also starts the tick animator. Each tick goes to every listener with
 * the current difficulty. Player movement schedules the Started state, and a collision notifies
 * the difficulty controller, vibrates and calls onCollision.
 */
package game.sprite

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.animation.TickAnimator
import app.difficulty.BlockSpawner
import app.difficulty.DifficultyController
import app.difficulty.DifficultyController.DifficultySettings
import app.bratenor.game.DriverGameController
import taxi.tap30.findingdrivergame.game.view.DriverGameView

/**
 * Controller for the [DriverGameView]
 */
class GameController(
    private val difficultySettings: DifficultySettings,
    private val gameView: DriverGameView,
    private val assetEngine: SpriteAssets,
    private val onSpeedChanged: (Int) -> Unit,
    private val onCollision: () -> Unit,
    private val onGameStateChanged: (GameState) -> Unit,
    private val onFinishCompleted: () -> Unit,
    private val vibrator: Vibrator = gameView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
) : GameComponent {

    private val difficultyController: DifficultyController
    private val spriteEngine: SpriteEngine
    private val playerController: DriverGameController
    private val blockSpawner: BlockSpawner
    private val collisionDetector: CollisionDetector
    /**
     * Order matters: state changes and ticks reach these in list order. This controller comes
     * first, so onGameStateChanged fires before the other parts learn of the new state.
     */
    private val listeners: List<GameComponent>

    private var currentState = GameState.Stopped
    private var animator: TickAnimator? = null

    enum class GameState {
        Initialized, Stopped, Started, Finishing
    }

    init {
        difficultyController = DifficultyController(
            difficultySettings,
            onDifficultyUpdated = DifficultySink,
        )

        val context = gameView.context
        spriteEngine = SpriteEngine(gameView, difficultyController, context, assetEngine)
        // Going idle re-runs initialize, and any movement schedules the start of play.
        playerController = DriverGameController(
            driverGameView = gameView,
            onIdle = {
                this.onViewReady()
            },
            onMovement = {
                this.start()
            },
        )
        blockSpawner = BlockSpawner(spriteEngine, context, playerController, GameStateHolder())
        collisionDetector = CollisionDetector(
            spriteEngine,
            playerController,
            assetEngine,
            context,
            {
                this.handleCollision()
            },
        )

        TouchControls(playerController, gameView)

        listeners = listOf(
            this,
            difficultyController,
            gameView,
            spriteEngine,
            blockSpawner,
            playerController,
            collisionDetector,
        )
        gameView.initialize(assetEngine, collisionDetector, onFinishCompleted)

        initialize()
    }

    fun setCurrentState(state: GameState) {
        currentState = state
        // Each listener gets onStateChanged and then its lifecycle call before the next listener
        // is touched. Initialized also maps to onStop, and Finishing sends only onStateChanged.
        listeners.forEach { listener ->
            listener.onStateChanged(state)

            when (currentState) {
                GameState.Stopped -> {
                    listener.onStop()
                }

                GameState.Started -> {
                    listener.onStart()
                }

                GameState.Initialized -> {
                    listener.onStop()
                }

                GameState.Finishing -> {
                }
            }
        }
    }

    private fun handleCollision() {
        difficultyController.collisionDetected()
        vibrate()
        onCollision()
    }

    val currentDifficulty: DifficultySettings
        get() = difficultyController.currentDifficulty

    internal class InitializedStateRunnable(
        private val view: View,
        private val controller: GameController
    ) : Runnable {
        override fun run() {
            // The guard makes repeated posts harmless. Otherwise it first passes through Stopped,
            // which sends onStop and cancels any old animator, then moves to Initialized and
            // starts a fresh animator. Ticks then run although play has not started.
            if (controller.currentState != GameState.Initialized) {
                controller.stop()
                controller.setCurrentState(GameState.Initialized)
                controller.startAnimation()
            }
        }
    }

    internal class StartedStateRunnable(
        private val view: View,
        private val controller: GameController
    ) : Runnable {
        override fun run() {
            // Moves to Started only if not already there, so repeated movement does not resend
            // onStart.
            if (controller.currentState != GameState.Started) {
                controller.resetState()
                controller.resume()
            }
        }
    }

    private fun resetState() {

    }

    fun onViewReady() {
        initialize()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStateChanged(state: GameState) {
        super.onStateChanged(state)
        onGameStateChanged(state)
    }

    private fun startAnimation() {
        // Cancelling first keeps a single animator ticking; two would deliver every update twice.
        cancelAnimation()
        val animator = TickAnimator.create { update ->
            notifyUpdate(update.toDouble())
        }
        animator.start()

        this.animator = animator
    }

    fun finish() {
        setCurrentState(GameState.Finishing)
    }

    fun resume() {
        setCurrentState(GameState.Started)
    }

    private fun cancelAnimation() {
        this.animator?.cancel()
        animator = null
    }

    fun stop() {
        setCurrentState(GameState.Stopped)
        resetState()
        cancelAnimation()
    }

    fun initialize() {
        // The switch is deferred to the view's next pre-draw, and the listener removes itself
        // after running once. start uses the same deferral.
        OneShotPreDrawListener.add(
            gameView,
            InitializedStateRunnable(
                gameView,
                this
            )
        )
    }

    fun notifyUpdate(update: Double) {
        listeners.forEach { controller ->
            controller.onUpdate(update, currentDifficulty)
        }
    }

    /**
     * Vibrator calls need the VIBRATE permission, and the lint check for it is silenced here. API
     * 26 and up take a 50 ms VibrationEffect, while older versions use the duration overload.
     */
    @SuppressLint("MissingPermission")
    private fun vibrate() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    50,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(50)
        }
    }

    fun state(): GameState = currentState

    override fun onUpdate(update: Double, difficultySettings: DifficultySettings) {
        // A speed is reported only while Started: scroll speed times the display multiplier,
        // truncated, so 12.5 × 8 gives 100.
        when (currentState) {
            GameState.Started -> {
                onSpeedChanged(
                    (difficultySettings.backgroundScrollingSpeed() * difficultySettings.speedDisplayMultiplier).toInt()
                )
            }

            else -> {
                // Ignore update when not started
            }
        }
    }

    fun start() {
        OneShotPreDrawListener.add(
            gameView,
            StartedStateRunnable(gameView, this)
        )
    }

    /**
     * Discards difficulty update notifications; the difficulty is read through currentDifficulty
     * instead.
     */
    private object DifficultySink : (DifficultySettings) -> Unit {
        override fun invoke(settings: DifficultySettings) = Unit
    }
}
