/*
 * Keeps MockRegistry's pending requests in LiveData for the screens. It passes an answer, or a
 * bypass, for a request id back to MockRegistry.
 */
package midera.ui.requests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mock.internal.MockRegistry
import app.mock.library.internal.model.MatchedRequest
import app.rule.model.DefaultResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/** The requests waiting for an answer, and the user's answer to one of them. */
class RequestSelectionViewModel : ViewModel() {
    private val supervisorJob = SupervisorJob()
    val requests = MutableLiveData<List<MatchedRequest>>()

    init {
        // The Main dispatcher lets the collector set requests.value directly, which LiveData
        // allows only on the main thread.
        CoroutineScope(Dispatchers.Main + supervisorJob).launch {
            MockRegistry.pendingRequests().consumeEach { requests.value = it }
        }
    }

    fun selectResponseForRequest(requestId: Int, response: DefaultResponse) = MockRegistry.respondToRequest(requestId, response)

    fun bypassRequest(requestId: Int) = MockRegistry.bypassRequest(requestId)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job ends the consumeEach loop once the ViewModel is cleared.
        supervisorJob.cancel()
    }
}
