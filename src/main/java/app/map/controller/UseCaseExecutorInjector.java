/*
 * Members injector for MapController that fills its useCaseExecutor field from a Provider, taking
 * a fresh value on each injectMembers call. The static injectUseCaseExecutor does the plain field
 * assignment with no null check and is also called by UseCasePresenterFactory once a controller
 * has been constructed.
 */
package app.map.controller;

import app.common.base.UseCaseExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseCaseExecutorInjector implements MembersInjector<MapController> {
    public final Provider<UseCaseExecutorProvider> executorProvider;

    public UseCaseExecutorInjector(Provider<UseCaseExecutorProvider> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static MembersInjector<MapController> create(Provider<UseCaseExecutorProvider> executorProvider) {
        return new UseCaseExecutorInjector(executorProvider);
    }

    public static void injectUseCaseExecutor(MapController mapController, UseCaseExecutorProvider useCaseExecutorProvider) {
        mapController.useCaseExecutor = useCaseExecutorProvider;
    }

    @Override
    public void injectMembers(MapController mapController) {
        injectUseCaseExecutor(mapController, this.executorProvider.get());
    }
}
