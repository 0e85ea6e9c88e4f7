/*
 * Loads the line graph named by graphName and publishes the outcome through graphLinesLiveData.
 * Each getGraphLines call first sets Idle. It then sets either Failure with the thrown error or
 * Success wrapping the Line in a ConsumableValue.
 */
package app.feature.home.carpool.lines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.home.viewmodel.Line
import app.lifecycle.BaseStateViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarpoolLinesViewModel(
    private val carpoolLinesRepo: RouteLinesSource,
    private val graphName: String,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<Unit>(Unit, coroutineDispatcherProvider) {

    companion object {
        const val HAMSAFAR = "HAMSAFAR"
    }

    private val mutableGraphLines = MutableLiveData<Resource<ConsumableValue<Line>>>()
    val graphLinesLiveData: LiveData<Resource<ConsumableValue<Line>>> = mutableGraphLines


    fun getGraphLines() {
        launch {
            // Idle replaces any earlier result, so observers see the start of every new load.
            mutableGraphLines.value = Idle
            // Only the fetch runs on the IO dispatcher. The LiveData assignments that follow run
            // after withContext returns, back in the launching coroutine's context.
            runCatching { withContext(ioDispatcher()) { carpoolLinesRepo.getLines(graphName) } }
                .onFailure { mutableGraphLines.value = Failure(it) }
                .onSuccess {
                    mutableGraphLines.value =
                        Success(ConsumableValue(it))

                }
        }
    }
}
