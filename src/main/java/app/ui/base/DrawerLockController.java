/*
 * Base controller that tells the drawer, through an injected BooleanFlagEventBus, whether it may
 * open. It sends the inverse of the lock flag once its view is created. The bus must be assigned,
 * for example by OpenDrawerBusInjector, before onViewCreated runs, or reading it throws.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import app.event.BooleanFlagEventBus;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawerLockController<Component> extends BaseController<Component> {
	public boolean lockDrawerFlag;
	public BooleanFlagEventBus openDrawerBus;

	public DrawerLockController() {
	}

	public final void applyDrawerStatus() {
		// With lockDrawerFlag at its default false this sends true; a later lock change sends
		// nothing until this is called again.
		getOpenDrawerBus().send(!getLockDrawer());
	}

	public boolean getLockDrawer() {
		return this.lockDrawerFlag;
	}

	public final BooleanFlagEventBus getOpenDrawerBus() {
		BooleanFlagEventBus bus = this.openDrawerBus;
		if (bus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("openDrawerBus");
		}
		return bus;
	}

	@Override
	public void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view);
		applyDrawerStatus();
	}

	public void setLockDrawer(boolean lockDrawer) {
		this.lockDrawerFlag = lockDrawer;
	}

	public final void setOpenDrawerBus(BooleanFlagEventBus booleanFlagEventBus) {
		Intrinsics.checkNotNullParameter(booleanFlagEventBus, "<set-?>");
		this.openDrawerBus = booleanFlagEventBus;
	}

	public DrawerLockController(Bundle args) {
		super(args);
		Intrinsics.checkNotNullParameter(args, "bundle");
	}
}
