/*
 * Turns a bank return uri into a stored payment status. execute reads the status query parameter
 * and picks a message string resource for it. It then writes either Successful, or Rejected with
 * that message, to PaymentCreditStore.
 */
package credit.main;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.PaymentStatus;

import app.credit.PaymentCreditStore;
import app.credit.StringResources;

/**
 * Stores the payment status read from the "status" query parameter of the bank's return uri.
 */
public final class PaymentResultHandler {

    public final PaymentCreditStore creditDataStore;

    public PaymentResultHandler(PaymentCreditStore creditDataStore) {
        Intrinsics.checkNotNullParameter(creditDataStore, "creditDataStore");
        this.creditDataStore = creditDataStore;
    }

    public final void execute(Uri uri) {

        Intrinsics.checkNotNullParameter(uri, "uri");
        boolean verified = false;
        // Default used when status is missing or matches none of the four values, so such a uri is
        // stored as a rejection with the cancelled message.
        int messageResId = StringResources.bank_cancelled;
        String status = uri.getQueryParameter("status");
        // Matching is exact and case-sensitive, so "verified" in lower case falls to the default
        // and is stored as rejected.
        if (Intrinsics.areEqual("CANCELED", status)) {
            messageResId = StringResources.bank_cancelled;
            verified = false;
        } else if (Intrinsics.areEqual("ERROR", status)) {
            messageResId = StringResources.bank_error;
            verified = false;
        } else if (Intrinsics.areEqual("REJECTED", status)) {
            messageResId = StringResources.bank_rejected;
            verified = false;
        } else if (Intrinsics.areEqual("VERIFIED", status)) {
            messageResId = StringResources.bank_verified;
            verified = true;
        }
        // Only VERIFIED leads to Successful; every other value stores Rejected carrying the chosen
        // message resource id.
        if (verified) {
            this.creditDataStore.setPaymentStatus(PaymentStatus.Successful.INSTANCE);
        } else {
            this.creditDataStore.setPaymentStatus(new PaymentStatus.Rejected(messageResId));
        }
    }

    public static final PaymentResultCompanion Companion = new PaymentResultCompanion(null);

    public static final class PaymentResultCompanion {
        public PaymentResultCompanion() {
        }

        public PaymentResultCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
