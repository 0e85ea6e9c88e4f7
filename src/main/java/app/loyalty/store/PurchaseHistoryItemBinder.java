/*
 * Fills one purchase history row from a LoyaltyPurchasedItem. The generic invoke casts its
 * arguments and calls the typed invoke, which sets the icon, the title, the summary and the price
 * in locale digits. The counter background and the star icon always get the unavailable and
 * disabled drawables, whatever the item. Tapping anywhere on the row passes that same item to
 * onPurchaseHistoryClicked.
 */
package app.loyalty.store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.loyalty.DrawableIds;
import app.loyalty.ResourceIds;
import app.loyalty.model.LoyaltyPurchasedItem;
import app.ui.helpers.ViewExtensionsKt;
import app.util.LocaleDigitsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a purchase history item to its view in PurchaseHistoryAdapter.
 */
public final class PurchaseHistoryItemBinder extends Lambda implements Function2 {
    /**
     * Called when a purchase history item is clicked.
     */
    public final Function1<? super LoyaltyPurchasedItem, Unit> onPurchaseHistoryClicked;

    @Override
    public Object invoke(Object receiver, Object purchaseHistory) {
        // A non-LoyaltyPurchasedItem argument fails here with a ClassCastException before any view
        // is touched.
        invoke((View) receiver, (LoyaltyPurchasedItem) purchaseHistory);
        return Unit.INSTANCE;
    }

    public final void invoke(View receiver, final LoyaltyPurchasedItem purchaseHistory) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(purchaseHistory, "purchaseHistory");

        ImageView loyaltyLogoImageView = (ImageView) receiver.findViewById(ResourceIds.loyaltyLogoImageView);
        Intrinsics.checkNotNullExpressionValue(loyaltyLogoImageView, "loyaltyLogoImageView");
        // The ic_ads_placeholder drawable is given to loadImage alongside the item's icon.
        app.util.ViewExtensionsKt.loadImage(loyaltyLogoImageView,
                purchaseHistory.getItem().getIcon(),
                DrawableIds.ic_ads_placeholder);

        TextView loyaltyStoreItemTitleTextView = (TextView) receiver.findViewById(ResourceIds.loyaltyStoreItemTitleTextView);
        Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemTitleTextView, "loyaltyStoreItemTitleTextView");
        // The title and summary both come from the item's description, so every row draws its text
        // from the same place.
        loyaltyStoreItemTitleTextView.setText(purchaseHistory.getItem().getDescription().getTitle());

        TextView loyaltyDescriptionTextView = (TextView) receiver.findViewById(ResourceIds.loyaltyDescriptionTextView);
        Intrinsics.checkNotNullExpressionValue(loyaltyDescriptionTextView, "loyaltyDescriptionTextView");
        loyaltyDescriptionTextView.setText(purchaseHistory.getItem().getDescription().getSummary());

        ConstraintLayout loyaltyStoreItemCounterLayout = (ConstraintLayout) receiver.findViewById(ResourceIds.loyaltyStoreItemCounterLayout);
        Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemCounterLayout, "loyaltyStoreItemCounterLayout");
        // The drawable is resolved with this row's own context.
        Context context = receiver.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // This is set on every bind with no condition, so each row looks the same whatever its
        // item.
        loyaltyStoreItemCounterLayout.setBackground(ViewExtensionsKt.getDrawableCompat(context,
                DrawableIds.loyalty_star_unavailable_background));

        TextView loyaltyStoreItemStarTextView = (AppCompatTextView) receiver.findViewById(ResourceIds.loyaltyStoreItemStarTextView);
        Intrinsics.checkNotNullExpressionValue(loyaltyStoreItemStarTextView, "loyaltyStoreItemStarTextView");
        // The price is turned into a locale-digit string before it reaches the view.
        loyaltyStoreItemStarTextView.setText(LocaleDigitsKt.toLocaleDigits(purchaseHistory.getItem().getPrice(), false));

        AppCompatImageView loyaltyStarImageView = (AppCompatImageView) receiver.findViewById(ResourceIds.loyaltyStarImageView);
        // The disabled star icon goes with the unavailable background set above.
        loyaltyStarImageView.setImageResource(DrawableIds.ic_loyalty_star_disable);

        // setOnClickListener replaces the previous listener. A recycled row therefore reports the
        // item it shows now, not the one it was first bound to.
        receiver.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {

            public final void onClick(View view) {
                // purchaseHistory is captured from this bind call, so each listener is tied to a
                // single item.
                onPurchaseHistoryClicked.invoke(purchaseHistory);
            }
        }));
    }

    public PurchaseHistoryItemBinder(Function1<? super LoyaltyPurchasedItem, Unit> onPurchaseHistoryClicked) {
        // Arity 2 matches the two-argument invoke above.
        super(2);
        this.onPurchaseHistoryClicked = onPurchaseHistoryClicked;
    }
}
