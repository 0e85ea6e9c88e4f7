/*
 * Returns the gauge handle sprite from an asset pack. AssetFactory calls the shared INSTANCE on
 * both packs, and DashboardScene builds the layer static, so its progress remains 0. A null pack
 * throws.
 */
package app.dashboard.scene;

import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaugeHandleSelector extends Lambda<SpriteAsset> implements Function1<AssetPack, SpriteAsset> {
    public static final GaugeHandleSelector INSTANCE = new GaugeHandleSelector();

    public GaugeHandleSelector() {
        super(1);
    }

    @Override
    public final SpriteAsset invoke(AssetPack $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getGaugeHandle();
    }
}
