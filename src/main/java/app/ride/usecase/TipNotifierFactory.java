/*
 * Dagger factory for TipNotifier. Each get() builds a new notifier, asking the provider for a
 * NotificationHandler at that moment rather than at construction. The static create wraps a
 * provider, and newInstance builds directly from a handler.
 */
package app.ride.usecase;

import app.notification.NotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipNotifierFactory implements Factory<TipNotifier> {
    public final Provider<NotificationHandler> provider;

    public TipNotifierFactory(Provider<NotificationHandler> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public TipNotifier get() {
        return newInstance(this.provider.get());
    }

    public static TipNotifierFactory create(Provider<NotificationHandler> provider) {
        return new TipNotifierFactory(provider);
    }

    public static TipNotifier newInstance(NotificationHandler notificationHandler) {
        return new TipNotifier(notificationHandler);
    }
}
