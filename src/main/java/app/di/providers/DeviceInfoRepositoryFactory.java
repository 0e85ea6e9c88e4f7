/*
 * Supplies a DeviceInfoRepository. Each get() pulls a Context and a Gson from their providers and
 * passes them, in that order, to AppModule.provideDeviceInfoRepository; a null result becomes a
 * NullPointerException.
 */
package app.di.providers;

import android.content.Context;

import app.credit.repository.DeviceInfoRepository;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInfoRepositoryFactory implements Factory<DeviceInfoRepository> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public DeviceInfoRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    // Argument order must match the module method's (context, gson). The two types differ, so
    // swapping them would not compile.
    return provideDeviceInfoRepository(module, contextProvider.get(), gsonProvider.get());
  }

  public static DeviceInfoRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DeviceInfoRepositoryFactory(module, contextProvider, gsonProvider);
  }

  public static DeviceInfoRepository provideDeviceInfoRepository(AppModule instance,
      Context context, Gson gson) {
    return Preconditions.checkNotNull(instance.provideDeviceInfoRepository(context, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
