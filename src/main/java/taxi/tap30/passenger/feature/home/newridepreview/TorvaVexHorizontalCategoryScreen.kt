/*
 * Shows ride categories as a horizontal pager of service pages with a synced, snapping tab strip,
 * and moves the ride flow forward from the chosen service. The shared view model's `torvaVex`
 * resource drives a loading, loaded or failed view. On success, `bindCategories` rebuilds both
 * adapters and restores the earlier selection. Swipes and taps then report the category and
 * service back to the view model. The flow button, or a guide result that asks for it, calls
 * `navigateToNextStep`, which opens the step that `TorvaVexNavigator` returns for the selected
 * service.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.android.synthetic.main.screen_ride_preview_horizontal_category.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.resource.ids.NavigationStep
import taxi.tap30.passenger.TorvaVexNavigator
import taxi.tap30.passenger.analytics.log
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.feature.home.newridepreview.adapter.RidePreviewHorizontalCategorySliderAdapter
import taxi.tap30.passenger.feature.home.newridepreview.adapter.RidePreviewHorizontalPageViewHolder
import taxi.tap30.passenger.feature.home.newridepreview.adapter.RidePreviewTabsAdapter
import passenger.torvavex.decoration.CenteredItemDecoration
import passenger.torvavex.decoration.RideCarouselSnapHelper
import taxi.tap30.passenger.feature.home.newridepreview.navigator.TorvaVexButtonHandler
import taxi.tap30.passenger.util.getDp
import taxi.tap30.passenger.util.load

/**
 * The fragment keeps no selection of its own: category and service always live in the view model,
 * and the pager and tabs are brought in line with it.
 */
class TorvaVexHorizontalCategoryScreen : BaseFragment() {

    /**
     * Scoped to the activity, so any other screen that asks for it the same way sees the same
     * selection and loaded data.
     */
    private val torvaVexViewModel: TorvaVexViewModel by viewModel(
            owner = {
                ViewModelOwner.from(requireActivity(), requireActivity())
            })

    private val torvaVexFlow: TorvaVexNavigator by inject()
    private val categoryTracker = TorvaVexTabTracker()
    /**
     * Held so the next `bindCategories` call can remove the old listener before it adds a new one;
     * without this, listeners would pile up on each reload.
     */
    private var tabScrollListener: RecyclerView.OnScrollListener? = null
    private var tabSnapHelper: RideCarouselSnapHelper? = null

    /**
     * Returns true only if it navigated. It returns false when no service is selected or when the
     * navigator returns a step this screen does not handle, so callers can tell whether the click
     * was used.
     */
    private fun navigateToNextStep(): Boolean {
        torvaVexViewModel.currentSelectedService ?: return false
        val nextStep =
                torvaVexFlow.getNextStep(torvaVexViewModel.currentSelectedService!!.toNto())
        if (nextStep == NavigationStep.RideRequestOption) {
            navigateToRideRequestOption()
            return true
        }
        if (nextStep == NavigationStep.LineSelection) {
            navigateToLineSelection()
            return true
        }

        if (nextStep == NavigationStep.Guide) {
            // The guide is marked seen before navigation, so a later `getNextStep` call for this
            // service can return a different step.
            torvaVexViewModel.currentSelectedService?.let {
                torvaVexViewModel.markGuideAsSeen(it)
            }
            findNavController().navigate(TorvaVexHorizontalCategoryScreenDirections.actionToGuide(true))
            return true
        }

        return false
    }

    /**
     * Pairs the selected service view on the current page with the shared-element name.
     * `ViewPager2` keeps its pages in an inner `RecyclerView`, which is child 0. On devices below
     * Lollipop it returns null, and callers then navigate without a transition.
     */
    private fun buildTransitionExtras(): FragmentNavigator.Extras? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                null
            else FragmentNavigatorExtras(
                    ((torvaVexViewPager.getChildAt(0) as RecyclerView)
                            .findViewHolderForAdapterPosition(torvaVexViewPager.currentItem)
                            as RidePreviewHorizontalPageViewHolder).selectedView
                            to "selectedServiceLayout")


    private fun navigateToRideRequestOption() {
        buildTransitionExtras()?.let {
            findNavController().navigate(TorvaVexHorizontalCategoryScreenDirections.actionToRideRequestOption(), it)
        } ?: findNavController().navigate(TorvaVexHorizontalCategoryScreenDirections.actionToRideRequestOption())
    }

