/*
 * Hosts one of several navigation graphs in a single activity, picked by the RideDestination
 * passed in the intent. The companion showFragment stores the destination under the "frag_dest"
 * extra and starts the activity. Favorite and CarpoolTicket destinations are started for a result;
 * all others are started without one. onCreate attaches the feature controller, styles the status
 * bar, then reads the extra back and inflates the matching graph, sometimes overriding its start
 * screen and passing arguments. When opened to select a favorite, onResultProvided returns the
 * chosen FavoriteResultNto to the caller and finishes.
 */
package taxi.tap30.passenger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ui.feature.FeatureController
import app.ui.result.ResultListener
import app.util.deeplink.RideDestination
import app.main.passenger.feature.ride.chat.RideChatArgs
import app.ride.navigation.RideEditDestinationsScreenArgs
import app.ui.StatusBarStyler
import org.koin.android.ext.android.getKoin
import taxi.tap30.core.framework.utils.base.activity.BaseActivity
import taxi.tap30.passenger.play.R

class FragmentActivity : BaseActivity(), ResultListener {
    companion object {
        /**
         * Favorite uses request code 2050 and CarpoolTicket uses 123, so the caller can tell their
         * replies apart in onActivityResult.
         */
        fun showFragment(activity: Activity, fragmentDestination: RideDestination) {
            val intent = Intent(activity, FragmentActivity::class.java)
            intent.putExtra("frag_dest", fragmentDestination)
            if (fragmentDestination is RideDestination.Favorite) {
                // The flag is kept as its own extra so that onResultProvided can check it with
                // getBooleanExtra, defaulting to false for every other destination.
                intent.putExtra(
                    "isSelectingFavorite",
                    fragmentDestination.isSelectingFavorite
                )
                activity.startActivityForResult(
                    intent,
                    2050
                )
            } else if (fragmentDestination is RideDestination.CarpoolTicket) {
                activity.startActivityForResult(
                    intent,
                    123
                )
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Resolved from Koin on the first access of service, not at construction; SYNCHRONIZED mode
     * gives concurrent first accesses the same instance.
     */
    private val lazyService: Lazy<FeatureController> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<FeatureController>()
        }

    private val service: FeatureController
        get() = lazyService.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the controller is attached and the notification shown
        // before the layout, and with it the nav host, is inflated.
        service.addToActivity(this)
        service.showNotification(this)
        setContentView(R.layout.activity_fragment)
        StatusBarStyler.zero(this)
            .darkStatusBarTint()
            .statusBarColor(android.R.color.white)
            .dawn()

        // The layout must contain this nav host, because the !! on the next line throws if
        // findFragmentById returns null.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentactivity_navhost) as NavHostFragment?
        val navController = fragment!!.navController
        val inflater = navController.navInflater
        // A missing extra throws here, since null cannot be cast to the non-null RideDestination;
        // the when must name every subtype for .exhaustive to compile.
        when (val dest = intent.getSerializableExtra("frag_dest") as RideDestination) {
            // Close opens the driver referral graph at that graph's own start destination.
            RideDestination.Close -> {
                navController.setGraph(
                    inflater.inflate(R.navigation.driver_referral_nav_graph)
                )
            }
            is RideDestination.Favorite -> {
                val navGraph = inflater.inflate(R.navigation.ride_request_nav_graph)
                // Changing the start destination on the inflated graph before setGraph makes the
                // favorite list the first screen shown.
                navGraph.setStartDestination(R.id.favorite_list_view)
                navController.setGraph(navGraph)
            }

            is RideDestination.RideEditDestination -> {
                val navGraph = inflater.inflate(R.navigation.in_ride_nav_graph)
                navGraph.setStartDestination(R.id.ride_edit_destination)
                // The bundle becomes the arguments of the start destination, here carrying the
                // ride whose destinations are edited.
                navController.setGraph(
                    navGraph,
                    RideEditDestinationsScreenArgs(dest.ride).toBundle()
                )
            }
            is RideDestination.Reset -> {
                navController.setGraph(inflater.inflate(R.navigation.safety_nav_graph))
            }

            is RideDestination.ArticleDetailDestination -> {
                val navGraph = inflater.inflate(R.navigation.safety_nav_graph)
                navGraph.setStartDestination(R.id.articleDetailScreen)
                val bundle = Bundle().apply {
                    putSerializable("ARG_ARTICLE", dest.article)
                }

                navController.setGraph(navGraph, bundle)
            }
            is RideDestination.Overview -> {
                navController.setGraph(inflater.inflate(R.navigation.reward_nav_graph))
            }
            is RideDestination.RideChat -> {
                val navGraph = inflater.inflate(R.navigation.in_ride_nav_graph)
                navGraph.setStartDestination(R.id.rideChatScreen)

                // Fields are renamed on the way: phoneNumber becomes driverNumber, title becomes
                // driverName and description becomes carModel.
                val args = RideChatArgs(
                    rideId = dest.rideId,
                    chatRoomId = dest.chatRoomId,
                    driverNumber = dest.phoneNumber,
                    driverName = dest.title,
                    carModel = dest.description,
                    plateNumber = dest.plateNumber
                )
                val bundle = args.toBundle()
                navController.setGraph(navGraph, bundle)
            }
            is RideDestination.CarpoolTicket -> {
                navController.setGraph(
                    inflater.inflate(R.navigation.carpool_nav_graph),
                    bundleOf("id" to dest.id)
                )
            }
            is RideDestination.CarpoolTicketTransaction -> {
                // The transaction id goes under "transactionId", with "fromPreBook" fixed to false
                // and "id" explicitly null.
                navController.setGraph(
                    inflater.inflate(R.navigation.carpool_transaction_nav_graph),
                    bundleOf(
                        "transactionId" to dest.id,
                        "fromPreBook" to false,
                        "id" to null
                    )
                )
            }
        }.exhaustive
    }

    /**
     * Returns true only when it consumed the result; any other result type, or a launch not made
     * for favorite selection, returns false.
     */
    override fun onResultProvided(request: Any, result: Any): Boolean {
        if (result is FavoriteResultNto && intent.getBooleanExtra("isSelectingFavorite", false)) {
            val intent = Intent().apply { putExtra("selectedLocation", result) }
            // The location is returned with result code 2049 under "selectedLocation", and finish
            // hands control back to the launching activity.
            setResult(2049, intent)
            finish()
            return true
        }
        return false
    }
}

// Makes the when above an expression so that every destination must be handled.
private val <T> T.exhaustive: T
    get() = this
