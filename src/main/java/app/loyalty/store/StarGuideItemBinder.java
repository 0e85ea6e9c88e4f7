/*
 * Binds one Season row of the star guide list. The remaining-count view ends up with the point
 * amount in locale digits, formatted through loyalty_guide_stars_counts. The title view shows the
 * season title formatted through loyalty_guide_tier_expiration. The expiration view shows the text
 * that LoyaltyKt.expirationDateText builds from the season's point and the view's context. The
 * three-argument generic invoke unboxes the index and calls the typed invoke, which does not use
 * the index.
 */
package app.loyalty.store;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import app.common.base.Date;
import app.common.base.DateTimeUtilsKt;
import app.loyalty.LoyaltyKt;
import app.loyalty.ResourceIds;
import app.loyalty.StringRes;
import app.loyalty.model.Season;
import app.util.LocaleDigitsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class StarGuideItemBinder extends Lambda implements Function3 {
    public static final StarGuideItemBinder INSTANCE = new StarGuideItemBinder();

    public StarGuideItemBinder() {
        // Arity 3 matches the view, item and index arguments.
        super(3);
    }

    public final void invoke(final View receiver, final Season item, int index) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(item, "item");

        TextView loyaltyStarGuideItemRemaining = (TextView) receiver.findViewById(ResourceIds.LoyaltyStarGuideItemRemainingTextView);
        Intrinsics.checkNotNullExpressionValue(loyaltyStarGuideItemRemaining, "LoyaltyStarGuideItemRemainingTextView");
        // The amount is converted to locale digits first, so 120 is shown in the current locale's
        // digits.
        loyaltyStarGuideItemRemaining.setText(LocaleDigitsKt.toLocaleDigits(item.getPoint().getAmount(), false));

        // This looks up the same id as above, so it gets the same view and the formatted text
        // below replaces the plain amount.
        TextView starCountView = (TextView) receiver.findViewById(ResourceIds.LoyaltyStarGuideItemRemainingTextView);
        Intrinsics.checkNotNullExpressionValue(starCountView, "LoyaltyStarGuideItemRemainingTextView");
        Resources resources = receiver.getResources();
        Intrinsics.checkNotNull(resources);
        // The format receives a ready locale-digit string rather than a number, so String.format
        // does not localize digits again.
        Object[] args = new Object[]{LocaleDigitsKt.toLocaleDigits(item.getPoint().getAmount(), false)};
        Object[] formatArgs = Arrays.copyOf(args, args.length);
        String formatted = String.format(resources.getString(StringRes.loyalty_guide_stars_counts), formatArgs);
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        starCountView.setText(formatted);


        TextView loyaltyStarGuideItemRemainingTitle = (TextView) receiver.findViewById(ResourceIds.LoyaltyStarGuideItemRemainingTitle);
        Intrinsics.checkNotNullExpressionValue(loyaltyStarGuideItemRemainingTitle, "LoyaltyStarGuideItemRemainingTitle");
        Resources titleResources = receiver.getResources();
        Intrinsics.checkNotNull(titleResources);
        // The season title is passed as the only argument to the tier-expiration format string.
        Object[] titleArgs = new Object[]{item.getTitle()};
        Object[] titleFormatArgs = Arrays.copyOf(titleArgs, titleArgs.length);
        String titleText = String.format(titleResources.getString(StringRes.loyalty_guide_tier_expiration), titleFormatArgs);
        Intrinsics.checkNotNullExpressionValue(titleText, "java.lang.String.format(format, *args)");
        loyaltyStarGuideItemRemainingTitle.setText(titleText);


        TextView loyaltyStarGuideItemExpiration = (TextView) receiver.findViewById(ResourceIds.LoyaltyStarGuideItemExpirationTextView);
        Intrinsics.checkNotNullExpressionValue(loyaltyStarGuideItemExpiration, "LoyaltyStarGuideItemExpirationTextView");

        // The expiration date is converted to a Date first. It is then formatted through
        // DateFormatKt with this view's context.
        Context context = receiver.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // The whole point object is passed along with the context, not just the converted date.
        loyaltyStarGuideItemExpiration.setText(LoyaltyKt.expirationDateText(item.getPoint(), context));
    }

    @Override
    public Object invoke(Object receiver, Object item, Object index) {
        // The index arrives boxed as a Number and is unboxed with intValue. A non-numeric index
        // would fail at this cast.
        invoke((View) receiver, (Season) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
