/*
 * Koin resolution function for BooleanFlagEventBus, run by KoinBusController's no-arg lazy the
 * first time the bus is read. It queries the captured scope with the captured qualifier and
 * parameter supplier; both are null there, so the unqualified definition is returned.
 */
package app.ui.base;

import app.event.BooleanFlagEventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class OpenDrawerBusLazyRoot extends Lambda implements Function0 {
	public final Scope $scope;
	public final Qualifier $qualifier;
	public final Function0 $parameters;

	public OpenDrawerBusLazyRoot(Scope scope, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.$scope = scope;
		this.$qualifier = qualifier;
		this.$parameters = parameters;
	}

	@Override
	public final Object invoke() {
		return this.$scope.get(Reflection.getOrCreateKotlinClass(BooleanFlagEventBus.class), this.$qualifier, this.$parameters);
	}
}
