/*
 * Base fragment that resolves its BooleanFlagEventBus from Koin's root scope on first use. A
 * synchronized lazy ensures that concurrent first reads resolve it only once. Koin must already be
 * started when a controller is constructed, because the root scope is fetched in the constructor.
 */
package app.ui.base;

import android.os.Bundle;

import app.event.BooleanFlagEventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class KoinBusController extends RxBaseFragment {
	public final Lazy openDrawerBusLazy;

	public KoinBusController() {
		this.openDrawerBusLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OpenDrawerBusLazyRoot(org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null, null));
	}

	public KoinBusController(Bundle args) {
		super(args);
		Intrinsics.checkNotNullParameter(args, "bundle");
		this.openDrawerBusLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OpenDrawerBusLazyScope(org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null, null));
	}

	public final BooleanFlagEventBus getOpenDrawerBus() {
		return (BooleanFlagEventBus) this.openDrawerBusLazy.getValue();
	}
}
