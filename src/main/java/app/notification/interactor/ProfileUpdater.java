/*
 * Use case that saves a domain Profile: coroutine converts it with
 * ProfileMapper.toProfileDataStore and writes the result to the UserProfileStore.
 */
package app.notification.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Profile;

import app.datastore.UserProfileStore;
import app.resource.ids.ProfileMapper;
import app.usecase.base.SuspendUseCase;

public final class ProfileUpdater extends SuspendUseCase<Profile, Unit> {

    public final UserProfileStore profileDataStore;

    public ProfileUpdater(UserProfileStore profileDataStore) {
        super();
        Intrinsics.checkNotNullParameter(profileDataStore, "profileDataStore");
        this.profileDataStore = profileDataStore;
    }

    @Override
    public Object coroutine(Profile profile, Continuation<? super Unit> continuation) {
        // The write finishes before returning, and Unit is returned directly, so the call
        // completes without suspending.
        profileDataStore.setProfile(ProfileMapper.toProfileDataStore(profile));
        return Unit.INSTANCE;
    }
}
