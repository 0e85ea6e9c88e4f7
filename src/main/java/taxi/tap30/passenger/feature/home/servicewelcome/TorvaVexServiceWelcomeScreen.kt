/*
 * Shows a paged welcome walkthrough for a ride service, titled and colored from the navigation
 * arguments, with Next and Previous buttons that step through a ViewPager2. onViewCreated styles
 * the title, buttons and page indicator, sets the paging direction, registers pageChangeListener,
 * wires the buttons and fills a BaseListAdapter with one TorvaVexWelcomeItem per page. The
 * listener passes scroll events to the indicator and, on each selection, updates the Previous
 * button and the Next label. Views are looked up again through requireView() on every use instead
 * of being kept in fields, so these calls work only while the fragment's view exists.
 */
package taxi.tap30.passenger.feature.home.servicewelcome

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.util.load
import app.util.slideUpAndVisible
import taxi.tap30.passenger.play.R
import app.home.viewmodel.ResourceIds
import app.home.viewmodel.StringResources
import app.ride.preview.welcome.TorvaVexServiceWelcomeScreenArgs
import app.common.base.LocaleUtils
import com.google.android.material.button.MaterialButton
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.pagerindicator.PageIndicatorView
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem

class TorvaVexServiceWelcomeScreen : BaseFragment() {

    private val args by navArgs<TorvaVexServiceWelcomeScreenArgs>()

    override val layoutId = R.layout.screen_ride_preview_welcome

    override val applyTopMargin: Boolean
        get() = false

    override fun onBackPressed(): Boolean {
        return true
    }

    fun onPageChanged() {

    }

    fun navigateUp() {
        // Leaves this screen; the Next button calls it when the last page is showing.
        findNavController().popBackStack()
    }

    /**
     * Reads the pager's live position on each call, so both button handlers step from the page
     * actually shown, including one reached by swiping.
     */
    fun getCurrentPage(): Int = requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager).currentItem

    fun setCurrentPage(position: Int) {
        requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager).setCurrentItem(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager).unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(ResourceIds.torvaVexWelcomeTitle).text = args.serviceTitle

        requireView().findViewById<TextView>(ResourceIds.torvaVexWelcomeTitle).setTextColor(args.serviceColor)

        requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomeNext).setBackgroundColor(args.serviceColor)

        requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomePrevious).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_mellow))

        requireView().findViewById<PageIndicatorView>(ResourceIds.torvaVexWelcomeIndicator).setSelectedColor(args.serviceColor)

        // The indicator gets one dot per page in the arguments, the same list that fills the
        // adapter below, so dots and pages stay matched.
        requireView().findViewById<PageIndicatorView>(ResourceIds.torvaVexWelcomeIndicator).setCount(
            args.welcomePages.items.size
        )

        val viewPager2 = requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager).apply {
            // Pages within seven positions of the current one stay created and bound, so their
            // bind block, with its slide-up animations, does not rerun when swiping back among
            // them.
            offscreenPageLimit = 7
        }

        (viewPager2.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // Persian locale lays the pages out right-to-left
        ViewCompat.setLayoutDirection(
            requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager),
            if (LocaleUtils.getLocale() == "fa") ViewCompat.LAYOUT_DIRECTION_RTL else ViewCompat.LAYOUT_DIRECTION_LTR
        )

        // A scaleX of -1 flips the indicator horizontally, so its dots advance in the same
        // direction as right-to-left paging.
        if (LocaleUtils.isRtl()) {
            // Mirror the indicator so it follows the reading direction
            requireView().findViewById<PageIndicatorView>(ResourceIds.torvaVexWelcomeIndicator).scaleX = -1F
        }

        // The same pageChangeListener instance is unregistered in onDestroyView.
        requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager).registerOnPageChangeCallback(pageChangeListener)

        requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomeNext).setSafeOnClickListener {
            // The last index is size - 1: with 3 pages, Next on page 2 leaves the screen, and on
            // page 0 or 1 it moves to the following page.
            if (getCurrentPage() == args.welcomePages.items.size - 1) {
                navigateUp()
            } else {
                setCurrentPage(getCurrentPage() + 1)
            }
        }

        requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomePrevious).setSafeOnClickListener {
            // The guard keeps Previous from asking for a position below 0.
            if (getCurrentPage() > 0) {
                setCurrentPage(getCurrentPage() - 1)
            }
        }

        requireView().findViewById<ViewPager2>(ResourceIds.torvaVexWelcomeViewPager).apply {
            // The adapter has a single layout keyed by TorvaVexWelcomeItem, so every page is bound
            // with the same block.
            adapter = BaseListAdapter<TorvaVexWelcomeItem>().apply {
                addLayout(
                    AdapterItemLayout(TorvaVexWelcomeItem::class, R.layout.item_ride_preview_service_welcome_item) { item, _ ->

                        findViewById<ProgressBar>(ResourceIds.torvaVexWelcomeLoading).indeterminateDrawable.colorFilter = PorterDuffColorFilter(args.serviceColor, PorterDuff.Mode.MULTIPLY)

                        // The title and description calls differ only in their last argument, 500
                        // versus 700, which sets the description's slide-up apart from the
                        // title's.
                        findViewById<TextView>(ResourceIds.torvaVexWelcomeItemTitle).slideUpAndVisible(600L, true, 500L)

                        findViewById<TextView>(ResourceIds.torvaVexWelcomeItemDescription).slideUpAndVisible(600L, true, 700L)

                        findViewById<TextView>(ResourceIds.torvaVexWelcomeItemTitle).text = item.title
                        findViewById<TextView>(ResourceIds.torvaVexWelcomeItemDescription).text = item.description
                        // The image loads from the page's imageUrl each time the page is bound.
                        findViewById<ImageView>(ResourceIds.torvaVexServiceItemImage).load(item.imageUrl)
                    }
                )
            }.also {
                // Each page is copied into a TorvaVexWelcomeItem because the adapter picks the
                // layout by that class, as registered in addLayout above.
                it.setItemsAndNotify(
                    args.welcomePages.items.map {
                        TorvaVexWelcomeItem(it.title, it.description, it.imageUrl)
                    }
                )
                // Asks for a fresh layout pass after the items are swapped in.
                requestLayout()
            }
        }

    }

    /**
     * Created with the fragment, so registration and unregistration both refer to this one object.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Forwarding the scroll state lets the indicator animate while a drag or settle is in
            // progress.
            requireView().findViewById<PageIndicatorView>(ResourceIds.torvaVexWelcomeIndicator).onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Passing the fractional offset lets the indicator move between dots in step with the
            // swipe.
            requireView().findViewById<PageIndicatorView>(ResourceIds.torvaVexWelcomeIndicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onPageChanged()
            requireView().findViewById<PageIndicatorView>(ResourceIds.torvaVexWelcomeIndicator).setSelected(position)
            // Previous is disabled on the first page, where there is nothing to go back to.
            requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomePrevious).isEnabled = position != 0

            // Only positions 0 and 1 change visibility; when paging moves one step at a time,
            // Previous has already been shown at page 1 before any later page is reached.
            when (position) {
                0 -> requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomePrevious).gone()
                1 -> requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomePrevious).visible()
            }

            // The label matches the Next click rule: with 4 pages, position 3 shows the done title
            // and that click leaves the screen, while positions 0 to 2 show the next title.
            requireView().findViewById<MaterialButton>(ResourceIds.torvaVexWelcomeNext).text = if (position == args.welcomePages.items.size - 1)
                getString(
                    StringResources.welcome_done_button_title
                )
            else getString(StringResources.welcome_next_button_title)
        }
    }
}
