/*
 * Supplies an OkHttpClient by resolving six inputs and passing them to
 * NetworkModule.provideOkhttpClient, then rejecting a null result. The constructor and create()
 * take the providers in one order, and the fields are declared in another. get() arranges them to
 * match the module method's parameter list, so follow that list when changing arguments.
 */
package app.di.providers;

import android.content.Context;

import analytics.metrix.UserIdStore;
import app.credit.repository.DeviceInfoRepository;
import app.startup.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

/**
 * Builds an OkHttpClient through NetworkModule from TLS, context, device info, auth and
 * UserIdStore inputs. Every get() pulls all six providers again and asks the module for a client.
 */
public final class OkhttpClientFactory implements Factory<OkHttpClient> {
  public final app.di.providers.NetworkModule module;

  /**
   * A null from this provider is passed through unchecked here, and the module then keeps OkHttp's
   * default TLS.
   */
  public final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public final Provider<X509TrustManager> trustManagerProvider;

  public final Provider<Context> contextProvider;

  /**
   * Holds the UserIdStore provider. It comes last in the constructor and create(), and its value
   * goes to the module as the sixth argument, after the auth interceptor.
   */
  public final Provider<UserIdStore> connectivityHelperProvider;

  public final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * The last parameter fills connectivityHelperProvider; parameter positions here do not follow
   * the field order.
   */
  public OkhttpClientFactory(app.di.providers.NetworkModule module,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider, Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UserIdStore> connectivityHelperProvider) {
    this.module = module;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.contextProvider = contextProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is called once per get(), left to right, in the module method's parameter
    // order. An exception from any of them stops the call before the module runs.
    return provideOkhttpClient(module, sslSocketFactoryProvider.get(), trustManagerProvider.get(), contextProvider.get(), deviceInfoRepositoryProvider.get(), authInterceptorProvider.get(), connectivityHelperProvider.get());
  }

  public static OkhttpClientFactory create(NetworkModule module,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider, Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UserIdStore> connectivityHelperProvider) {
    return new OkhttpClientFactory(module, sslSocketFactoryProvider, trustManagerProvider, contextProvider, deviceInfoRepositoryProvider, authInterceptorProvider, connectivityHelperProvider);
  }

  public static OkHttpClient provideOkhttpClient(app.di.providers.NetworkModule instance,
      SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, Context context,
      DeviceInfoRepository deviceInfoRepository, AuthInterceptor authTokenInterceptor,
      UserIdStore connHelper) {
    // Passes its arguments through unchanged; the module itself checks the non-TLS inputs for
    // null.
    return Preconditions.checkNotNull(instance.provideOkhttpClient(sslSocketFactory, trustManager, context, deviceInfoRepository, authTokenInterceptor, connHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
