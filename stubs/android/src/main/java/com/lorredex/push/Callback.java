// Stand-in for the Chabok push SDK's result callback (not on Maven Central).
package com.lorredex.push;

public interface Callback<T> {
    void onSuccess(T value);

    void onFailure(Throwable error);
}
