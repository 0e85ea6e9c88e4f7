/*
 * Builds the loyalty store's list adapters: a flat one for featured items on the loyalty home, and
 * a collapsible one whose StoreCategory headers fold their items away. Each adapter registers one
 * layout per item class, with a binder function that fills a recycled row from one item, attaches
 * its click listener and loads its icon with Glide. A row's star counter turns green when the
 * user's points reach the item's price, using a value captured when the adapter is built. Special
 * items get their own colours and background. The header binder reads and flips the collapse state
 * kept by the CollapsibleListAdapter it closes over.
 */
package app.loyalty.store;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.list.AdapterItemLayout;
import app.list.BaseListAdapter;
import app.list.CollapsibleListAdapter;
import app.loyalty.ColorIds;
import app.loyalty.DrawableIds;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.StringRes;
import app.ui.helpers.ViewExtensionsKt;
import app.util.LocaleDigitsKt;

import com.bumptech.glide.Glide;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import taxi.tap30.passenger.datastore.LoyaltyItemDetail;
import taxi.tap30.passenger.datastore.StoreCategory;
import taxi.tap30.passenger.datastore.StoreItem;

public final class LoyaltyStoreAdapterKt {

    /**
     * points is fixed for the adapter's lifetime, so when the balance changes, build a new adapter
     * for rows to compare against.
     */
    public static final BaseListAdapter<StoreItem> createLoyaltyHomeFeaturedItemAdapter(int points,
            LoyaltyItemClickListener OnFeaturedItemClickListener) {
        // Only one layout is registered, for LoyaltyItemDetail entries.
        BaseListAdapter<StoreItem> adapter = new BaseListAdapter<>();

        // Binds a store item; highlights the star counter when the user has enough points.
        final class FeaturedItemBinder extends Lambda<Unit> implements Function3<View, LoyaltyItemDetail, Integer, Unit> {
            /**
             * Sets every text, colour, background and listener on each call, because a recycled
             * row still shows the previous item's values.
             */
            public final void invoke(View $receiver, LoyaltyItemDetail item, int position) {
                int loyaltyStoreItemTitleTextView = ResourceIds.loyaltyStoreItemTitleTextView;
                TextView titleView = (TextView) $receiver.findViewById(loyaltyStoreItemTitleTextView);
                titleView.setText(item.getDescription().getTitle());
                int loyaltyStoreItemStarTextView = ResourceIds.loyaltyStoreItemStarTextView;
                TextView starView = (AppCompatTextView) $receiver.findViewById(loyaltyStoreItemStarTextView);
                starView.setText(LocaleDigitsKt.toLocaleDigits(Integer.valueOf(item.getPrice()), false));
                int loyaltyDescriptionTextView = ResourceIds.loyaltyDescriptionTextView;
                TextView descriptionView = (TextView) $receiver.findViewById(loyaltyDescriptionTextView);
                descriptionView.setText(item.getDescription().getSummary());
                // setOnClickListener replaces any listener from an earlier bind, so a recycled row
                // reports its current item.
                $receiver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // item is the one captured for this bind, not looked up by position at
                        // click time.
                        OnFeaturedItemClickListener.onItemClicked(item);
                    }
                });
                // Glide loads the icon asynchronously into the logo view, tied to the row's
                // context.
                Glide.with($receiver.getContext()).load(item.getIcon())
                        .into((ImageView) $receiver.findViewById(ResourceIds.loyaltyLogoImageView));
                // Equal counts qualify. With 120 points, an item priced 120 or 100 gets the green
                // counter and one priced 150 gets the light one.
                if (points >= item.getPrice()) {
                    // The counter layout is cast to ConstraintLayout, so a different view type
                    // there throws ClassCastException on bind.
                    ViewGroup counterLayout = (ConstraintLayout) $receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
                    Context context = $receiver.getContext();
                    counterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context,
                            DrawableIds.loyalty_star_background_green));
                    TextView counterText = (AppCompatTextView) $receiver.findViewById(loyaltyStoreItemStarTextView);
                    Context textContext = $receiver.getContext();
                    counterText.setTextColor(ContextCompat.getColor(textContext, ColorIds.white));
                } else {
                    // The light background and grey count mark an item whose price is above the
                    // user's points.
                    ViewGroup counterLayout = (ConstraintLayout) $receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
                    Context context = $receiver.getContext();
                    counterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context,
                            DrawableIds.loyalty_star_background_light));
                    TextView counterText = (AppCompatTextView) $receiver.findViewById(loyaltyStoreItemStarTextView);
                    counterText.setTextColor(ContextCompat.getColor(context, ColorIds.grey));
                }
                // Both branches set the title colour, description colour and row background, so
                // special styling never stays on a reused plain row.
                if (!item.isSpecial()) {
                    TextView title = (TextView) $receiver.findViewById(loyaltyStoreItemTitleTextView);
                    Context context = $receiver.getContext();
                    title.setTextColor(ContextCompat.getColor(context, ColorIds.loyalty_store_item_header));
                    TextView description = (TextView) $receiver.findViewById(loyaltyDescriptionTextView);
                    Context descriptionContext = $receiver.getContext();
                    description.setTextColor(ContextCompat.getColor(descriptionContext, ColorIds.loyalty_store_item_number));
                    Context backgroundContext = $receiver.getContext();
                    $receiver.setBackground(ViewExtensionsKt.getDrawableCompat(backgroundContext,
                            DrawableIds.loyalty_store_item_background));
                } else {
                    TextView title = (TextView) $receiver.findViewById(loyaltyStoreItemTitleTextView);
                    Context context = $receiver.getContext();
                    title.setTextColor(ContextCompat.getColor(context, ColorIds.loyalty_store_special_item_header));
                    TextView description = (TextView) $receiver.findViewById(loyaltyDescriptionTextView);
                    Context descriptionContext = $receiver.getContext();
                    description.setTextColor(ContextCompat.getColor(descriptionContext,
                            ColorIds.loyalty_store_special_item_description));
                    Context backgroundContext = $receiver.getContext();
                    $receiver.setBackground(ViewExtensionsKt.getDrawableCompat(backgroundContext,
                            DrawableIds.loyalty_store_special_item_background));
                }
            }

            /**
             * Arity 3 matches the View, item and position arguments.
             */
            public FeaturedItemBinder() {
                super(3);
            }

            /**
             * Generic entry point: unboxes the position, runs the typed invoke and returns Unit.
             */
            @Override
            public Unit invoke(View p1, LoyaltyItemDetail p2, Integer p3) {
                invoke(p1, p2, p3.intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers item_loyalty_store for LoyaltyItemDetail entries, with a no-op two-argument
        // lambda and the binder above.
        adapter.addLayout(new AdapterItemLayout<LoyaltyItemDetail>(Reflection.getOrCreateKotlinClass(LoyaltyItemDetail.class),
                LayoutIds.item_loyalty_store, (view, item) -> Unit.INSTANCE, new FeaturedItemBinder()));
        return adapter;
    }

    /**
     * Creates an instance of a CollapsibleListAdapter that contains data of store list.
     *
     * @return a new instance of CollapsibleListAdapter, with specific layout type and data holder.
     * @param starNumber indicates the number of stars that current user has.
     * @param onStoreItemClickedListener is called when a store item is clicked.
     */
    public static final CollapsibleListAdapter<StoreItem> getLoyaltyStoreAdapter(final int starNumber, final StoreItemClickListener onStoreItemClickedListener) {
        // A null listener fails here with a NullPointerException naming it, not at the first
        // click.
        Intrinsics.checkNotNullParameter(onStoreItemClickedListener, "onStoreItemClickedListener");

        // Every StoreCategory in the list is a header, and collapsing it hides the items after it
        // up to the next StoreCategory.
        final CollapsibleListAdapter<StoreItem> adapter = new CollapsibleListAdapter<>(Reflection.getOrCreateKotlinClass(StoreCategory.class));

        // Binds a category header. For example, for [CatA, a1, a2, CatB, b1] with CatA collapsed,
        // the adapter shows CatA, CatB, b1, and CatA's row shows its stock count and an unrotated
        // arrow.
        final class StoreHeaderBinder extends Lambda implements Function3 {
            public final void invoke(View receiver, final StoreCategory item, final int index) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(item, "item");

                // isItemCollapsed checks the adapter's HashSet, so collapse state follows
                // StoreCategory equality and equal categories share it.
                if (adapter.isItemCollapsed(item)) {
                    TextView loyaltyItemNumberTextView = receiver.findViewById(ResourceIds.loyaltyItemNumberTextView);
                    // A view missing from the layout throws here with its name, instead of as a
                    // bare NullPointerException later.
                    Intrinsics.checkNotNullExpressionValue(loyaltyItemNumberTextView, "loyaltyItemNumberTextView");
                    loyaltyItemNumberTextView.setVisibility(View.VISIBLE);
                } else {
                    TextView loyaltyItemNumberTextView = receiver.findViewById(ResourceIds.loyaltyItemNumberTextView);
                    Intrinsics.checkNotNullExpressionValue(loyaltyItemNumberTextView, "loyaltyItemNumberTextView");
                    loyaltyItemNumberTextView.setVisibility(View.GONE);
                }
                TextView loyaltyItemTitleTextView = (TextView) receiver.findViewById(ResourceIds.loyaltyItemTitleTextView);
                Intrinsics.checkNotNullExpressionValue(loyaltyItemTitleTextView, "loyaltyItemTitleTextView");
                loyaltyItemTitleTextView.setText(item.getTitle());

                TextView loyaltyItemNumberTextView = (TextView) receiver.findViewById(ResourceIds.loyaltyItemNumberTextView);
                Intrinsics.checkNotNullExpressionValue(loyaltyItemNumberTextView, "loyaltyItemNumberTextView");
                Resources resources = receiver.getResources();
                // The count covers all of the category's items, hidden or not. For example, 3
                // items fill the stock string's argument with toLocaleDigits(3, false).
                Object[] args = new Object[]{LocaleDigitsKt.toLocaleDigits(item.getItems().size(), false)};
                Object[] formatArgs = Arrays.copyOf(args, args.length);
                // String.format uses the default locale with the stock resource as the pattern. A
                // pattern asking for more than this one argument throws
                // MissingFormatArgumentException.
                String formatted = String.format(resources.getString(StringRes.stock), formatArgs);
                Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                loyaltyItemNumberTextView.setText(formatted);


                ImageView loyaltyExpandImageView = (ImageView) receiver.findViewById(ResourceIds.loyaltyExpandImageView);
                Intrinsics.checkNotNullExpressionValue(loyaltyExpandImageView, "loyaltyExpandImageView");
                // The arrow sits at 0 degrees when collapsed and 180 when expanded, and both are
                // set so a recycled header shows its own state.
                float rotation = adapter.isItemCollapsed(item) ? 0.0f : 180.0f;
                loyaltyExpandImageView.setRotation(rotation);


                ImageView expandImageView = (ImageView) receiver.findViewById(ResourceIds.loyaltyExpandImageView);
                // toggle flips this header's collapse state and re-filters the visible rows,
                // hiding or restoring the items up to the next header.
                expandImageView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // The listener captures this bind's category, so after recycling the row
                        // toggles whichever category it was last bound to.
                        adapter.toggle(item);
                    }
                });

            }

            /**
             * Arity 3 matches the View, category and index arguments.
             */
            public StoreHeaderBinder() {
                super(3);
            }

            /**
             * Overrides Function3's invoke: casts each argument, unboxes the index and returns
             * Unit, and a wrong item type throws ClassCastException.
             */
            @Override
            public Object invoke(Object receiver, Object item, Object index) {
                invoke((View) receiver, (StoreCategory) item, ((Number) index).intValue());
                return Unit.INSTANCE;
            }
        }

        // Headers use item_loyalty_store_header, paired with a no-op two-argument lambda and the
        // header binder.
        adapter.addLayout(new AdapterItemLayout<StoreCategory>(Reflection.getOrCreateKotlinClass(StoreCategory.class), LayoutIds.item_loyalty_store_header, (view, item) -> Unit.INSTANCE, new StoreHeaderBinder()));

        final class StoreItemBinder extends Lambda implements Function3 {
            /**
             * Fills the same fields as the featured binder but compares against starNumber, and
             * also switches the star icon between white and disabled.
             */
            public final void invoke(View receiver, final LoyaltyItemDetail item, int index) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(item, "item");


                TextView loyaltyStoreItemTitleTextView = (TextView) receiver.findViewById(ResourceIds.loyaltyStoreItemTitleTextView);
                Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemTitleTextView, "loyaltyStoreItemTitleTextView");
                loyaltyStoreItemTitleTextView.setText(item.getDescription().getTitle());


                TextView loyaltyStoreItemStarTextView = (AppCompatTextView) receiver.findViewById(ResourceIds.loyaltyStoreItemStarTextView);
                Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemStarTextView, "loyaltyStoreItemStarTextView");
                loyaltyStoreItemStarTextView.setText(LocaleDigitsKt.toLocaleDigits(item.getPrice(), false));

                TextView loyaltyDescriptionTextView = (TextView) receiver.findViewById(ResourceIds.loyaltyDescriptionTextView);
                Intrinsics.checkNotNullExpressionValue(loyaltyDescriptionTextView, "loyaltyDescriptionTextView");
                loyaltyDescriptionTextView.setText(item.getDescription().getSummary());

                // Reports the bound item to the caller's listener, and the whole row takes the
                // click, not a child view.
                receiver.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        onStoreItemClickedListener.onItemClicked(item);
                    }
                });

                com.bumptech.glide.Glide.with(receiver.getContext())
                        .load(item.getIcon())
                        .into((ImageView) receiver.findViewById(ResourceIds.loyaltyLogoImageView));

                // For example, with starNumber 50, an item priced 50 gets the green background,
                // white count and white star; priced 60, it gets the light background, grey count
                // and disabled star.
                if (starNumber >= item.getPrice()) {
                    ConstraintLayout loyaltyStoreItemCounterLayout = (ConstraintLayout) receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
                    Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemCounterLayout, "loyaltyStoreItemCounterLayout");
                    Context context = receiver.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    loyaltyStoreItemCounterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context, DrawableIds.loyalty_star_background_green));
                    ((AppCompatTextView) receiver.findViewById(ResourceIds.loyaltyStoreItemStarTextView)).setTextColor(ContextCompat.getColor(receiver.getContext(), ColorIds.white));
                    ((AppCompatImageView) receiver.findViewById(ResourceIds.loyaltyStarImageView)).setImageResource(DrawableIds.ic_loyalty_star_white);
                } else {
                    ConstraintLayout loyaltyStoreItemCounterLayout = (ConstraintLayout) receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
                    Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemCounterLayout, "loyaltyStoreItemCounterLayout");
                    Context context = receiver.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    loyaltyStoreItemCounterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context, DrawableIds.loyalty_star_background_light));
                    ((AppCompatTextView) receiver.findViewById(ResourceIds.loyaltyStoreItemStarTextView)).setTextColor(ContextCompat.getColor(receiver.getContext(), ColorIds.grey));
                    ((AppCompatImageView) receiver.findViewById(ResourceIds.loyaltyStarImageView)).setImageResource(DrawableIds.ic_loyalty_star_disable);
                }

                // The branch order is the reverse of the featured binder's, but each style maps to
                // the same colour and background resources.
                if (item.isSpecial()) {
                    TextView titleView = (TextView) receiver.findViewById(ResourceIds.loyaltyStoreItemTitleTextView);
                    Context context = receiver.getContext();
                    // Intrinsics.checkNotNull throws if the view has no context.
                    Intrinsics.checkNotNull(context);
                    titleView.setTextColor(ContextCompat.getColor(context, ColorIds.loyalty_store_special_item_header));
                    TextView descriptionView = (TextView) receiver.findViewById(ResourceIds.loyaltyDescriptionTextView);
                    context = receiver.getContext();
                    Intrinsics.checkNotNull(context);
                    descriptionView.setTextColor(ContextCompat.getColor(context, ColorIds.loyalty_store_special_item_description));
                    Context backgroundContext = receiver.getContext();
                    Intrinsics.checkNotNullExpressionValue(backgroundContext, "context");
                    receiver.setBackground(ViewExtensionsKt.getDrawableCompat(backgroundContext, DrawableIds.loyalty_store_special_item_background));
                } else {
                    TextView titleView = (TextView) receiver.findViewById(ResourceIds.loyaltyStoreItemTitleTextView);
                    Context context = receiver.getContext();
                    Intrinsics.checkNotNull(context);
                    titleView.setTextColor(ContextCompat.getColor(context, ColorIds.loyalty_store_item_header));
                    TextView descriptionView = (TextView) receiver.findViewById(ResourceIds.loyaltyDescriptionTextView);
                    context = receiver.getContext();
                    Intrinsics.checkNotNull(context);
                    descriptionView.setTextColor(ContextCompat.getColor(context, ColorIds.loyalty_store_item_number));
                    Context backgroundContext = receiver.getContext();
                    Intrinsics.checkNotNullExpressionValue(backgroundContext, "context");
                    receiver.setBackground(ViewExtensionsKt.getDrawableCompat(backgroundContext, DrawableIds.loyalty_store_item_background));
                }

            }

            public StoreItemBinder() {
                super(3);
            }

            /**
             * Same bridging as the header binder, casting the item to LoyaltyItemDetail.
             */
            @Override
            public Object invoke(Object receiver, Object item, Object index) {
                invoke((View) receiver, (LoyaltyItemDetail) item, ((Number) index).intValue());
                return Unit.INSTANCE;
            }
        }

        // Store rows use item_loyalty_store, the layout the featured adapter uses too, so both
        // binders must find the same view ids in it.
        adapter.addLayout(new AdapterItemLayout<LoyaltyItemDetail>(Reflection.getOrCreateKotlinClass(LoyaltyItemDetail.class), LayoutIds.item_loyalty_store, (view, item) -> Unit.INSTANCE, new StoreItemBinder()));

        // No items are set here. The caller passes headers followed by their items to
        // setItemsAndNotify, optionally with the headers to keep expanded.
        return adapter;
    }
}
