/*
 * Checks that map containers observing a fragment's lifecycle do not pile up LiveData observers
 * across stops and starts. Each test starts Koin with a module serving prepared view models. It
 * attaches the container to an empty fragment in a resumed activity and cycles the activity twice.
 * It then counts the observers left on one LiveData of HomeMapState by reading its private
 * mObservers map.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import app.home.map.HomeMapState
import app.home.map.MapMovementManager
import app.map.location.camera.CarLocationViewModel
import core.coroutine.CoroutineDispatchers
import credit.main.absent
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import taxi.tap30.passenger.play.R

/** The home map's containers follow their screen's start and stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapContainersTest {
    class Screen : Fragment() {
        /**
         * An empty FrameLayout is enough, since only the fragment's lifecycle matters here.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @After
    fun tearDown() { stopKoin() }

    /** Adds the container to a shown screen, then stops and starts the screen twice. */
    private fun stopAndStartTwice(container: (Fragment) -> LifecycleObserver) {
        // The theme is set on the activity instance before setup runs its creation.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
        val screen = Screen()
        // commitNow adds the fragment at once, so it is already resumed when the container is
        // added. The lifecycle then replays the earlier events to the new observer.
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.lifecycle.addObserver(container(screen))
        // The fragment follows the activity, so each round gives the container one stop and one
        // start.
        repeat(2) { activity.pause().stop().restart().resume() }
    }

    /**
     * Reads LiveData's private observer map by reflection; its size is the number of registered
     * observers.
     */
    private fun observers(liveData: LiveData<*>) = ReflectionHelpers.getField<SafeIterableMap<*, *>>(liveData, "mObservers").size()

    @Test
    fun stopsAndStartsKeepOneTapObserver() {
        val mapState = HomeMapState(MapMovementManager(), absent())
        startKoin { modules(module { viewModel { mapState } }) }
        val battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java)
        // Sets the shadowed battery's capacity property before the container is created.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        stopAndStartTwice { MapNeighborhoodContainer(it) }
        assertEquals(1, observers(mapState.mapTappedEvents))
    }

    @Test
    fun stopsAndStartsKeepOneMapMovedObserver() {
        val mapState = HomeMapState(MapMovementManager(), absent())
        val cars = CarLocationViewModel(absent("nearbyDrivers", emptyFlow<Any>()), absent(), CoroutineDispatchers.coroutineDispatcherProvider())
        startKoin { modules(module { viewModel { mapState }; viewModel { cars } }) }
        stopAndStartTwice { CarMarkerContainer(it) }
        assertEquals(1, observers(mapState.onMapMoved))
    }
}
