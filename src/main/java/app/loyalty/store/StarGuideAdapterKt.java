package app.loyalty.store;

import kotlin.Unit;

import app.list.AdapterItemLayout;
import app.list.BaseListAdapter;
import app.loyalty.LayoutIds;
import app.loyalty.model.Season;
import kotlin.jvm.internal.Reflection;

public final class StarGuideAdapterKt {
    /**
     * Creates the adapter of the star guide list.
     *
     * @return a new instance of BaseListAdapter, with specific layout type and data holder.
     */
    public static final BaseListAdapter<Season> createStarGuideAdapter() {
        // Each call builds a fresh adapter with one layout, so every Season row uses
        // item_loyalty_star_guide and is bound by the shared StarGuideItemBinder.
        BaseListAdapter<Season> starGuideAdapter = new BaseListAdapter<>();

        starGuideAdapter.addLayout(new AdapterItemLayout<Season>(
            Reflection.getOrCreateKotlinClass(Season.class),
            LayoutIds.item_loyalty_star_guide,
            (view, item) -> Unit.INSTANCE,
            StarGuideItemBinder.INSTANCE));

        return starGuideAdapter;
    }
}
