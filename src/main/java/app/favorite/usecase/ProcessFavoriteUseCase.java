package app.favorite.usecase;

import kotlin.coroutines.Continuation;

public interface ProcessFavoriteUseCase<T> {
    /**
     * Suspending call; the Object is the same-typed result or COROUTINE_SUSPENDED.
     */
    public Object execute(T input, Continuation<? super T> continuation);
}
