/*
 * Each update shifts and fades the existing particles, then at night adds one under the car,
 * reusing a dead sprite first. The whole list, dead sprites included, goes to the view.
 */
package app.bratenor.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.Sprite;
import game.sprite.SpriteAssets;
import taxi.tap30.findingdrivergame.game.view.DriverGameView;

/**
 * At night throws dirt particles from behind the car; each one falls with the road and fades out,
 * then is reused.
 */
public final class DirtSpawner {
    public final DriverGameView gameView;
    public final SpriteAssets assetEngine;
    public final Context context;
    public final List<Sprite> dirtSprites = new ArrayList<>();
    public final Random random = new Random();

    public DirtSpawner(DriverGameView gameView, SpriteAssets assetEngine, Context context) {
        this.gameView = gameView;
        this.assetEngine = assetEngine;
        this.context = context;
    }

    public final void updateDirtSprites$bratenor_release(double deltaTime, DifficultySettings difficultySettings) {
        // The step is the distance the background scrolls this update, so particles keep pace with
        // the road.
        float step = DifficultySettings.Companion.withDeltaTime(difficultySettings.backgroundScrollingSpeed(), deltaTime, context);
        for (Sprite sprite : dirtSprites) {
            sprite.setStartY(sprite.getStartY() + step);
            // Alpha drops by twice deltaTime, so from 1 it reaches 0 once deltaTime totals 0.5.
            sprite.setAlpha(sprite.getAlpha() - (float) deltaTime * 2);
            if (sprite.getAlpha() <= 0f) sprite.setDead(true);
        }
        if (assetEngine.currentTime() == SpriteAssets.DayPhase.Night && gameView.initialized) {
            Sprite sprite = null;
            // The list grows only when no sprite is dead; otherwise the first dead one is reused.
            for (Sprite s : dirtSprites) if (s.isDead()) { sprite = s; break; }
            if (sprite == null) dirtSprites.add(sprite = new Sprite(SpriteAssets.AssetType.Dirt));
            sprite.reset(-1);
            SpriteAssets.SpriteAsset car = assetEngine.assetPack().getCar();
            // X lands at a random point across the car's scaled width, and Y at its lower edge.
            sprite.setStartX(gameView.carLocationX() + random.nextFloat() * car.getScaledWidth());
            sprite.setStartY(gameView.carLocationY() + car.getScaledHeight());
        }
        gameView.updateDirt(dirtSprites);
    }
}
