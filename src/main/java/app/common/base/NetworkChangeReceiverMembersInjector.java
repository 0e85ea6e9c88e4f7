/*
 * Dagger members injector for NetworkChangeReceiver. create wraps a provider of
 * AppConfigRepository, and injectMembers takes a repository from that provider on each call and
 * writes it into the receiver's appRepository field.
 */
package app.common.base;

import app.credit.repository.AppConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.passenger.utils.NetworkChangeReceiver;

public final class NetworkChangeReceiverMembersInjector implements MembersInjector<NetworkChangeReceiver> {
    public final Provider<AppConfigRepository> appRepositoryProvider;

    public NetworkChangeReceiverMembersInjector(Provider<AppConfigRepository> appRepositoryProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
    }

    public static MembersInjector<NetworkChangeReceiver> create(Provider<AppConfigRepository> appRepositoryProvider) {
        return new NetworkChangeReceiverMembersInjector(appRepositoryProvider);
    }

    @Override
    public void injectMembers(NetworkChangeReceiver instance) {
        injectAppRepository(instance, appRepositoryProvider.get());
    }

    /**
     * Static, so code that already holds a repository can set the field without going through a
     * provider.
     */
    public static void injectAppRepository(NetworkChangeReceiver instance, AppConfigRepository appRepository) {
        instance.appRepository = appRepository;
    }
}
