/*
 * Shows BlockScreen as the start destination of a NavGraph built in code, with the
 * BlockStateHolder from Koin set to a payment block before the activity exists. The test waits for
 * the reason text and checks that the increase-credit button is visible. It then sets the state to
 * null and waits for navigation to reach home_nav_graph, a blank destination. Koin supplies
 * blockModule and the analytics module, with retrofit from AppNetwork, a call-center number store,
 * ErrorParser, dispatchers and ResultViewModel on top.
 */
package taxi.tap30.passenger.feature.block.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.analytics.analyticsModule
import app.block.BlockAction
import app.block.blockModule
import app.common.dispatch.DispatcherProvider
import app.datastore.callcenter.CallCenterNumberStore
import app.errors.ErrorParser
import app.ui.resultstore.ResultViewModel
import core.coroutine.CoroutineDispatchers
import org.junit.After
import testing.AppNetwork
import testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.tap30.passenger.feature.block.BlockState
import taxi.tap30.passenger.feature.block.state.BlockStateHolder
import taxi.tap30.passenger.play.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** A blocked passenger sees why and the top-up button; once unblocked the screen goes home. */
class BlockScreenTest {
    /**
     * lateinit because the AppNetwork is created in setUp with the application context.
     */
    private lateinit var net: AppNetwork

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        net = AppNetwork(context)
        startKoin {
            androidContext(context)
            modules(blockModule(), analyticsModule(), module {
                single { net.retrofit }
                // The concrete store from the loyalty package, given its number as soon as Koin
                // builds it.
                single<CallCenterNumberStore> { app.loyalty.store.CallCenterNumberStore().apply { number = "02100000000" } }
                single { ErrorParser() }
                single<DispatcherProvider> { CoroutineDispatchers.coroutineDispatcherProvider() }
                viewModel { ResultViewModel() }
            })
        }
    }

    @After
    fun tearDown() { stopKoin(); net.stop() }

    @Test
    fun blockedPassengerSeesTheHintAndGoesHomeWhenUnblocked() {
        // The state is set through Koin before the activity and screen exist.
        getKoin().get<BlockStateHolder>().setState(BlockState("unpaid debt", BlockAction.PAYMENT))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        val host = NavHostFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val root = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply { id = 0x7f0fffff }
        // Gives the block destination the action_block_to_home action, which leads to
        // home_nav_graph.
        root.addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.blockFragment; className = BlockScreen::class.java.name; putAction(R.id.action_block_to_home, NavAction(R.id.home_nav_graph)) })
        // Home is a blank Fragment; only its destination id is checked.
        root.addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.home_nav_graph; className = Fragment::class.java.name })
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to it.
        root.startDestination = R.id.blockFragment
        nav.graph = root
        fun view() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The hint must show the reason string passed in BlockState.
        waitFor("hint") { view().findViewById<TextView>(R.id.blockHintText).text.toString() == "unpaid debt" }
        assertEquals(View.VISIBLE, view().findViewById<View>(R.id.blockIncreaseCreditButton).visibility)
        // Setting the state to null is the unblock the test waits on, and the screen must then
        // navigate home.
        getKoin().get<BlockStateHolder>().setState(null)
        waitFor("home") { nav.currentDestination?.id == R.id.home_nav_graph }
    }
}
