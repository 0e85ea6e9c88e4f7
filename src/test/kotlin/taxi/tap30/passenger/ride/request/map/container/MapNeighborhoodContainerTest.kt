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
import app.home.map.HomeMapState
import app.home.map.MapMovementManager
import credit.main.absent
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

/** The neighbourhood tap handler follows its screen's start and stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapNeighborhoodContainerTest {
    class Screen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun stopsAndStartsKeepOneTapObserver() {
        val mapState = HomeMapState(MapMovementManager(), absent())
        startKoin { modules(module { viewModel { mapState } }) }
        val battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java)
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
        val screen = Screen()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.lifecycle.addObserver(MapNeighborhoodContainer(screen))
        repeat(2) { activity.pause().stop().restart().resume() }
        assertEquals(1, ReflectionHelpers.getField<SafeIterableMap<*, *>>(mapState.mapTappedEvents, "mObservers").size())
    }
}
