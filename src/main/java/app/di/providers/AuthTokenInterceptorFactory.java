/*
 * Supplies the AuthInterceptor to the dependency graph. The graph builds the factory with an
 * ApiModule and four providers, through create() or the constructor. Each get() pulls an
 * AccountStore, a Gson, a UserStatusSource and a Context from those providers, in that order, and
 * hands them to the static provideAuthTokenInterceptor. That method calls the module and rejects a
 * null result. Because the static method needs no factory instance, it works the same whether it
 * is reached through get() or called directly.
 */
package app.di.providers;

import android.content.Context;

import app.account.AccountStore;
import app.auth.UserStatusSource;
import app.startup.AuthInterceptor;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthInterceptor through ApiModule.provideAuthTokenInterceptor. That method builds a
 * new AuthTokenInterceptor per call, so each get() yields a distinct interceptor.
 */
public final class AuthTokenInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * This factory does no construction itself; the module method it forwards to builds the
   * interceptor.
   */
  public final ApiModule module;

  public final Provider<AccountStore> accountManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<UserStatusSource> userAuthDataStoreProvider;

  public final Provider<Context> contextProvider;

  public AuthTokenInterceptorFactory(ApiModule module,
      Provider<AccountStore> accountManagerProvider, Provider<Gson> gsonProvider,
      Provider<UserStatusSource> userAuthDataStoreProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userAuthDataStoreProvider = userAuthDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each provider is asked again on every call. Whether the same objects come back depends on
    // how each provider was bound, not on this class.
    return provideAuthTokenInterceptor(module, accountManagerProvider.get(), gsonProvider.get(), userAuthDataStoreProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static AuthTokenInterceptorFactory create(ApiModule module,
      Provider<AccountStore> accountManagerProvider, Provider<Gson> gsonProvider,
      Provider<UserStatusSource> userAuthDataStoreProvider, Provider<Context> contextProvider) {
    return new AuthTokenInterceptorFactory(module, accountManagerProvider, gsonProvider, userAuthDataStoreProvider, contextProvider);
  }

  /**
   * Adds no checks on the four inputs; the only guard here is on the module's return value.
   */
  public static AuthInterceptor provideAuthTokenInterceptor(ApiModule instance,
      AccountStore accountManager, Gson gson, UserStatusSource userAuthDataStore,
      Context context) {
    // Throws NullPointerException on a null result. ApiModule always returns a new object, so
    // this check cannot trip with that module.
    return Preconditions.checkNotNull(instance.provideAuthTokenInterceptor(accountManager, gson, userAuthDataStore, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
