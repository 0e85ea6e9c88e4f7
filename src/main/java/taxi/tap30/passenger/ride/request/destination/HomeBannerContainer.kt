/*
 * Drives two banners on a fragment's screen that replace each other: a loyalty banner fed by the
 * star count in one shared view model, and an announcement banner fed by the home-page item in
 * another. As a lifecycle observer, it reacts to each start by observing the loyalty state once
 * per view lifecycle owner. Each loyalty update shows that banner, then schedules a delayed check
 * that may slide in the announcement and push the loyalty banner away. Once an announcement has
 * been shown, later starts redraw it at once instead. Every view lookup goes through the
 * fragment's current view, which must exist when these methods run.
 */
package taxi.tap30.passenger.ride.request.destination

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.java.KoinJavaComponent
import app.analytics.EventLoggerKt.log
import app.util.deeplink.MenuDestination
import app.util.load
import app.util.slideDownAndGone
import app.util.slideUpAndVisible
import app.util.toLocaleDigits
import app.menu.NotificationViewModel
import app.loyalty.model.ActivityDestinationNavigator
import app.core.passenger.ride.home.R
import app.feature.home.announcement.AnnouncementViewModel
import app.analytics.AnalyticsEvents.selectAnnouncementBannerEvent
import app.ui.openUrl
import app.carpool.notification.setSafeOnClickListener
import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import taxi.tap30.passenger.datastore.HomePageItem

class HomeBannerContainer(private val fragment: Fragment) : LifecycleObserver {

    private val homeViewModel by fragment.sharedViewModel<AnnouncementViewModel>()

    private val loyaltyViewModel by fragment.sharedViewModel<NotificationViewModel>()

    private val navigator by fragment.inject<ActivityDestinationNavigator>()

    /**
     * Set only after a delayed check finds a non-null item; from then on, created() takes the
     * immediate-redraw path.
     */
    private var isShownAnnouncementBanner = false

    /**
     * Holds the view owner that already has an observer, so restarting with the same view adds no
     * second observer, while a recreated view gets a new owner and is observed again.
     */
    private var observedViewOwner: LifecycleOwner? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun created() {
        if (isShownAnnouncementBanner) {
            showAnnouncementBanner(homeViewModel.currentState.homePage.data)
        } else {
            // Identity comparison, because a new view lifecycle owner is a new object even when it
            // looks equal.
            if (observedViewOwner !== fragment.viewLifecycleOwner) {
                observedViewOwner = fragment.viewLifecycleOwner
                // Every loyalty emission both refreshes the loyalty banner and launches another
                // delayed announcement check.
                loyaltyViewModel.observe(fragment.viewLifecycleOwner) {
                    showLoyaltyBanner(it.loyalty)
                    checkHomePage()
                }
            } else {
                checkHomePage()
            }
        }
    }

    /**
     * Nothing is undone on stop, because the delayed check already pauses while the view is not
     * started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroyed() {
    }

    fun checkHomePage() {
        // launchWhenStarted ties the check to the view's lifecycle, suspending it while the view
        // is stopped; the state is read only after the 4000 ms delay, so it reflects the latest
        // home page.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(4000)
            val homePage = homeViewModel.currentState.homePage.data
            withContext(Dispatchers.Main) {
                showAnnouncementBanner(homePage)
                // A null item hides the card but leaves the flag false, so the next start goes
                // back through the loyalty path.
                if (homePage != null) {
                    isShownAnnouncementBanner = true
                }
            }
        }
    }

    /**
     * Non-clickable items ignore taps. Items without a link open the inbox message with their id,
     * and items with a link open its URL.
     */
    fun onBannerClicked(item: HomePageItem) {
        if (item.tag.clickable) {
            log(selectAnnouncementBannerEvent)
            val link = item.link
            if (link == null) {
                val destinationNavigator = KoinJavaComponent.inject<ActivityDestinationNavigator>(
                        ActivityDestinationNavigator::class.java).value
                destinationNavigator.navigate(
                        fragment.requireActivity(),
                        MenuDestination.InboxMessageScreen(item.id))
            } else {
                fragment.requireContext().openUrl(link.url)
            }
        }
    }

