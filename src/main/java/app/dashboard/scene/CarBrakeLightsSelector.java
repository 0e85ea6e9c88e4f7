/*
 * Returns the car brake-lights sprite from an asset pack. DashboardScene hands the shared INSTANCE
 * to AssetFactory with animation on, so the brake lights fade between their day and night
 * variants. A null pack throws.
 */
package app.dashboard.scene;

import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarBrakeLightsSelector extends Lambda<SpriteAsset> implements Function1<AssetPack, SpriteAsset> {
    public static final CarBrakeLightsSelector INSTANCE = new CarBrakeLightsSelector();

    public CarBrakeLightsSelector() {
        super(1);
    }

    @Override
    public final SpriteAsset invoke(AssetPack $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getCarBrakeLights();
    }
}
