/*
 * Converts a domain Profile into the datastore Profile by copying seven fields in constructor
 * order. A null receiver fails the check, which reports it under the receiver label.
 */
package app.resource.ids;

import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.datastore.Profile;

public final class ProfileMapper {
    public static final Profile toProfileDataStore(taxi.tap30.passenger.domain.entity.Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "$this$toProfileDataStore");
        // The argument order must match the datastore constructor: names, picture URL, phone,
        // email, then the two accessibility flags.
        return new Profile(profile.getFirstName(), profile.getLastName(), profile.getProfilePictureUrl(), profile.getPhoneNumber(), profile.getEmail(), profile.getHearingImpaired(), profile.getInWheelchair());
    }
}
