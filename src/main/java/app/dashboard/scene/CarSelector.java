/*
 * Picks the car sprite out of an asset pack. DashboardScene passes INSTANCE to AssetFactory with
 * animation on, giving a car layer that fades between day and night variants. A null pack throws
 * first.
 */
package app.dashboard.scene;

import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarSelector extends Lambda<SpriteAsset> implements Function1<AssetPack, SpriteAsset> {
    public static final CarSelector INSTANCE = new CarSelector();

    public CarSelector() {
        super(1);
    }

    @Override
    public final SpriteAsset invoke(AssetPack $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getCar();
    }
}
