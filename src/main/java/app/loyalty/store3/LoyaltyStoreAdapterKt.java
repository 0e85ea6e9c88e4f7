package app.loyalty.store3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.list.AdapterItemLayout;
import app.list.BaseListAdapter;
import app.loyalty.ColorIds;
import app.loyalty.DrawableIds;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.ui.helpers.ViewExtensionsKt;
import app.util2.LocaleDigitsKt;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.passenger.datastore.LoyaltyItemDetail;
import taxi.tap30.passenger.datastore.StoreItem;

public final class LoyaltyStoreAdapterKt {

    /**
     * points is captured once, so the affordability highlight shows the balance at the time of
     * creation. A new balance needs a new adapter.
     */
    public static final BaseListAdapter<StoreItem> createLoyaltyHomeFeaturedItemAdapter(int points,
            LoyaltyItemClickListener OnFeaturedItemClickListener) {
        BaseListAdapter<StoreItem> adapter = new BaseListAdapter<>();

        // Binds a store item; highlights the star counter when the user has enough points.
        final class FeaturedItemBinder extends Lambda implements Function3<View, LoyaltyItemDetail, Integer, Unit> {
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
                $receiver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Reports the bound item, not a position, so the click stays correct after
                        // list changes.
                        OnFeaturedItemClickListener.onItemClicked(item);
                    }
                });
                Glide.with($receiver.getContext()).load(item.getIcon())
                        .into((ImageView) $receiver.findViewById(ResourceIds.loyaltyLogoImageView));
                // The item counts as affordable when points equal the price, for example 100
                // points against a price of 100.
                if (points >= item.getPrice()) {
                    ViewGroup counterLayout = (ConstraintLayout) $receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
                    Context context = $receiver.getContext();
                    counterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context,
                            DrawableIds.loyalty_star_background_green));
                    TextView counterText = (AppCompatTextView) $receiver.findViewById(loyaltyStoreItemStarTextView);
                    Context textContext = $receiver.getContext();
                    counterText.setTextColor(ContextCompat.getColor(textContext, ColorIds.white));
                } else {
                    ViewGroup counterLayout = (ConstraintLayout) $receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
                    Context context = $receiver.getContext();
                    counterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context,
                            DrawableIds.loyalty_star_background_light));
                }
                // Both branches set title color, description color and background, so recycled
                // rows never keep the other style.
                if (item.isSpecial()) {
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

            public FeaturedItemBinder() {
                super(3);
            }

            @Override
            public Unit invoke(View p1, LoyaltyItemDetail p2, Integer p3) {
                invoke(p1, p2, p3.intValue());
                return Unit.INSTANCE;
            }
        }
        // Only LoyaltyItemDetail entries get a layout in this adapter.
        adapter.addLayout(new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(LoyaltyItemDetail.class),
                LayoutIds.item_loyalty_store, null, new FeaturedItemBinder(), 4, null));
        return adapter;
    }
}