    fun updateMoreInfoVisibility(item: HomePageItem) {
        // Only clickable items get the more-info arrow and a tap listener on the card.
        if (item.tag.clickable) {
            fragment.view!!.findViewById<ImageView>(R.id.announcementBannerMoreInfoImage).visible()
            fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView).setSafeOnClickListener {
                onBannerClicked(item)
            }
        } else {
            fragment.view!!.findViewById<ImageView>(R.id.announcementBannerMoreInfoImage).gone()
        }
    }

    fun showAnnouncementBanner(item: HomePageItem?) {
        if (item == null) {
            fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView).gone()
            return
        }
        // Only the exact type strings "IMAGE" and "TEXT" are handled; any other type leaves every
        // view as it was.
        val isText = item.tag.type == "TEXT"
        if (item.tag.type == "IMAGE") {
            item.tag.image?.let {
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerFullImage).visible()
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerFullImage).isVisible = isText.not()
                // INVISIBLE keeps the card's layout space while hiding it until the image has
                // loaded; the slide-in happens only in the success callback.
                fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView).visibility = View.INVISIBLE
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerFullImage).load(it, onSuccess = {
                    if (fragment.isAdded) {
                        updateMoreInfoVisibility(item)
                        fragment.view!!.findViewById<Group>(R.id.announcementBannerTextGroup).isVisible = isText
                        fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView)
                                .slideUpAndVisible()
                        fragment.view!!.findViewById<View>(R.id.destinationLoyaltyBanner)
                                .slideDownAndGone()
                    }
                })
            }
        }
        if (item.tag.type == "TEXT") {
            updateMoreInfoVisibility(item)
            fragment.view!!.findViewById<Group>(R.id.announcementBannerTextGroup).isVisible = isText
            fragment.view!!.findViewById<ImageView>(R.id.announcementBannerFullImage).isVisible = !isText
            fragment.view!!.findViewById<View>(R.id.destinationLoyaltyBanner)
                    .slideDownAndGone()
            fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView)
                    .slideUpAndVisible()
            // toColorInt parses a color string such as "#FF3366" and throws
            // IllegalArgumentException on text it cannot parse; a missing theme or color gives
            // null, which skips that styling.
            val backgroundColor = item.tag.theme?.backgroundColor?.toColorInt()
            val tintColor = item.tag.theme?.tintColor?.toColorInt()
            tintColor?.also {
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerMoreInfoImage).setColorFilter(it)
            }
            item.tag.iconUrl?.also {
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerIconImage).load(it)
            } ?: kotlin.run {
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerIconImage).setImageDrawable(fragment.requireActivity().getDrawableCompat(R.drawable.ic_subscription_white))
            }
            tintColor?.also {
                fragment.view!!.findViewById<ImageView>(R.id.announcementBannerIconImage).setColorFilter(it)
            }

            fragment.view!!.findViewById<TextView>(R.id.announcementBannerTitleText).apply {
                text = item.tag.title
            }
            tintColor?.also {
                fragment.view!!.findViewById<TextView>(R.id.announcementBannerTitleText).setTextColor(it)
            }
            backgroundColor?.also {
                (fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView) as MaterialCardView).setCardBackgroundColor(it)
            }
            backgroundColor?.also {
                // (255 * 0.08).toInt() = 20, so the icon background has the card's RGB at about 8%
                // opacity, e.g. "#FF3366" becomes argb(20, 255, 51, 102).
                val alpha = (255 * 0.08F).toInt()
                val red = Color.red(it)
                val green = Color.green(it)
                val blue = Color.blue(it)
                val plus = Color.argb(alpha, red, green, blue)
                fragment.view!!.findViewById<View>(R.id.announcementBannerIconBackgroundView).setBackgroundColor(plus)
            }
        }
    }

    fun showLoyaltyBanner(loyalty: Int) {
        // A zero or negative count hides the loyalty banner. A positive count shows it and slides
        // the announcement away, so the banner shown last is the one left on screen.
        if (loyalty <= 0) {
            fragment.view!!.findViewById<View>(R.id.destinationLoyaltyBanner).gone()
        } else {
            fragment.view!!.findViewById<ImageView>(R.id.loyaltyBannerMoreInfoImage).slideUpAndVisible()
            fragment.view!!.findViewById<View>(R.id.destinationLoyaltyBanner).slideUpAndVisible()
            fragment.view!!.findViewById<View>(R.id.announcementBannerRootCardView).slideDownAndGone()
            fragment.view!!.findViewById<TextView>(R.id.loyaltyBannerStarCountText).text = loyalty.toLocaleDigits(false)
            fragment.view!!.findViewById<View>(R.id.destinationLoyaltyBanner).setSafeOnClickListener {
                navigator.navigate(fragment.requireActivity(), MenuDestination.LoyaltyHomeScreen2)
            }
        }
    }

}
