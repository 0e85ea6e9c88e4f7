/*
 * Returns the gauge circle sprite from an asset pack. It is used through INSTANCE by
 * DashboardScene with animation off, so the layer keeps progress at 0 while holding both variants.
 * A null pack throws.
 */
package app.dashboard.scene;

import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaugeCircleSelector extends Lambda<SpriteAsset> implements Function1<AssetPack, SpriteAsset> {
    public static final GaugeCircleSelector INSTANCE = new GaugeCircleSelector();

    public GaugeCircleSelector() {
        super(1);
    }

    @Override
    public final SpriteAsset invoke(AssetPack $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getGaugeCircle();
    }
}
