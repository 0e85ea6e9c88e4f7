/*
 * Builds one TimeOfDayLayer from a selector function. The selector is applied first to the day
 * asset pack and then to the night pack, and the two sprites it picks go into a new layer along
 * with the stored context and asset source. The boxed invoke only unboxes the animation flag and
 * forwards to the primitive overload, so both entry points behave the same.
 */
package app.dashboard.scene;

import android.content.Context;

import game.sprite.SpriteAssets;
import game.sprite.SpriteAssets.AssetPack;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetFactory extends Lambda<TimeOfDayLayer> implements Function2<Boolean, Function1<? super AssetPack, SpriteAsset>, TimeOfDayLayer> {
    public final SpriteAssets assets;
    public final Context context;

    public AssetFactory(Context $context, SpriteAssets $assets) {
        super(2);
        this.context = $context;
        this.assets = $assets;
    }

    @Override
    public TimeOfDayLayer invoke(Boolean animated, Function1<? super AssetPack, SpriteAsset> assetSelect) {
        return invoke(animated.booleanValue(), assetSelect);
    }

    public final TimeOfDayLayer invoke(boolean animated, Function1<? super AssetPack, SpriteAsset> assetSelect) {
        Intrinsics.checkNotNullParameter(assetSelect, "assetSelect");
        // The new layer takes its width and height from the first sprite here, the one picked from
        // the day pack.
        return new TimeOfDayLayer(this.context, this.assets, assetSelect.invoke(this.assets.dayAssetPack()), assetSelect.invoke(this.assets.nightAssetPack()), animated);
    }
}
