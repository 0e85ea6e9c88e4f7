/*
 * Picks block1 out of an asset pack. DashboardScene passes INSTANCE to AssetFactory with animation
 * on, so the layer fades between the day and night block1 sprites. A null pack is rejected before
 * the getter runs.
 */
package app.dashboard.scene;

import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Block1Selector extends Lambda<SpriteAsset> implements Function1<AssetPack, SpriteAsset> {
    public static final Block1Selector INSTANCE = new Block1Selector();

    public Block1Selector() {
        super(1);
    }

    @Override
    public final SpriteAsset invoke(AssetPack $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getBlock1();
    }
}
