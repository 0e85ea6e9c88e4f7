/*
 * Turns a combined stream of optional titles into the hint state that a map pin view reads through
 * LiveData. setTitleFlows passes this container's own title flow, followed by the given flows, to
 * the TitleFlowBuilder and collects the result on the view lifecycle scope.
 */
package taxi.tap30.passenger.ride.request.map.container

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.map.pin.title.TitleFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import taxi.tap30.core.ui.view.MapPinView

class MapPinContainer(
    private val fragment: Fragment,
    private val nearbyPinTitleContainer: TitleFlowBuilder
) : LifecycleObserver {

    /**
     * Gets Hidden for a null title and HintText for any other value. It holds no value until the
     * first title is collected.
     */
    private val pinState = MutableLiveData<MapPinView.HintState>()
    private val titleFlow = MutableStateFlow<String?>(null)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun created() {
        refresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun destroyed() {
    }


    fun refresh() {
    }

    fun titleLiveData(): LiveData<MapPinView.HintState> {
        return pinState
    }

    fun setTitleFlows(vararg titleFlow: Flow<String?>) {
        nearbyPinTitleContainer.generateTitleFlow(this.titleFlow, *titleFlow).let { flow ->
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                flow.collect {
                    if (fragment.isAdded.not()) {
                        // Skip updates once the fragment is no longer added.
                        return@collect
                    }
                    pinState.value = when (it) {
                        null -> MapPinView.HintState.Hidden
                        else -> MapPinView.HintState.HintText(it, null)
                    }
                }
            }
        }
    }
}
