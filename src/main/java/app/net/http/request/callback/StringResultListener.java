package app.net.http.request.callback;

/** Result of a request whose answer is a plain string. */
public interface StringResultListener {
    void onSuccess(String response);

    void onError(Throwable error);
}
