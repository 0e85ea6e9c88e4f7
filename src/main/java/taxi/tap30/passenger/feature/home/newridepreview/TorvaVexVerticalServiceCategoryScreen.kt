/*
 * Shows service categories in a vertical list that rests collapsed at a height sized to the
 * selected category and can grow into an expanded, near full-screen list. Data arrives from the
 * torvaVex LiveData in torvaVexViewModel and goes through renderTorvaVex. That function stores the
 * selected category, service key and max size in rideStateViewModel, hands them to the list
 * adapter and sizes the root layout. Header taps, swipes, back presses and item selection run
 * animateExpand or animateCollapse, and each calls rideStateViewModel.changeState only when its
 * animation ends. An observer on that flag records the matching step in the step navigator and
 * freezes the list while collapsed, and the submit button goes through proceedToNextStep to the
 * next screen with a shared-element transition.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.shared.common.resource.Loading
import app.common.resource.Resource
import app.common.resource.Success
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.analytics.EventLoggerKt.log
import app.torvavex.TorvaVexCategoriesViewModel
import app.torvavex.TorvaVexData
import app.torvavex.TorvaVexEvents
import app.torvavex.TorvaVexService
import app.torvavex.TorvaVexViewModel
import app.torvavex.SwipeGestureListener
import app.torvavex.TorvaVexNavDirections
import app.carpool.navigation.TripActions
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.play.R.id.torvaVexGestureRootLayout
import taxi.tap30.passenger.play.R.id.torvaVexVerticalCategoryBackButton
import taxi.tap30.passenger.play.R.id.torvaVexVerticalCategoryExpandableLayout
import taxi.tap30.passenger.play.R.id.torvaVexVerticalCategoryList
import taxi.tap30.passenger.play.R.id.torvaVexVerticalCategoryRootView
import taxi.tap30.passenger.play.R.id.torvaVexVerticalCategoryShowServices
import taxi.tap30.passenger.play.R.id.torvaVexVerticalCategoryTitle
import torvavex.adapter.TorvaVexItemViewHolder
import torvavex.adapter.TorvaVexVerticalCategoryAdapter
import taxi.tap30.passenger.feature.home.newridepreview.navigator.TorvaVexButtonHandler
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import app.carpool.notification.setSafeOnClickListener

/**
 * Every helper looks its views up through requireView, so none of them may run before
 * onViewCreated or after the view is destroyed.
 */
class TorvaVexVerticalServiceCategoryScreen : BaseFragment() {
    companion object {
    }

    /**
     * Scoped to the host activity through Koin's sharedViewModel, so the selected service and the
     * torvaVex resource outlive this fragment's view.
     */
    private val torvaVexViewModel: TorvaVexViewModel by sharedViewModel()

    /**
     * Holds the expanded flag plus the selected category, selected service key and max category
     * size that the sizing code reads.
     */
    private val rideStateViewModel: TorvaVexCategoriesViewModel by sharedViewModel()

    /**
     * Resolves the step that follows a selected service and records which step this screen is on.
     */
    private val stepNavigator: TorvaVexStepNavigator by inject()

