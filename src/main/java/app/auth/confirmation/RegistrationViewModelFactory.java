/*
 * Builds the auth ViewModel for the Android ViewModelProvider. The constructor captures four
 * collaborators after rejecting nulls, and each create call passes them to a new AuthViewModel.
 */
package app.auth.confirmation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.UserRepository;
import app.errors.ErrorParser;
import app.auth.AuthRepository;
import app.auth.interactor.SignUp;

public final class RegistrationViewModelFactory implements ViewModelProvider.Factory {

    public final AuthRepository registrationRepository;
    public final SignUp signUp;
    public final UserRepository userRepository;
    public final ErrorParser errorParser;

    public RegistrationViewModelFactory(
            AuthRepository registrationRepository,
            SignUp signUp,
            UserRepository userRepository,
            ErrorParser errorParser
    ) {
        // Every null check runs before any field is set, so a factory with a missing dependency is
        // never constructed.
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        Intrinsics.checkNotNullParameter(signUp, "signUp");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(errorParser, "errorParser");
        this.registrationRepository = registrationRepository;
        this.signUp = signUp;
        this.userRepository = userRepository;
        this.errorParser = errorParser;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is never inspected: an AuthViewModel is returned through an
        // unchecked cast, so asking for another ViewModel type fails only where the caller uses
        // the result.
        return (T) new AuthViewModel(
                this.registrationRepository,
                this.signUp,
                this.userRepository,
                this.errorParser
        );
    }
}
