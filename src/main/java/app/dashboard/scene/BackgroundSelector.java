/*
 * Stateless function that returns an asset pack's background sprite. AssetFactory applies the
 * shared INSTANCE once to the day pack and once to the night pack, and DashboardScene builds this
 * layer animated. A null pack throws.
 */
package app.dashboard.scene;

import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundSelector extends Lambda<SpriteAsset> implements Function1<AssetPack, SpriteAsset> {
    public static final BackgroundSelector INSTANCE = new BackgroundSelector();

    public BackgroundSelector() {
        super(1);
    }

    @Override
    public final SpriteAsset invoke(AssetPack $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getBackground();
    }
}
