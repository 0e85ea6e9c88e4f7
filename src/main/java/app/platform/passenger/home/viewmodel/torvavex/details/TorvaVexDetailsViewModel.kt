package app.platform.passenger.home.viewmodel.torvavex.details

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel

/** The ride preview's service details; no screen of this version asks it for anything yet. */
class TorvaVexDetailsViewModel(coroutineDispatcherProvider: DispatcherProvider) :
    StateViewModel<Unit>(Unit, coroutineDispatcherProvider)
