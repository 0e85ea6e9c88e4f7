/*
 * Builds a RideExtraInfoStream from two injected executors. get() pulls a PostExecutionProvider
 * and a UseCaseExecutorProvider from their providers and passes them to AppModule in that order.
 * The static method then rejects a null stream with a NullPointerException.
 */
package app.di.providers;

import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;
import app.rx.RideExtraInfoStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnRideExtraInfoChangedFactory implements Factory<RideExtraInfoStream> {
    public final AppModule module;
    /**
     * Yields the PostExecutionProvider, which becomes the module's first argument.
     */
    public final Provider<PostExecutionProvider> extraInfoChangeProvider;
    /**
     * Yields the UseCaseExecutorProvider, which becomes the module's second argument.
     */
    public final Provider<UseCaseExecutorProvider> rideExtraInfoProvider;

    public OnRideExtraInfoChangedFactory(AppModule appModule, Provider<PostExecutionProvider> extraInfoChangeProvider, Provider<UseCaseExecutorProvider> rideExtraInfoProvider) {
        this.module = appModule;
        this.extraInfoChangeProvider = extraInfoChangeProvider;
        this.rideExtraInfoProvider = rideExtraInfoProvider;
    }

    public static OnRideExtraInfoChangedFactory create(AppModule appModule, Provider<PostExecutionProvider> extraInfoChangeProvider, Provider<UseCaseExecutorProvider> rideExtraInfoProvider) {
        return new OnRideExtraInfoChangedFactory(appModule, extraInfoChangeProvider, rideExtraInfoProvider);
    }

    /**
     * The parameter names differ from the field names, but the types fix the order: the
     * PostExecutionProvider comes first and the UseCaseExecutorProvider second.
     */
    public static RideExtraInfoStream provideOnRideExtraInfoChanged(AppModule appModule, PostExecutionProvider extraInfoChange, UseCaseExecutorProvider rideExtraInfoRepository) {
        return Preconditions.checkNotNull(appModule.provideOnRideExtraInfoChanged(extraInfoChange, rideExtraInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RideExtraInfoStream get() {
        // Both providers are queried and the module is called again on every get().
        return provideOnRideExtraInfoChanged(this.module, this.extraInfoChangeProvider.get(), this.rideExtraInfoProvider.get());
    }
}
