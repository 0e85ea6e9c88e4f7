package app.common.mvi

import app.common.dispatch.DispatcherProvider
import app.core.common.lifecycle.StatefulViewModel
import core.coroutine.CoroutineDispatchers

/**
 * Keeps the state it started from, so it can still be read after the state changes.
 * Without a provider, the default one from CoroutineDispatchers is used.
 */
open class StateViewModel<State>(
    val initialState: State,
    dispatcherProvider: DispatcherProvider = CoroutineDispatchers.coroutineDispatcherProvider(),
) : StatefulViewModel<State>(initialState, dispatcherProvider, true)
