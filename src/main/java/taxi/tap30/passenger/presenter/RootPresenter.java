/*
 * Holds a root state that starts as NONE and has LOGGED_IN and LOGGED_OUT as its other values. The
 * constructor passes a RootStateUpdater to updateState straight away. That updater reads the
 * authentication use case through the static getIsUserAuthenticatedUseCase accessor, not through
 * the private field.
 */
package taxi.tap30.passenger.presenter;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.common.arch.StatefulViewModel;
import taxi.tap30.common.coroutines.CoroutineContexts;
import taxi.tap30.passenger.domain.interactor.user.IsUserAuthenticatedUseCase;

public final class RootPresenter extends StatefulViewModel<RootPresenter.RootState> {
    private final IsUserAuthenticatedUseCase isUserAuthenticatedUseCase;

    public enum RootState {
        LOGGED_IN, LOGGED_OUT, NONE
    }


    public RootPresenter(IsUserAuthenticatedUseCase isUserAuthenticated, CoroutineContexts coroutineContexts) {
        // NONE is the state before the updater has set one; super must run first, so the null
        // checks come after it.
        super(RootState.NONE, coroutineContexts);
        Intrinsics.checkParameterIsNotNull(isUserAuthenticated, "isUserAuthenticated");
        Intrinsics.checkParameterIsNotNull(coroutineContexts, "coroutineContexts");

        isUserAuthenticatedUseCase = isUserAuthenticated;

        // The use case field is assigned before the updater is created, so the updater finds it
        // set whenever it runs.
        updateState((g.e.a.l_2) new RootStateUpdater(this));
    }

    // Static accessor used by RootStateUpdater.
    public static final IsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase(RootPresenter presenter) {
        return presenter.isUserAuthenticatedUseCase;
    }

}
