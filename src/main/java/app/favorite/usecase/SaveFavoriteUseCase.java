package app.favorite.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SaveFavoriteUseCase<T> {
    /**
     * Suspending call; the Object is Unit when done or COROUTINE_SUSPENDED.
     */
    public Object execute(T input, Continuation<? super Unit> continuation);
}