    /**
     * Header look for the collapsed list: header and show-services icon visible, back button
     * hidden, collapse title at 12sp in the disabled text color.
     */
    private fun showCollapsedState() {
        requireView().findViewById<ConstraintLayout>(torvaVexVerticalCategoryExpandableLayout).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(torvaVexVerticalCategoryBackButton).visibility = View.GONE
        requireView().findViewById<ImageView>(torvaVexVerticalCategoryShowServices).visibility = View.VISIBLE

        requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle)
            .text = getString(R.string.ride_preview_vertical_category_collapse_title)
        // The text appearance is applied before the color and size so those explicit values are
        // not overridden by whatever the style defines.
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle),
            R.style.TorvaVexVerticalTitle_Normal
        )
        requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle).setTextColor(
            requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle).context.getColorFromTheme(
                R.attr.colorTextDisabled
            )
        )
        requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle).textSize =
            12F
    }

    /**
     * Header look for the expanded list, with the back button shown and the show-services icon
     * hidden.
     */
    private fun showExpandedState() {
        requireView().findViewById<ConstraintLayout>(torvaVexVerticalCategoryExpandableLayout).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(torvaVexVerticalCategoryBackButton).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(torvaVexVerticalCategoryShowServices).visibility = View.GONE

        requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle)
            .apply {
                // The title starts transparent and fades in over 600ms; withStartAction swaps
                // style, color, 14sp size and expand title when the fade begins, so the switch
                // happens while the title is still invisible.
                alpha = 0F
                animate().alpha(1F).withStartAction {
                    TextViewCompat.setTextAppearance(
                        requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle),
                        R.style.TorvaVexVerticalTitle_Bold
                    )
                    requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle)
                        .setTextColor(
                            requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle).context.getColorFromTheme(
                                R.attr.titleTextColor
                            )
                        )
                    requireView().findViewById<TextView>(torvaVexVerticalCategoryTitle).textSize =
                        14F

                    text = getString(R.string.ride_preview_vertical_category_expand_title)
                }
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(600)
                    .start()
            }
    }

    /**
     * Returns true when it navigated and false when no service is selected or the next step for
     * that service is not one handled here; the submit handler reports this result.
     */
    private fun proceedToNextStep(): Boolean {
        if (torvaVexViewModel.getCurrentSelectedService() == null) return false
        when (stepNavigator.getNextStep(ExtensionKt.toNto(torvaVexViewModel.getCurrentSelectedService()!!))) {
            NavigationStep.RideRequestOption -> {
                navigateToRideRequestOption()
                return true
            }
            NavigationStep.LineSelection -> {
                navigateToLineSelection()
                return true
            }
            // For both guide steps the guide is marked seen for the selected service before it
            // opens with true, while the adapter's guide callback opens it with false.
            NavigationStep.Guide, NavigationStep.GuideToLines -> {
                torvaVexViewModel.getCurrentSelectedService()?.let {
                    torvaVexViewModel.markGuideAsSeen(it)
                }
                findNavController().navigate(
                    TorvaVexNavDirections.actionToGuide(
                        true
                    )
                )
                return true
            }
            else -> return false
        }
    }

    /**
     * Does nothing when already expanded. The flag flips in the animation's end callback, so the
     * observer's step update and list unfreeze happen after the growth finishes.
     */
    private fun expandPreview() {
        if (!rideStateViewModel.currentState.isExpanded) {
            animateExpand {
                rideStateViewModel.changeState()
            }
        }
    }

    /**
     * Builds the shared-element extras from the selected row's selectedView under the name
     * "selectedServiceLayout". The row at the adapter's selectedCategoryPosition must be laid out
     * as a CategoryViewHolder for the cast to succeed.
     */
    private fun createTransitionExtras(): FragmentNavigator.Extras {
        val adapter = requireView()
            .findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .adapter as TorvaVexVerticalCategoryAdapter
        val selectedCategoryView = requireView()
            .findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .findViewHolderForAdapterPosition(adapter.selectedCategoryPosition) as TorvaVexItemViewHolder.CategoryViewHolder
        return FragmentNavigator.Extras.Builder()
            .addSharedElement(selectedCategoryView.selectedView, "selectedServiceLayout").build()
    }

    override val layoutId: Int = R.layout.screen_ride_preview_vertical_service_category

    /**
     * Shrinks the root layout from its current height to one that fits the selected category, then
     * runs onFinished. The target is 64dp + 48dp + (services - 1) × 48dp + 14dp. It uses the
     * selected category's service count or, with no selected category, the max size; three
     * services give 64 + 48 + 96 + 14 = 222dp.
     */
    private fun animateCollapse(onFinished: () -> Unit) {
        val adapter = requireView()
            .findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .adapter as TorvaVexVerticalCategoryAdapter

        val selectedPosition = adapter.selectedCategoryPosition
        val targetHeight =
            getDp(64) + getDp(48) +
                (rideStateViewModel.getSelectedCategory()?.services?.size
                    ?: rideStateViewModel.getMaxSize()).minus(1) * getDp(48) + getDp(
                14
            )
        // Positive when the root is taller than the target. Each frame sets target + (1 -
        // fraction) × delta, so with a 700dp root and a 222dp target the delta is 478dp and the
        // halfway frame sets 461dp.
        val heightDelta =
            (requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView).height - targetHeight)

        // animator
        ObjectAnimator.ofFloat(1.0f).also { serviceCategoryAnimator ->
            serviceCategoryAnimator.addUpdateListener(object :
                    ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // Scrolling to the selected category on every frame keeps it in view while
                        // the list shrinks around it.
                        requireView()
                            .findViewById<RecyclerView>(torvaVexVerticalCategoryList)
                            .scrollToPosition(selectedPosition)

                        val height =
                            targetHeight.toFloat() + (1F - animation.animatedFraction) * heightDelta

                        (requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView)
                            .also {
                                it.layoutParams = it.layoutParams.also { params ->
                                    params.height = height.toInt()
                                }
                            })
                        // onFinished runs on the frame whose fraction reaches 1, so state changes
                        // wait until the list has its collapsed height.
                        if (animation.animatedFraction == 1F) {
                            onFinished()
                        }
                    }
                })

            // Only animatedFraction is read, so the animator's float values do not affect the
            // heights; the animator's default duration applies.
            serviceCategoryAnimator.start()

            // On Lollipop and later the status bar is made transparent as the collapse starts,
            // whereas animateExpand sets it to white.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity?.window?.statusBarColor = Color.TRANSPARENT
            }
        }
        // These run right after the animator starts, not at its end, so the header and adapter
        // switch to the collapsed look before the shrinking frames play.
        showCollapsedState()
        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .run {
                (adapter as TorvaVexVerticalCategoryAdapter).collapse()
            }
    }

    /**
     * Grows the root layout using its screen position, then shows the expanded header and runs
     * onFinished on the last frame.
     */
    private fun animateExpand(onFinished: () -> Unit) {
        // getLocationOnScreen fills x at index 0 and y at index 1; only the y is used.
        val rootViewSelectedLocation = IntArray(2)
        requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView)
            .getLocationOnScreen(rootViewSelectedLocation)

        val initialHeight =
            requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView).height
        val dp44 = getDp(44)
        val finalHeight = rootViewSelectedLocation[1] - dp44

        ObjectAnimator.ofFloat(1.0f).also { serviceCategoryAnimator ->
            serviceCategoryAnimator.addUpdateListener(object :
                    ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // The animated growth is the root's screen y minus 44dp, added on top of
                        // the starting height. For example, with 300px initial, y = 900px and 44dp
                        // = 132px, the last frame sets 1068px.
                        val height =
                            initialHeight + animation.animatedFraction * finalHeight

                        (requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView)
                            .also {
                                it.layoutParams = it.layoutParams.also { params ->
                                    params.height = height.toInt()
                                }
                            })
                        if (animation.animatedFraction == 1F) {
                            showExpandedState()
                            onFinished.invoke()
                        }
                    }
                })

            serviceCategoryAnimator.start()

            // The adapter switches to its expanded mode as the growth starts, while
            // showExpandedState waits for the last frame.
            requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList).run {
                (adapter as TorvaVexVerticalCategoryAdapter).expand()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity?.window?.statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }
        }
    }

    /**
     * Shared-element extras are passed only on Lollipop and later; older versions navigate without
     * them.
     */
    private fun navigateToRideRequestOption() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findNavController().navigate(
                TripActions.actionToRideRequestOption(),
                createTransitionExtras()
            )
        } else {
            findNavController().navigate(TripActions.actionToRideRequestOption())
        }
    }

    /**
     * Same version split as navigateToRideRequestOption, toward line selection.
     */
    private fun navigateToLineSelection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findNavController().navigate(
                TripActions.actionTorvaVexLineSelection(),
                createTransitionExtras()
            )
        } else {
            findNavController().navigate(TripActions.actionTorvaVexLineSelection())
        }
    }

    /**
     * Selection depends on the state. When expanded, the adapter marks the row and the list
     * collapses; only after the animation is the service committed and the flag flipped. When
     * collapsed, the service is committed at once.
     */
    private fun onServiceSelected(
        tag: TorvaVexService,
        selectedCategoryPosition: Int,
        selectedServicePosition: Int
    ) {
        val adapter = (requireView()
            .findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .adapter as TorvaVexVerticalCategoryAdapter)

        if (rideStateViewModel.currentState.isExpanded) {
            adapter.setSelectedCategory(
                selectedCategoryPosition,
                selectedServicePosition
            )
            animateCollapse {
                torvaVexViewModel.selectedTorvaVexService(tag)
                rideStateViewModel.changeState()
            }
        } else {
            // While collapsed the list is kept frozen with suppressLayout(true). The freeze is
            // lifted around setSelectedCategory so the adapter's change can lay out, then applied
            // again.
            requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
                .suppressLayout(false)
            adapter.setSelectedCategory(
                selectedCategoryPosition,
                selectedServicePosition
            )
            requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
                .suppressLayout(true)
            torvaVexViewModel.selectedTorvaVexService(tag)
        }
    }

    /**
     * Writes the step on the IO dispatcher: ExpandedCategories while expanded and TorvaVex while
     * collapsed. The click handler in onViewCreated proceeds only for the TorvaVex step.
     */
    private fun updateExpandedState(expanded: Boolean) {
        launch {
            withContext(coroutineContexts.ioDispatcher()) {
                if (expanded)
                    stepNavigator.setCurrentStep(NavigationStep.ExpandedCategories)
                else
                    stepNavigator.setCurrentStep(NavigationStep.TorvaVex)
            }
        }
    }

    /**
     * Sets the collapsed root height at once, without animation, from the given row count with the
     * same formula as animateCollapse; one row gives 64 + 48 + 0 + 14 = 126dp. renderTorvaVex
     * passes getMaxSize here.
     */
    private fun setCollapsedHeight(sizeSelectedCategory: Int) {
        // Layout is unfrozen for the collapse and scroll below and frozen again at the end, so the
        // list stays parked on the selected category.
        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .suppressLayout(false)
        showCollapsedState()

        val height =
            getDp(64) + getDp(48) + getDp(48) * sizeSelectedCategory.minus(
                1
            ) + getDp(14)
        requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView)
            .also {
                it.layoutParams = it.layoutParams.also { params ->
                    params.height = height
                }
            }
        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .run {
                (adapter as TorvaVexVerticalCategoryAdapter).collapse()
            }


        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList).scrollToPosition(
            (requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList).adapter as TorvaVexVerticalCategoryAdapter).selectedCategoryPosition
        )
        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .suppressLayout(true)
    }

    /**
     * Success updates the selection and the list, Failure hides the header, and Idle and Loading
     * show the loading placeholder.
     */
    private fun renderTorvaVex(resource: Resource<TorvaVexData>) {
        when (resource) {
            is Success -> {
                // When a service is already selected, the first category holding a service with
                // its key is found. That category becomes the selected one only if none is set
                // yet, so an earlier choice is kept, while the service key is always stored. If no
                // category holds the key, neither value changes.
                torvaVexViewModel.currentState.torvaVexSelectedService?.let { torvaVexSelectedService ->
                    resource.data.torvaVex.categories.firstOrNull { item ->
                        val filtered =
                            item.services.filter { it.key == torvaVexSelectedService.torvaVexServiceKey }
                        filtered.size > 0
                    }?.also { selectedCategory ->
                        if (rideStateViewModel.getSelectedCategory() == null) {
                            rideStateViewModel.setSelectedCategory(selectedCategory)
                        }
                        rideStateViewModel.setSelectedServiceKey(
                            torvaVexSelectedService.torvaVexServiceKey)
                    }
                }
                // Max size is refreshed before the adapter update and the height change, both of
                // which read it.
                rideStateViewModel.setMaxSize(resource.data.torvaVex.categories)

                (requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList).adapter as TorvaVexVerticalCategoryAdapter).run {
                    updateAdapter(
                        resource.data.torvaVex.categories,
                        rideStateViewModel.getMaxSize(),
                        rideStateViewModel.getSelectedServiceKey(),
                        rideStateViewModel.getSelectedCategory()?.key
                    )
                }

                setCollapsedHeight(rideStateViewModel.getMaxSize())
            }

            is Failure -> {
                requireView().findViewById<ConstraintLayout>(torvaVexVerticalCategoryExpandableLayout)
                    .visibility = View.GONE
            }
            is Idle, Loading -> showLoading()
        }
    }

    /**
     * While expanded, back is consumed to log the event and collapse; otherwise the base class
     * decides.
     */
    override fun onBackPressed(): Boolean {
        if (rideStateViewModel.currentState.isExpanded) {
            log(
                TorvaVexEvents.rideClickDownEvent
            )
            animateCollapse {
                rideStateViewModel.changeState()
                // This re-renders the data that was skipped while expanded. It requires
                // torvaVex to already hold a value.
                renderTorvaVex(torvaVexViewModel.torvaVex.value!!)
            }
            return true
        } else
            return super.onBackPressed()
    }

    /**
     * The adapter is cleared before super.onDestroyView, while requireView still returns the view.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .adapter = null
        super.onDestroyView()
    }

    override fun onResultProvided(request: Any, result: Any): Boolean {
        // Guide results are always consumed; only when the bundle flag is true does the submit go
        // on, as a press would, so the request (or the service's next step) follows the guide.
        if (request == TorvaVexGuideDialogScreen.Companion.ResultKey) {
            // A result that is not a Bundle, or that lacks the flag, does not compare equal to
            // true and submits nothing.
            if ((result as? Bundle)?.getBoolean(TorvaVexGuideDialogScreen.SHOULD_CHECK_NEXT_STEP) == true) stepNavigator.submitButtonClicked()
            return true
        }
        return super.onResultProvided(request, result)
    }

    /**
     * Each resume records the step again for the current expanded flag, except when the
     * navigator's current step is PreservedStep, which is left as it is.
     */
    override fun onResume() {
        super.onResume()
        if (stepNavigator.currentStep() != NavigationStep.PreservedStep)
            updateExpandedState(rideStateViewModel.currentState.isExpanded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition is held until the list has been laid out, so shared elements have
        // their final positions. If the list is already laid out the transition starts now;
        // otherwise a one-shot layout listener starts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition()
            requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
                .apply {
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        startPostponedEnterTransition()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so the transition is started
                                // once.
                                v.removeOnLayoutChangeListener(this)
                                startPostponedEnterTransition()
                            }
                        })
                    }
                }
        }

        // The adapter gets the loading image URL and a guide callback that opens the guide with
        // false.
        requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
            .adapter = TorvaVexVerticalCategoryAdapter(
            torvaVexViewModel.getTorvaVexLoadingImageUrl(),
            {
                findNavController().navigate(
                    TorvaVexNavDirections.actionToGuide(
                        false
                    )
                )
            }
        ).apply {
            // Selection is written to rideStateViewModel before onServiceSelected, so a later
            // collapse or render sizes for the tapped category.
            onItemClicked = { selectedCategoryPosition, selectedService, selectedServicePosition, selectedCategory ->
                rideStateViewModel.setSelectedCategory(selectedCategory)
                rideStateViewModel.setSelectedServiceKey(selectedService.key)
                onServiceSelected(
                    selectedService,
                    selectedCategoryPosition,
                    selectedServicePosition
                )
            }
        }
        // While expanded, incoming resources are dropped; the latest value is re-rendered from
        // torvaVex after collapsing.
        torvaVexViewModel.torvaVex.observe(viewLifecycleOwner) { resource: Resource<TorvaVexData>? ->
            if (resource != null && !rideStateViewModel.currentState.isExpanded) renderTorvaVex(resource)
        }
        // Tapping the header logs the event and expands; expandPreview ignores taps while already
        // expanded.
        requireView().findViewById<ConstraintLayout>(torvaVexVerticalCategoryExpandableLayout)
            .setSafeOnClickListener {
                log(TorvaVexEvents.rideClickUpEvent)
                expandPreview()
            }

        // Each detector callback returns whether it handled the swipe. Swipe up acts only while
        // collapsed. Swipe down collapses and then renders the latest torvaVex value again, as
        // back does.
        requireView().findViewById<TorvaVexGestureDetectorConstraintLayout>(torvaVexGestureRootLayout)
            .detector = android.view.GestureDetector(requireContext(), SwipeGestureListener(
            {
                (!rideStateViewModel.currentState.isExpanded).also {
                    if (it) {
                        expandPreview()
                        log(
                            TorvaVexEvents.rideSwipeUpEvent
                        )
                    }
                }
            },
            {
                // collapse only when the list is scrolled to its top
                (rideStateViewModel.currentState.isExpanded && requireView().findViewById<RecyclerView>(
                    torvaVexVerticalCategoryList
                ).let {
                    // When the list cannot scroll any further toward its start, which includes a
                    // list that fits entirely, swipe-down always collapses. Otherwise the first
                    // visible row must be position 0 and fully visible.
                    if (it.canScrollVertically(-1)) {
                        (it.layoutManager as? LinearLayoutManager)?.run {
                            // A layout manager that is not a LinearLayoutManager gives false here,
                            // so no collapse.
                            findFirstVisibleItemPosition() == 0 && findFirstVisibleItemPosition() == findFirstCompletelyVisibleItemPosition()
                        } ?: false
                    } else true
                }).also {
                    if (it) {
                        log(
                            TorvaVexEvents.rideSwipeDownEvent
                        )
                        animateCollapse {
                            rideStateViewModel.changeState()
                            renderTorvaVex(torvaVexViewModel.torvaVex.value!!)
                        }
                    }
                }
            }
        ))

        // Every flag change records the step and sets the freeze: layout is suppressed while
        // collapsed and free while expanded so the list can scroll.
        rideStateViewModel.observe(viewLifecycleOwner) { rideState ->
            updateExpandedState(rideState.isExpanded)
            if (rideState.isExpanded) {
                requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
                    .suppressLayout(false)
            } else {
                requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList)
                    .suppressLayout(true)
            }
        }

        // The back button goes through the activity's back handling rather than collapsing
        // directly.
        requireView().findViewById<ImageView>(torvaVexVerticalCategoryBackButton)
            .setOnClickListener {
                activity?.onBackPressed()
            }

        // Only the collapsed (TorvaVex) step is handled here; any other step is reported as
        // unhandled.
        TorvaVexButtonHandler(
            stepNavigator,
            viewLifecycleOwner
        ).apply {
            setOnClickListener {
                // The returned Boolean tells the handler whether the click was handled.
                when (it) {
                    is NavigationStep.TorvaVex -> proceedToNextStep()
                    else -> false
                }
            }
        }
    }

    /**
     * Loading placeholder: header hidden, adapter in its loading mode, root fixed at 80dp.
     */
    fun showLoading() {
        requireView().findViewById<ConstraintLayout>(torvaVexVerticalCategoryExpandableLayout)
            .visibility = View.GONE
        (requireView().findViewById<RecyclerView>(torvaVexVerticalCategoryList).adapter as TorvaVexVerticalCategoryAdapter).showLoading()
        requireView().findViewById<LinearLayout>(torvaVexVerticalCategoryRootView)
            .apply {
                layoutParams = layoutParams.also {
                    it.height = getDp(80)
                }
            }

    }
}
