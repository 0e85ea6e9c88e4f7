/*
 * Supplies the platform AccountManager by resolving a Context and asking
 * AppModule.provideAndroidAccountManager for it. AccountManagerWrapperFactory in this package
 * takes a provider of this same AccountManager type as one of its inputs.
 */
package app.di.providers;

import android.accounts.AccountManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AndroidAccountManagerFactory implements Factory<AccountManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AndroidAccountManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAndroidAccountManager(module, contextProvider.get());
  }

  public static AndroidAccountManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AndroidAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAndroidAccountManager(AppModule instance, Context context) {
    // A null from the module makes checkNotNull throw NullPointerException carrying the message,
    // instead of handing null to callers.
    return Preconditions.checkNotNull(instance.provideAndroidAccountManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
