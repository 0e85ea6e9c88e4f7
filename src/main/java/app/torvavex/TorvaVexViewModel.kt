package app.torvavex

import app.home.lifecycle.AppStateProvider
import app.lifecycle.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TorvaVexViewModel : BaseViewModel() {

    private fun watchApplicationStatus() {
        launch {
            withContext(ioDispatcher()) {
                // The state must hold for 1000 ms before it is handled, so a brief trip to the
                // background is ignored. Only BACKGROUND reports a status.
                backgroundStatusDataStore.state.distinctUntilChanged()
                    .debounce(1000)
                    .collectLatest { it ->
                        if (it == AppStateProvider.AppState.BACKGROUND) {
                            torvaVexScreenStatusChanged(TorvaVexScreenStatus.Background)
                        }
                    }
            }
        }
    }
}
