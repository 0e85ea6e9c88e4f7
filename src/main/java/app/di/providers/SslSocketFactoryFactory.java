/*
 * Supplies an SSLSocketFactory by calling the module's suffixed sslSocketFactory method on each
 * get().
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryFactory implements Factory<SSLSocketFactory> {
  public final AppModule module;

  public SslSocketFactoryFactory(AppModule module) {
    this.module = module;
  }

  public static SslSocketFactoryFactory create(AppModule module) {
    return new SslSocketFactoryFactory(module);
  }

  public static SSLSocketFactory sslSocketFactory$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module) {
    // No null check is applied: whatever the module returns, null included, reaches the caller of
    // get().
    return module.sslSocketFactory$tap30_passenger_3_20_0_productionDefaultOldplay();
  }

  @Override
  public SSLSocketFactory get() {
    return sslSocketFactory$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }
}
