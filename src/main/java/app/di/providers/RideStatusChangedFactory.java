/*
 * Supplies a RideStream. Each get() passes a PostExecutionProvider and a UseCaseExecutorProvider,
 * both resolved from their providers, to AppModule.onRideStatusChanged; a null result raises a
 * NullPointerException.
 */
package app.di.providers;

import app.rx.RideStream;
import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideStatusChangedFactory implements Factory<RideStream> {
  public final AppModule module;

  public final Provider<PostExecutionProvider> postExecutionThreadProvider;

  /**
   * Holds a UseCaseExecutorProvider. Its value reaches the static method under the parameter name
   * userActiveRideProvider.
   */
  public final Provider<UseCaseExecutorProvider> rideStatusSourceProvider;

  public RideStatusChangedFactory(AppModule module,
      Provider<PostExecutionProvider> postExecutionThreadProvider,
      Provider<UseCaseExecutorProvider> rideStatusSourceProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.rideStatusSourceProvider = rideStatusSourceProvider;
  }

  @Override
  public RideStream get() {
    // The post-execution provider is resolved before the other one, matching the module method's
    // argument order. No result is cached between calls.
    return onRideStatusChanged(module, postExecutionThreadProvider.get(), rideStatusSourceProvider.get());
  }

  public static RideStatusChangedFactory create(AppModule module,
      Provider<PostExecutionProvider> postExecutionThreadProvider,
      Provider<UseCaseExecutorProvider> rideStatusSourceProvider) {
    return new RideStatusChangedFactory(module, postExecutionThreadProvider, rideStatusSourceProvider);
  }

  public static RideStream onRideStatusChanged(AppModule instance,
      PostExecutionProvider postExecutionThread,
      UseCaseExecutorProvider userActiveRideProvider) {
    return Preconditions.checkNotNull(instance.onRideStatusChanged(postExecutionThread, userActiveRideProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
