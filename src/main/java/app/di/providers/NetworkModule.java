/*
 * Builds the HTTP client stack. provideOkhttpClient assembles a new OkHttpClient on each call,
 * with 30-second timeouts, redirect following, optional custom TLS, a platform-default hostname
 * check and two application interceptors. provideBaseUrl reads the base URL back out of a
 * Retrofit. The module keeps no state of its own.
 */
package app.di.providers;

import android.content.Context;

import app.startup.AuthInterceptor;
import analytics.metrix.UserIdStore;
import app.credit.repository.DeviceInfoRepository;
import app.network.headers.AgentHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule {
    /**
     * Returns the passed Retrofit's own base URL rather than a stored one. A null Retrofit or a
     * null result throws instead of returning.
     */
    public final HttpUrl provideBaseUrl$tap30_passenger_3_20_0_productionDefaultOldplay(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        HttpUrl baseUrl = retrofit.baseUrl();
        Intrinsics.checkNotNullExpressionValue(baseUrl, "retrofit.baseUrl()");
        return baseUrl;
    }

    public final OkHttpClient provideOkhttpClient(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager, Context context, DeviceInfoRepository deviceInfoRepository, AuthInterceptor authInterceptor, UserIdStore userIdStore) {
        // sslSocketFactory is the only parameter left unchecked, because null is allowed there.
        // The trust manager must still be non-null even when it goes unused.
        Intrinsics.checkNotNullParameter(x509TrustManager, "x509TrustManager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceInfoRepository, "deviceInfoRepository");
        Intrinsics.checkNotNullParameter(authInterceptor, "authTokenInterceptor");
        Intrinsics.checkNotNullParameter(userIdStore, "metrixDataStore");
        OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write each get 30 seconds. For example, a server that accepts the
        // connection but sends nothing for 30 seconds fails the read.
        builder = builder.connectTimeout(30, timeUnit).readTimeout(30, timeUnit).writeTimeout(30, timeUnit);
        // With no factory, the builder keeps OkHttp's default TLS setup and ignores the trust
        // manager.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        // Interceptors run in the order they are added. The auth interceptor therefore sees each
        // request before the agent header interceptor and sees the response after it. Each client
        // gets its own AgentHeaderInterceptor.
        OkHttpClient build = builder.hostnameVerifier(StrictHostnameVerifier.INSTANCE).addInterceptor(authInterceptor).addInterceptor(new AgentHeaderInterceptor(context, deviceInfoRepository, userIdStore)).build();
        Intrinsics.checkNotNullExpressionValue(build, "OkHttpClient.Builder().f\u2026re))\n            .build()");
        return build;
    }

    // Checks the server's hostname with the platform's default verifier
    public static final class StrictHostnameVerifier implements HostnameVerifier {
        public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            // The default verifier is looked up on every check, so a later change to
            // HttpsURLConnection's default also affects clients already built.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
