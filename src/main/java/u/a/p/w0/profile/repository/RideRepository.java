package u.a.p.w0.profile.repository;

import java.io.File;

import kotlin.coroutines.Continuation;

import taxi.tap30.api.ProfileDto;
import taxi.tap30.passenger.domain.entity.User;

public interface RideRepository {

    /**
     * Suspending upload of the given file; resumes with a String.
     */
    Object updateProfileImage(File output, Continuation<? super String> continuation);

    /**
     * Suspending; resumes with a User.
     */
    Object editProfile(ProfileDto profileDto, Continuation<? super User> continuation);
}
