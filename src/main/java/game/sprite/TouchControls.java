/*
 * Wires touch input to player movement. The constructor installs a SwipeTouchListener on the game
 * view, whose left and right callbacks are two inner function objects that call the controller's
 * goLeft and goRight. setOnTouchListener replaces any listener the view had before.
 */
package game.sprite;

import android.annotation.SuppressLint;

import app.bratenor.game.DriverGameController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.findingdrivergame.game.view.DriverGameView;

/**
 * Suppresses the lint warning for a touch listener on a view that does not call performClick.
 */
@SuppressLint({"ClickableViewAccessibility"})
public final class TouchControls {
    public final DriverGameController playerController;

    public TouchControls(DriverGameController playerController, DriverGameView gameView) {
        Intrinsics.checkNotNullParameter(playerController, "playerController");
        Intrinsics.checkNotNullParameter(gameView, "gameView");
        this.playerController = playerController;
        gameView.setOnTouchListener(new SwipeTouchListener(new LeftSwipeAction(), new RightSwipeAction()));
    }

    public final void moveRight() {
        this.playerController.goRight();
    }

    public final void moveLeft() {
        this.playerController.goLeft();
    }

    // Implements Function0: invoke does the work in invoke_2 and returns Unit.INSTANCE, and as an
    // inner class it reaches the enclosing TouchControls.
    final class LeftSwipeAction extends Lambda<Unit> implements Function0<Unit> {

        public LeftSwipeAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            moveLeft();
        }
    }

    final class RightSwipeAction extends Lambda<Unit> implements Function0<Unit> {

        public RightSwipeAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            TouchControls.this.moveRight();
        }
    }
}
