/*
 * Supplies the current Profile by reading the saved one from UserRepository on each get call, with
 * no caching in this class. The result is whatever loadSavedProfile returns.
 */
package app.notification.interactor;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Profile;

import app.auth.ProfileProvider;
import app.resource.ids.UserRepository;

public final class LocalProfileProvider implements ProfileProvider {

    public final UserRepository userRepository;

    public LocalProfileProvider(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Profile get() {
        return userRepository.loadSavedProfile();
    }
}