    private fun navigateToLineSelection() {
        buildTransitionExtras()?.let {
            findNavController().navigate(TorvaVexHorizontalCategoryScreenDirections.actionTorvaVexLineSelection(), it)
        } ?: findNavController().navigate(TorvaVexHorizontalCategoryScreenDirections.actionTorvaVexLineSelection())
    }


    private fun setCurrentPage(position: Int) {
        torvaVexViewPager.currentItem = position
    }

    /**
     * Called with the page the pager settled on. The tracker event reads `currentItem`, which
     * equals `position` on that path. The view model then gets the category index and the service
     * currently selected on that page's view holder, and the tab highlight moves to match.
     */
    private fun onCategorySelected(position: Int) {
        torvaVexViewModel.torvaVex.value?.data?.torvaVex?.categories?.let {
            val category = it.get(torvaVexViewPager.currentItem)
            category?.let {
                categoryTracker.sendEvent(it.title)
            }
        }

        torvaVexViewModel.selectedTorvaVexCategory(position)
        torvaVexViewModel.selectedTorvaVexService(((torvaVexViewPager.getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(position)
                as RidePreviewHorizontalPageViewHolder)
                .selectedItem)
        (torvaVexTabLayout.adapter as RidePreviewTabsAdapter).updateSelection(position)

    }


    override val layoutId: Int
        get() = R.layout.screen_ride_preview_horizontal_category


    /**
     * When the guide returns with `should_check_next_step` set, the flow goes on from the current
     * selection. The result is consumed either way; other request keys go to the base class.
     */
    override fun onResultProvided(request: Any, result: Any): Boolean =
            when (request) {
                TorvaVexGuideDialogScreen.Companion.ResultKey -> {
                    if ((result as Bundle).getBoolean("should_check_next_step")) {
                        navigateToNextStep()
                    }
                    true
                }
                else -> super.onResultProvided(request, result)
            }

    override fun onResume() {
        super.onResume()
        // Returning from a later step puts the flow back on category selection
        val currentStep = torvaVexFlow.currentStep()
        if (currentStep != NavigationStep.Initial &&
                currentStep != NavigationStep.CategorySelection) {
            torvaVexFlow.setCurrentStep(NavigationStep.CategorySelection)
        }
    }

    /**
     * Reacts only when scrolling settles, so a fling across several pages produces one selection
     * instead of one per page passed.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                onCategorySelected(torvaVexViewPager.currentItem)
            }
        }
    }

    /**
     * Finds the category that contains the selected service's key. For example, with categories
     * [A(s1, s2), B(s3)] and s3 selected, the index is 1. `indexOfFirst` never returns null; it
     * returns -1 when nothing matches, which is turned into null.
     */
    private fun bindCategories(categories: List<TorvaVexCategory>) {
        var categoryIndex: Int? =
                categories.indexOfFirst { torvaVexCategory ->
                    torvaVexCategory.services.any {
                        it.key == torvaVexViewModel.getCurrentState().torvaVexSelectedService?.torvaVexServiceKey
                    }
                }

        if (categoryIndex != null && categoryIndex < 0) {
            categoryIndex = null
        }

        // With a match, the view model is told the new category index. With no match, the index
        // already held in the view model is reused.
        val tempCategoryIndex = categoryIndex?.let { index ->
            torvaVexViewModel.selectedTorvaVexCategory(index)
            index
        } ?: run {
            // This fallback requires torvaVexSelectedCategoryLiveData to already hold a value,
            // otherwise the !! throws.
            torvaVexViewModel.torvaVexSelectedCategoryLiveData.value!!
        }

        // Looks up the service with the selected key in the new list and selects that object, so
        // the view model holds the freshly loaded instance.
        categories.map { it.services }.flatten().firstOrNull { item ->
            item.key == torvaVexViewModel.getCurrentState().torvaVexSelectedService?.torvaVexServiceKey
        }?.let { previousService ->
            torvaVexViewModel.selectedTorvaVexService(previousService)
        }


        // The page callback and both click handlers are detached while the data and position are
        // changed in code, so those changes do not count as user selections. They are attached
        // again at the end.
        torvaVexViewPager.unregisterOnPageChangeCallback(pageChangeListener)
        val categoryAdapter = (torvaVexViewPager.adapter as RidePreviewHorizontalCategorySliderAdapter)
        val tabsAdapter = (torvaVexTabLayout.adapter as RidePreviewTabsAdapter)
        categoryAdapter.onItemClicked = null
        tabsAdapter.onTabClicked = null
        categoryAdapter.updateAdapter(
                categories,
                torvaVexViewModel.currentSelectedService)
        // The enter transition is held until the pager and tabs have reached the restored
        // position, then released below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition()
        }
        // Each bind creates a new snap helper, so the previous one's scroll listener is removed
        // first.
        tabSnapHelper?.let { torvaVexTabLayout.removeOnScrollListener(it.scrollListener) }
        val rideCarouselSnapHelper = RideCarouselSnapHelper()
        tabSnapHelper = rideCarouselSnapHelper
        rideCarouselSnapHelper.attachToRecyclerView(torvaVexTabLayout)
        tabsAdapter.setItemsAndNotify(categories)
        tabScrollListener?.let { torvaVexTabLayout.removeOnScrollListener(it) }
        // When the tab strip stops scrolling, the tab snapped into place becomes the highlighted
        // one, keeping the highlight on the tab in view.
        tabScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rideCarouselSnapHelper.findSnapView(recyclerView.layoutManager)?.let { snapView ->
                        recyclerView.findContainingViewHolder(snapView)?.let {
                            (torvaVexTabLayout.adapter as RidePreviewTabsAdapter).updateSelection(it.adapterPosition)
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }.also { torvaVexTabLayout.addOnScrollListener(it) }
        // Jumps to the restored page without animation; the page callback is not yet registered,
        // so this does not call `onCategorySelected`.
        torvaVexViewPager.setCurrentItem(tempCategoryIndex, false)
        rideCarouselSnapHelper.scrollTo(tempCategoryIndex, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startPostponedEnterTransition()
        }
        // Picking a service inside a page updates category and service together and logs the
        // service key.
        categoryAdapter.onItemClicked = { categoryPosition, item ->
            torvaVexViewModel.selectedTorvaVexCategory(categoryPosition)
            torvaVexViewModel.selectedTorvaVexService(item)
            log(TorvaVexEvents.selectCarCategory(item.key))
        }
        // A tab tap moves the tab strip and the pager. The view model is updated by the page
        // callback once the pager settles.
        tabsAdapter.onTabClicked = { position, _ ->
            rideCarouselSnapHelper.scrollTo(position, true)
            setCurrentPage(position)
            categoryTracker.tabSelected()
        }

        // Registered last so that only changes made after the restore reach `onCategorySelected`.
        torvaVexViewPager.registerOnPageChangeCallback(pageChangeListener)

    }

    private fun createTabsAdapter(): RidePreviewTabsAdapter {
        // Horizontal with reversed layout, so the first tab is placed at the end edge.
        torvaVexTabLayout.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        val centeredItemDecoration = CenteredItemDecoration(getDp(16))
        torvaVexTabLayout.addItemDecoration(centeredItemDecoration)
        return RidePreviewTabsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The info click on a page opens the guide with `false`, unlike the `true` passed on the
        // next-step path.
        torvaVexViewPager.adapter = RidePreviewHorizontalCategorySliderAdapter {
            log(TorvaVexEvents.selectCarCategoryInfo)
            findNavController().navigate(TorvaVexHorizontalCategoryScreenDirections.actionToGuide(false))
        }
        torvaVexViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        val tabsAdapter = createTabsAdapter()
        torvaVexTabLayout.adapter = tabsAdapter

        // Success shows the content and rebuilds it. Idle hides the content and shows a shimmer
        // with the loading image. Failure hides both views.
        torvaVexViewModel.torvaVex.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Success -> {
                    torvaVexHorizontalLoadingShimmer.visibility = View.GONE
                    torvaVexHorizontalLoadedLayout.visibility = View.VISIBLE
                    bindCategories(it.data.torvaVex.categories)
                }

                is Idle -> {
                    torvaVexHorizontalLoadedLayout.visibility = View.GONE
                    torvaVexHorizontalLoadingCarImage.load(torvaVexViewModel.torvaVexLoadingImageUrl)
                    torvaVexHorizontalLoadingShimmer.startShimmerAnimation()
                    torvaVexHorizontalLoadingShimmer.visibility = View.VISIBLE
                }

                is Failure -> {
                    torvaVexHorizontalLoadedLayout.visibility = View.GONE
                    torvaVexHorizontalLoadingShimmer.visibility = View.GONE
                }
            }
        })

        // The flow button moves forward only while the flow is at category selection. For any
        // other step the handler gets false.
        TorvaVexButtonHandler(torvaVexFlow, viewLifecycleOwner)
                .apply {
                    onClickListener = {
                        when (it) {
                            is NavigationStep.CategorySelection -> {
                                navigateToNextStep()
                            }
                            else -> false
                        }
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
