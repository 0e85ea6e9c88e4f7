/*
 * Turns a passenger referral entity into the datastore's PDReferral record.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.datastore.PDReferral;
import taxi.tap30.passenger.domain.entity.PassengerReferralInfo;

public final class PassengerReferralMapperKt {
    public static final PDReferral toPassengerDriverDataStoreModel(PassengerReferralInfo referralInfo) {
        Intrinsics.checkNotNullParameter(referralInfo, "$this$toPassengerDriverDataStoreModel");
        // Only the referrer menu title and the promoted flag are kept, and a null receiver throws
        // first.
        return new PDReferral(referralInfo.getReferrerMenuTitle(), referralInfo.isPromoted());
    }
}
