package taxi.tap30.passenger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.builders.RootScopeBuilder
import app.di.component.RootComponent
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseActivity
import taxi.tap30.passenger.ui.controller.LoggedInController

/** Hosts the ride's Conductor controllers: finding a driver, then the ride and its rating. */
@ContainerOptions(CacheImplementation.NO_CACHE)
class RideActivity : BaseActivity<RootComponent>() {
    @JvmField
    var container: ConstraintLayout? = null

    lateinit var router: Router

    override fun injectDependencies(rootComponent: RootComponent) = rootComponent.injectTo(this)

    override fun getComponentBuilder() = RootScopeBuilder(applicationContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride)
        RideActivity_ViewBinding(this)
        router = Conductor.attachRouter(this, container!!, null)
        val ride = intent.getSerializableExtra(RIDE) as? Ride
        router.setRoot(
            RouterTransaction.with(
                if (ride != null) LoggedInController.createBrateNor(ride, intent.getIntExtra(NEAR_DRIVERS, -1))
                else LoggedInController.createRideController()
            )
        )
    }

    /** This activity has no side menu, so it is always locked. */
    fun lockMenu() = Unit

    override fun onBackPressed() {
        if (::router.isInitialized && router.handleBack()) return
        super.onBackPressed()
    }

    companion object {
        private const val RIDE = "ride"
        private const val NEAR_DRIVERS = "nearDrivers"

        fun createForBrateNor(context: Context, ride: Ride, nearDrivers: Int): Intent =
            Intent(context, RideActivity::class.java).putExtra(RIDE, ride).putExtra(NEAR_DRIVERS, nearDrivers)

        fun createForUntippedRide(context: Context): Intent = Intent(context, RideActivity::class.java)
    }
}
