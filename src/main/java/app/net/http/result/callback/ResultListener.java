package app.net.http.result.callback;

/** Result of a request whose answer is parsed into T. */
public interface ResultListener<T> {
    void onSuccess(T result);

    void onError(Throwable error);
}
