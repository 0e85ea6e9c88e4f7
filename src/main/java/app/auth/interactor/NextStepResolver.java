/*
 * Decides the first step at startup. The user goes to AUTH unless the account store reports
 * authentication and the saved profile has both a non-empty first name and a non-empty last name;
 * only then is SPLASH returned.
 */
package app.auth.interactor;

import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.UserRepository;
import app.account.AccountStore;
import app.startup.NextStepProvider;
import app.startup.StartupStep;

public final class NextStepResolver implements NextStepProvider {

    public final UserRepository userRepository;
    public final AccountStore accountManager;

    public NextStepResolver(
            UserRepository userRepository,
            AccountStore accountManager
    ) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        this.userRepository = userRepository;
        this.accountManager = accountManager;
    }

    @Override
    public StartupStep getNextStep() {
        if(!this.accountManager.isAuthenticated()){
            return StartupStep.AUTH;
        }
        CharSequence firstName = this.userRepository.loadSavedProfile().getFirstName();
        // Null and empty are treated alike, but a name of only spaces, such as " ", still passes.
        if (firstName == null || firstName.length() == 0) {
            return StartupStep.AUTH;
        }
        // The profile is loaded again here rather than reused, so the two checks read separate
        // loadSavedProfile results.
        CharSequence lastName = this.userRepository.loadSavedProfile().getLastName();
        if (lastName == null || lastName.length() == 0) {
            return StartupStep.AUTH;
        }
        return StartupStep.SPLASH;
    }
}
