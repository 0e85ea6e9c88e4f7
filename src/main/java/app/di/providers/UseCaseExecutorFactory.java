/*
 * Gives out the UseCaseExecutorProvider from AppModule.provideUseCaseExecuter and needs only the
 * AppModule. AppConfigFactory takes a provider of this type as its first dependency.
 */
package app.di.providers;

import app.common.base.UseCaseExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseExecutorFactory implements Factory<UseCaseExecutorProvider> {
  public final AppModule module;

  public UseCaseExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UseCaseExecutorProvider get() {
    return provideUseCaseExecuter(module);
  }

  public static UseCaseExecutorFactory create(AppModule module) {
    return new UseCaseExecutorFactory(module);
  }

  public static UseCaseExecutorProvider provideUseCaseExecuter(AppModule instance) {
    // checkNotNull converts a null from the module into a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideUseCaseExecuter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
