/*
 * Builds the auth interceptor and the Retrofit instance from injected dependencies.
 * provideRetrofit pairs the given OkHttp client with a Gson converter and a base URL read from a
 * string preference. Endpoint interfaces elsewhere then resolve their relative paths against that
 * address.
 */
package app.di.providers;

import android.content.Context;

import app.account.AccountStore;
import app.auth.UserStatusSource;
import app.locale.preference.StringPref;
import app.startup.AuthInterceptor;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule {
    /**
     * Each argument is checked before the interceptor is built, and a null throws
     * NullPointerException naming that parameter.
     */
    public final AuthInterceptor provideAuthTokenInterceptor(AccountStore accountManager, Gson gson, UserStatusSource userAuthDataStore, Context context) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(userAuthDataStore, "userAuthDataStore");
        Intrinsics.checkNotNullParameter(context, "context");
        return new app.notification.interactor.AuthInterceptor(accountManager, gson, userAuthDataStore, context);
    }


    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(gson, "gson");

        // A value stored under CONFIGURABLE_SERVER_ADDRESS overrides the built-in default. It is
        // read once, when this method runs, so a changed value only applies to a Retrofit built
        // afterwards.
        StringPref serverAddress = new StringPref(null, "CONFIGURABLE_SERVER_ADDRESS", "https://server.example/api/");
        // Call adapter factories are tried in the order added: RxJava2 return types first, then
        // the coroutine Deferred adapter.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.Companion.create())
                .baseUrl(serverAddress.getPrefs().getString(serverAddress.getPrefKey(), serverAddress.getDefaultValue()))
                .client(client)
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder().addCo\u2026\n                .build()");
        return retrofit;
    }
}
