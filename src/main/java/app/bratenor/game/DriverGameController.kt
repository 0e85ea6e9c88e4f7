/*
 * Controls the player's car in a three-lane driving game and reports when the player stops
 * steering. goLeft and goRight record the time of each move and shift the car one lane, clamped to
 * lanes 1 to 3. Both are ignored once the shared GameStateHolder reports finishing. Each onUpdate
 * frame sends the car to the view and then checks for idleness. onStart must run first, because it
 * sets the movement timestamp that the idle check measures from.
 */
package app.bratenor.game

import app.difficulty.DifficultyController
import game.sprite.GameComponent
import game.sprite.GameController.GameState
import game.sprite.GameStateHolder
import game.sprite.Sprite
import game.sprite.SpriteAssets
import taxi.tap30.findingdrivergame.game.view.DriverGameView

class DriverGameController(
    private val driverGameView: DriverGameView,
    private val idleTimeoutMillis: Long = 15000L,
    private val onIdle: () -> Unit,
    private val onMovement : () -> Unit,
    private val progress: GameStateHolder = GameStateHolder(),
) : GameComponent {

    /**
     * Starting at Long.MAX_VALUE makes the idle time negative, so onIdle cannot fire before
     * onStart or a first move.
     */
    private var lastMovementTime: Long = Long.MAX_VALUE

    private val player = PlayerGameObject(SpriteAssets.AssetType.Player)

    data class PlayerGameObject(
        val type: SpriteAssets.AssetType
    ) : Sprite(type) {

        // Ignores the given value and always resets the player to 2.
        override fun reset(value: Int) {
            super.reset(2)
        }

    }

    init {
        player.reset(2)
    }

    private fun checkIdle() {
        val now = System.currentTimeMillis()

        val idleTime = now - lastMovementTime
        // Nothing resets the timestamp here, so once the timeout passes, onIdle runs on every
        // update until the next move.
        if (idleTime >= idleTimeoutMillis && !progress.isFinishing) {
            onIdle()
        }
    }

    private fun markMovement() {
        lastMovementTime = System.currentTimeMillis()
    }

    fun goLeft() {
        if (progress.isFinishing) return
        onMovement()
        markMovement()
        moveToLane(player.lane - 1)
    }

    fun goRight() {
        if (progress.isFinishing) return
        onMovement()
        markMovement()
        moveToLane(player.lane + 1)
    }

    /**
     * At lane 1, goLeft passes 0, which differs from 1, so previousLane becomes 1 and the lane
     * clamps back to 1.
     */
    private fun moveToLane(lane: Int) {
        if (player.lane == lane) {
            return
        } else {
            player.previousLane = player.lane
        }
        player.lane = lane.coerceIn(1, 3)
    }

    override fun onStart() {
        markMovement()
    }

    /**
     * Brings the car back to the middle lane 2 when the game stops.
     */
    override fun onStop() {

        if (player.lane == 1) {
            moveToLane(2)
        } else if (player.lane == 3) {
            moveToLane(2)
        }

    }

    override fun onUpdate(
        elapsedSeconds: Double,
        difficultySettings: DifficultyController.DifficultySettings
    ) {

        driverGameView.updateCar(player)

        checkIdle()
    }

    fun player(): PlayerGameObject {
        return player
    }

    override fun onStateChanged(state: GameState) {
        progress.onStateChanged(state)
    }
}
