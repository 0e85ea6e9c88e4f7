/*
 * Supplies the Gson instance that AppModule's provideGsonForNetwork returns, null-checked, on
 * every get() call; it needs no other inputs.
 */
package app.di.providers;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonForNetworkFactory implements Factory<Gson> {
  public final AppModule module;

  public GsonForNetworkFactory(AppModule module) {
    this.module = module;
  }

  public static GsonForNetworkFactory create(AppModule module) {
    return new GsonForNetworkFactory(module);
  }

  public static Gson provideGsonForNetwork(AppModule module) {
    // A null Gson is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGsonForNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideGsonForNetwork(module);
  }
}
