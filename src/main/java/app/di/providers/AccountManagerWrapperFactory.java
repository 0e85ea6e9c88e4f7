/*
 * Builds an AccountStore by resolving a Context and an AccountManager from their providers and
 * passing both to AppModule.provideAccountManager, rejecting a null result. get() resolves both
 * dependencies again on every call. Whether instances are shared therefore depends on the
 * providers handed to create or to the constructor.
 */
package app.di.providers;

import android.accounts.AccountManager;
import android.content.Context;
import app.account.AccountStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerWrapperFactory implements Factory<AccountStore> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public AccountManagerWrapperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountStore get() {
    // The Context is resolved before the AccountManager, because Java evaluates call arguments
    // left to right.
    return provideAccountManager(module, contextProvider.get(), accountManagerProvider.get());
  }

  public static AccountManagerWrapperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider) {
    return new AccountManagerWrapperFactory(module, contextProvider, accountManagerProvider);
  }

  public static AccountStore provideAccountManager(AppModule instance, Context context,
      AccountManager accountManager) {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideAccountManager(context, accountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
