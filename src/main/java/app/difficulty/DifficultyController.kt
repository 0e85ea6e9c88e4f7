/*
 * Raises game speed over time and lowers it on collisions, as a GameComponent driven by the game
 * loop. onStart schedules the first level change; each onUpdate either steps up a level once the
 * scheduled time passes or records how far the current level has progressed. Increases and
 * decreases both reschedule and report the new settings through the callback. DifficultySettings
 * holds the mutable level index and progress and derives speeds from them by interpolating between
 * neighbouring levels.
 */
package app.difficulty

import android.content.Context
import app.dashboard.scene.dp
import game.sprite.GameComponent
import game.sprite.GameController.GameState
import game.sprite.GameStateHolder

class DifficultyController(
    private val initialDifficultySettings: DifficultySettings,
    private val progress: GameStateHolder = GameStateHolder(),
    private val onDifficultyUpdated: (DifficultySettings) -> Unit
) : GameComponent {

    /**
     * Wall-clock time in milliseconds at which the next level increase is due.
     */
    private var nextChangeTime: Long = 0
    var currentDifficulty: DifficultySettings = initialDifficultySettings

    private fun notifyDifficultyUpdated() {
        scheduleNextChange()
        onDifficultyUpdated(currentDifficulty)
    }

    fun decreaseDifficulty() {
        // Only at the lowest level is progress cleared; at higher levels the progress is kept, so
        // dropping a level keeps the same fraction.
        if (currentDifficulty.difficulty == 0) {
            currentDifficulty.currentLevelProgress = 0f
        }
        // The clamp keeps the index at 0 when the level is already the lowest.
        currentDifficulty.difficulty = (currentDifficulty.difficulty - 1).coerceIn(0, currentDifficulty.levels.size - 1)
        notifyDifficultyUpdated()
    }

    fun resetSettings() {
        currentDifficulty.reset()
    }

    fun collisionDetected() {
        decreaseDifficulty()
    }

    private fun scheduleNextChange() {
        // The wait covers only the part of the level still left: a 10000 ms level at progress 0.25
        // schedules the next change 7500 ms from now.
        nextChangeTime = System.currentTimeMillis() + (currentDifficulty.let {
            it.difficultyChangeDuration() * (1f - it.currentLevelProgress)
        }).toLong()
    }

    private fun increaseDifficulty() {
        // At the top level nothing changes and no callback fires, and the next onUpdate tries
        // again.
        if (currentDifficulty.difficulty == currentDifficulty.levels.lastIndex) {
            return
        }
        currentDifficulty.currentLevelProgress = 0f
        currentDifficulty.difficulty = (currentDifficulty.difficulty + 1).coerceIn(0, currentDifficulty.levels.size - 1)
        notifyDifficultyUpdated()
    }

    override fun onStateChanged(state: GameState) {
        // The holder tracks the game state; its isStarted flag decides whether onUpdate advances
        // difficulty.
        progress.onStateChanged(state)
    }

    override fun onStart() {
        super.onStart()
        scheduleNextChange()
    }

    override fun onStop() {
        super.onStop()
        // Stopping returns the settings to level 0 with no progress.
        resetSettings()
    }

    override fun onUpdate(deltaTime: Double, difficultySettings: DifficultySettings) {
        if (progress.isStarted) {
            val remainingTime = nextChangeTime - System.currentTimeMillis()
            if (remainingTime < 0) {
                increaseDifficulty()
            } else {
                // Progress is the elapsed share of the level duration: 2500 ms remaining out of
                // 10000 ms gives 0.75.
                val p = 1f - ((remainingTime).toDouble() / currentDifficulty.difficultyChangeDuration()).toFloat()
                currentDifficulty.currentLevelProgress = p.coerceIn(0f, 1f)
            }
        }
    }

    /**
     * Levels are expected in increasing order, since speed is interpolated toward the next index.
     */
    class DifficultySettings(
        val levels: Array<Level>,
        val speedDisplayMultiplier: Float
    ) {
        /**
         * The speed bounds are taken once at construction; an empty levels array throws here.
         */
        private val minSpeed = levels.minByOrNull { it.speed }!!.speed
        private val maxSpeed = levels.maxByOrNull { it.speed }!!.speed

        var difficulty: Int = 0
        var currentLevelProgress: Float = 0f
            set(value) {
                // The setter clamps, so any assigned progress stays within 0 to 1.
                field = value.coerceIn(0f, 1f)
            }

        init {
            reset()
        }

        // Interpolates between the current level's speed and the next one's by the level progress
        fun currentSpeed(): Int {
            if (difficulty == levels.lastIndex) return levels[difficulty].speed
            val startSpeed = levels[difficulty].speed.toFloat()
            val endSpeed = levels[difficulty + 1].speed - startSpeed
            // Levels at speeds 100 and 200 with progress 0.5 give 100 + 0.5 × 100 = 150.
            return (startSpeed + (currentLevelProgress * endSpeed)).toInt()
        }

        fun currentRealSpeed(): Float {
            return (currentSpeed() * speedDisplayMultiplier)
        }

        fun currentTotalProgress(): Float {
            // Maps speed onto the whole range of levels: with a minimum of 100 and a maximum of
            // 300, a speed of 150 gives 0.25.
            return ((currentSpeed().toFloat() - minSpeed) / (maxSpeed - minSpeed)).coerceIn(0f, 1f)
        }

        fun spriteScrollingSpeed(): Int {
            return currentSpeed()
        }

        fun backgroundScrollingSpeed(): Int {
            return currentSpeed()
        }

        fun difficultyChangeDuration(): Long {
            return levels[difficulty].duration
        }

        /**
         * Both distances come from the current level only and are not interpolated, then pass
         * through dp with the given context.
         */
        fun maximumBlockDistance(context: Context) = levels[difficulty].maximumBlockDistance.dp(context).toInt()
        fun minimumBlockDistance(context: Context) = levels[difficulty].minimumBlockDistance.dp(context).toInt()
        /**
         * The level index and currentLevelProgress both return to zero.
         */
        fun reset() {
            difficulty = 0
            currentLevelProgress = 0f
        }

        companion object {
            fun Float.withDeltaTime(deltaTime: Double, context: Context): Float {
                // Multiplies the per-unit value by the elapsed delta, then passes the result
                // through dp with the given context.
                return (this * deltaTime).dp(context)
            }
        }

        data class Level(
            val speed: Int,
            val minimumBlockDistance: Long,
            val maximumBlockDistance: Long,
            val duration: Long
        )
    }
}
