/*
 * Opens the menu activity for any destination. Deep link destinations that carry a URI first have
 * that URI passed to the payment result handler.
 */
package app.navigation;

import android.app.Activity;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.MenuActivity;

import credit.main.PaymentResultHandler;
import app.loyalty.model.ActivityDestinationNavigator;
import app.util.deeplink.MenuDestination;

public final class DeepLinkNavigatorImpl implements ActivityDestinationNavigator {
    /**
     * Handler that receives each deep link URI before the menu opens.
     */
    public final PaymentResultHandler updatePaymentStatus;

    public DeepLinkNavigatorImpl(PaymentResultHandler updatePaymentStatus) {
        Intrinsics.checkNotNullParameter(updatePaymentStatus, "updatePaymentStatus");
        this.updatePaymentStatus = updatePaymentStatus;
    }

    @Override // app.loyalty.model.ActivityDestinationNavigator
    public void navigate(Activity activity, MenuDestination destination) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Other destination types, and deep links whose URI is null, skip the handler and go
        // straight to the menu.
        if (destination instanceof MenuDestination.DeepLinkDestination) {
            String uri = ((MenuDestination.DeepLinkDestination) destination).getUri();
            if (uri != null) {
                try {
                    // Any Throwable from parsing or the handler is swallowed. A failure there
                    // never stops the menu from opening.
                    this.updatePaymentStatus.execute(Uri.parse(uri));
                } catch (Throwable error) {
                }
            }
        }
        // This runs on every path, after the handler has finished or failed.
        MenuActivity.Companion.show(activity, destination);
    }
}
