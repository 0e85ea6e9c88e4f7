/*
 * Converts a domain ReferralData into the datastore Referral by copying the title, message, image
 * text, share message and show-in-notification flag. A null receiver fails the not-null check
 * before any field is read.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.datastore.Referral;
import taxi.tap30.passenger.domain.entity.ReferralData;

public final class ReferralMappingKt {
    public static final Referral toReferralDataStore(ReferralData $this$toReferralDataStore) {
        Intrinsics.checkNotNullParameter($this$toReferralDataStore, new String(new byte[]{36, 116, 104, 105, 115, 36, 116, 111, 82, 101, 102, 101, 114, 114, 97, 108, 68, 97, 116, 97, 83, 116, 111, 114, 101}));
        // The arguments are positional, so their order must match Referral's constructor or the
        // values land in the wrong fields.
        return new Referral($this$toReferralDataStore.getPassengerReferralTitle(), $this$toReferralDataStore.getPassengerReferralMessage(), $this$toReferralDataStore.getPassengerReferralImageText(), $this$toReferralDataStore.getPassengerShareReferralMessage(), $this$toReferralDataStore.getPassengerReferralShowInNotification());
    }
}
