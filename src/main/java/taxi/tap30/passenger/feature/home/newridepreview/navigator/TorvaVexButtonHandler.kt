/*
 * Connects the step navigator's submit-button click events to one replaceable click listener,
 * bound to the owner's lifecycle. On ON_START it subscribes to the click events once. Each
 * non-null event passes the navigator's current step to the listener, and a true return is
 * reported back through clickHandled. ON_DESTROY drops the listener so it is no longer held.
 */
package taxi.tap30.passenger.feature.home.newridepreview.navigator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator

class TorvaVexButtonHandler(
    private val torvaVexNavigation: TorvaVexStepNavigator,
    private val lifecycleOwner: LifecycleOwner
) {

    private var onClickListener: ((NavigationStep) -> Boolean)? = null

    private var isObservingClicks = false

    init {

        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // The flag stops a later ON_START, such as after returning from the background,
                // from adding a second observer that would call the listener twice for each click.
                if (isObservingClicks) return
                isObservingClicks = true
                torvaVexNavigation.submitButtonClickedEvents().observe(lifecycleOwner, Observer {
                    lifecycleOwner.lifecycleScope.launchWhenStarted {
                        // If no listener is set, or the listener returns false, the click is left
                        // unacknowledged.
                        if (it != null && onClickListener?.invoke(torvaVexNavigation.currentStep()) == true) {
                            torvaVexNavigation.clickHandled()
                        }
                    }
                })
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                onClickListener = null
            }
        })
    }

    fun setOnClickListener(clickListener: (NavigationStep) -> Boolean) {
        onClickListener = clickListener
    }

}
