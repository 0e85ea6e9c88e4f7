package app.splash.repo;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.InitDto;

public interface InitSource {
    /**
     * Suspending call whose continuation receives the init data.
     */
    Object getInit(Continuation<? super InitDto> continuation);
}
