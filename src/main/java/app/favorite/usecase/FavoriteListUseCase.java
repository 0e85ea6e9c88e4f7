package app.favorite.usecase;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FavoriteListUseCase<T> {
    /**
     * Suspending call; the Object is the list or COROUTINE_SUSPENDED.
     */
    public Object execute(boolean forceRefresh, Continuation<? super List<? extends T>> continuation);
}
