/*
 * Two tables turn an AssetType ordinal into a switch case number, one for each switch in
 * SpriteAssets.Companion: the first picks the bitmap from an AssetPack, the second the layer from
 * a DashboardScene. Both hold the same thirteen entries and are sized from AssetType.values(). A
 * constant added to AssetType without a row here stays 0 and reaches the default branch, which
 * throws.
 */
package game.sprite;

public final class SpriteAssetMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[SpriteAssets.AssetType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each constant is held in a local so the second table can reuse it; case numbers follow
        // this listing order, not declaration order, so LeftArrow is case 7 though declared last.
        SpriteAssets.AssetType terrain = SpriteAssets.AssetType.Terrain;
        $EnumSwitchMapping$0[terrain.ordinal()] = 1;
        SpriteAssets.AssetType block1 = SpriteAssets.AssetType.Block1;
        $EnumSwitchMapping$0[block1.ordinal()] = 2;
        SpriteAssets.AssetType block2 = SpriteAssets.AssetType.Block2;
        $EnumSwitchMapping$0[block2.ordinal()] = 3;
        SpriteAssets.AssetType player = SpriteAssets.AssetType.Player;
        $EnumSwitchMapping$0[player.ordinal()] = 4;
        SpriteAssets.AssetType playerBrakeLights = SpriteAssets.AssetType.PlayerBrakeLights;
        $EnumSwitchMapping$0[playerBrakeLights.ordinal()] = 5;
        SpriteAssets.AssetType playerFrontLights = SpriteAssets.AssetType.PlayerFrontLights;
        $EnumSwitchMapping$0[playerFrontLights.ordinal()] = 6;
        SpriteAssets.AssetType leftArrow = SpriteAssets.AssetType.LeftArrow;
        $EnumSwitchMapping$0[leftArrow.ordinal()] = 7;
        SpriteAssets.AssetType rightArrow = SpriteAssets.AssetType.RightArrow;
        $EnumSwitchMapping$0[rightArrow.ordinal()] = 8;
        SpriteAssets.AssetType gaugeCircle = SpriteAssets.AssetType.GaugeCircle;
        $EnumSwitchMapping$0[gaugeCircle.ordinal()] = 9;
        SpriteAssets.AssetType gaugeHandle = SpriteAssets.AssetType.GaugeHandle;
        $EnumSwitchMapping$0[gaugeHandle.ordinal()] = 10;
        SpriteAssets.AssetType gaugeHandleBulb = SpriteAssets.AssetType.GaugeHandleBulb;
        $EnumSwitchMapping$0[gaugeHandleBulb.ordinal()] = 11;
        SpriteAssets.AssetType gaugeBackground = SpriteAssets.AssetType.GaugeBackground;
        $EnumSwitchMapping$0[gaugeBackground.ordinal()] = 12;
        SpriteAssets.AssetType dirt = SpriteAssets.AssetType.Dirt;
        $EnumSwitchMapping$0[dirt.ordinal()] = 13;
        // Filled with the same numbers as the first table, so case 7 in selectAssetCache must
        // still mean LeftArrow, just as it does in bitmap.
        $EnumSwitchMapping$1 = new int[SpriteAssets.AssetType.values().length];
        $EnumSwitchMapping$1[terrain.ordinal()] = 1;
        $EnumSwitchMapping$1[block1.ordinal()] = 2;
        $EnumSwitchMapping$1[block2.ordinal()] = 3;
        $EnumSwitchMapping$1[player.ordinal()] = 4;
        $EnumSwitchMapping$1[playerBrakeLights.ordinal()] = 5;
        $EnumSwitchMapping$1[playerFrontLights.ordinal()] = 6;
        $EnumSwitchMapping$1[leftArrow.ordinal()] = 7;
        $EnumSwitchMapping$1[rightArrow.ordinal()] = 8;
        $EnumSwitchMapping$1[gaugeCircle.ordinal()] = 9;
        $EnumSwitchMapping$1[gaugeHandle.ordinal()] = 10;
        $EnumSwitchMapping$1[gaugeHandleBulb.ordinal()] = 11;
        $EnumSwitchMapping$1[gaugeBackground.ordinal()] = 12;
        $EnumSwitchMapping$1[dirt.ordinal()] = 13;
    }
}
