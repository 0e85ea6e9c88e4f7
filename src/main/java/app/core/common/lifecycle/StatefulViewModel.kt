package app.core.common.lifecycle

import app.common.dispatch.DispatcherProvider
import app.lifecycle.BaseViewModel2

@Suppress("UNUSED_PARAMETER")
abstract class StatefulViewModel<STATE>(initialState: STATE, dispatcherProvider: DispatcherProvider, flag: Boolean) :
    BaseViewModel2<STATE>(initialState, dispatcherProvider)
