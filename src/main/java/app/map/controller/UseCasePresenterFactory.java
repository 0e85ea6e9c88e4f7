/*
 * Factory that builds a MapController in two steps: the constructor receives the
 * AppConfigRepository, then the UseCaseExecutorProvider is assigned to the finished object through
 * UseCaseExecutorInjector. Each get() call asks both providers again and returns a new controller.
 */
package app.map.controller;

import app.common.base.UseCaseExecutorProvider;
import app.credit.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCasePresenterFactory implements Factory<MapController> {
    public final Provider<AppConfigRepository> repositoryProvider;
    public final Provider<UseCaseExecutorProvider> executorProvider;

    public UseCasePresenterFactory(Provider<AppConfigRepository> repositoryProvider, Provider<UseCaseExecutorProvider> executorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static UseCasePresenterFactory create(Provider<AppConfigRepository> repositoryProvider, Provider<UseCaseExecutorProvider> executorProvider) {
        return new UseCasePresenterFactory(repositoryProvider, executorProvider);
    }

    public static MapController newInstance(AppConfigRepository appConfigRepository) {
        return new MapController(appConfigRepository);
    }

    @Override
    public MapController get() {
        // Construction comes first, so the controller's constructor runs before useCaseExecutor is
        // set and cannot rely on it.
        MapController newInstance = newInstance(this.repositoryProvider.get());
        UseCaseExecutorInjector.injectUseCaseExecutor(newInstance, this.executorProvider.get());
        return newInstance;
    }
}
