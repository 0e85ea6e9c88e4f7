/*
 * Dagger factory for InRideDeafnessController. Each get() takes a TipNotifier from its provider
 * and builds a new controller with it. The static create wraps a provider, and newInstance builds
 * directly from a notifier.
 */
package app.ride.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<InRideDeafnessController> {
    public final Provider<TipNotifier> provider;

    public UseCaseFactory(Provider<TipNotifier> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public InRideDeafnessController get() {
        return newInstance(this.provider.get());
    }

    public static UseCaseFactory create(Provider<TipNotifier> provider) {
        return new UseCaseFactory(provider);
    }

    public static InRideDeafnessController newInstance(TipNotifier tipNotifier) {
        return new InRideDeafnessController(tipNotifier);
    }
}
