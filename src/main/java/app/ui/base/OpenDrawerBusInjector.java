/*
 * Dagger members injector that fills a DrawerLockController's openDrawerBus field from a provider.
 * injectMembers asks the provider on each call and writes the public field directly, skipping the
 * setter's null check.
 */
package app.ui.base;

import app.event.BooleanFlagEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenDrawerBusInjector<Component> implements MembersInjector<DrawerLockController<Component>> {
	public final Provider<BooleanFlagEventBus> openDrawerBusProvider;

	public OpenDrawerBusInjector(Provider<BooleanFlagEventBus> provider) {
		this.openDrawerBusProvider = provider;
	}

	/**
	 * Generic factory, so one call site serves any Component type.
	 */
	public static <Component> MembersInjector<DrawerLockController<Component>> create(Provider<BooleanFlagEventBus> provider) {
		return new OpenDrawerBusInjector<>(provider);
	}

	public static <Component> void injectOpenDrawerBus(DrawerLockController<Component> drawerLockController, BooleanFlagEventBus booleanFlagEventBus) {
		drawerLockController.openDrawerBus = booleanFlagEventBus;
	}

	@Override
	public void injectMembers(DrawerLockController<Component> drawerLockController) {
		injectOpenDrawerBus(drawerLockController, this.openDrawerBusProvider.get());
	}
}
