/*
 * Provides the X509TrustManager from AppModule on each get(), without inputs or caching. The trust
 * manager used for certificate checks is therefore whatever the module's method returns at each
 * call.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.net.ssl.X509TrustManager;

public final class X509TrustManagerFactory implements Factory<X509TrustManager> {
  public final AppModule component;

  public X509TrustManagerFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public X509TrustManager get() {
    return x509TrustManager$tap30_passenger_3_20_0_productionDefaultOldplay(component);
  }

  public static X509TrustManagerFactory create(AppModule component) {
    return new X509TrustManagerFactory(component);
  }

  /**
   * Static variant; a null trust manager raises a NullPointerException instead of being passed on.
   */
  public static X509TrustManager x509TrustManager$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    return checkNotNull(instance.x509TrustManager$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
