/*
 * Shows a bottom sheet in one of two states: a list of suggestion and favorite items (EvvoMex) or
 * a confirm-destination button (Destination). List data comes from DestinationBottomSheetViewModel
 * through buildEvvoMexItems and updateItems into the recycler. The shared evvoMexState flow,
 * collected in startStatusObserver, picks the layout through applyState, which calls
 * showDestinationState or showEvvoMexState. The callbacks of BottomSheetHandler for collapse,
 * expand, slide and state change keep the back button, background, header fading, shadows and the
 * sheet top reported to the parent SelectDestinationScreen in step with the drag. Most sizes read
 * laid-out view heights, so that work waits for layout, and the adapter must be installed before
 * anything reads evvoMexAdapter.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.api.EvvoMexFavorite
import taxi.tap30.api.SuggestionFeedback
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.ui.helpers.getColorFromTheme
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.core.ui.view.TapsiCardView
import app.analytics.EventLoggerKt.log
import app.ui.toLocaleOrdinal
import taxi.tap30.passenger.domain.entity.AldeZaSource
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.play.R
import app.home.map.HomeMapState
import app.home.viewmodel.HomeAnalyticsEvents.selectDestinationEvent
import app.home.viewmodel.HomeAnalyticsEvents.tapSearchBoxEvent
import app.mapper.toCoordinates
import taxi.tap30.passenger.feature.home.destination.SelectDestinationScreen
import app.ride.preview.*
import app.ride.preview.EvvoMexAnalyticsEvents.*
import taxi.tap30.passenger.domain.entity.toLocation
import app.ride.feedback.FeedbackViewModel
import app.map.location.camera.MapNearbyViewModel
import app.navigation.args.RideNavigationActions
import app.search.nav.SearchNavigator
import bottomsheet.BottomSheetHandler
import taxi.tap30.passenger.ride.request.smart_preview.ui.EvvoMexLayout
import taxi.tap30.passenger.search.ui.widget.SearchBoxWidget
import app.evvomex.mapping.EvvoMexMapperKt.toEvvoMexNto
import app.ui.helpers.getDp

/**
 * Expects to be a child of a SelectDestinationScreen and reads an optional "editingNumber"
 * argument that selects the editing mode.
 */
class EvvoMexScreen : BaseFragment() {

    /**
     * Koin's sharedViewModel takes these from the host activity, so the evvoMexState held here
     * outlives this fragment's view and is seen again when the view is made anew.
     */
    private val bottomSheetViewModel: DestinationBottomSheetViewModel by sharedViewModel()
    private val mapNearbyViewModel: MapNearbyViewModel by sharedViewModel()
    private val homeMapState: HomeMapState by sharedViewModel()
    private val feedbackViewModel: FeedbackViewModel by sharedViewModel()
    /**
     * Finds the recycler and casts its adapter on every read. This fails when there is no view or
     * before setupRecycler has installed an EvvoMexAdapter.
     */
    private val evvoMexAdapter: EvvoMexAdapter
        get() = requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).adapter as EvvoMexAdapter

    /**
     * Holds the collector started in startStatusObserver, so onDestroyView can stop it from
     * driving a handler whose views are gone.
     */
    private var evvoMexJob: Job? = null
    /**
     * Converted to pixels when the fragment is constructed. This is the peek height that
     * showDestinationState animates to.
     */
    private val animatedPeekHeight = getDp(165)
    /**
     * Space kept below the list. Both availableHeight and isRecyclerOverflowing subtract it from
     * the content container's height.
     */
    private val bottomMargin = getDp(110)

    /**
     * Sizes the recycler from the items and a maximum height; it is called from updateItems and
     * from the expanded callback.
     */
    private val heightHelper = EvvoMexHeightHelper()
    /**
     * The layout now shown. Only applyState changes it while a view exists, and onDestroyView
     * resets it.
     */
    private var viewState: DestinationState = DestinationState.EvvoMex

    /**
     * Shared by every whenLaidOut call; see that method.
     */
    private var viewLaidOut: Boolean = false
    /**
     * Written by the collapse, expand and slide callbacks. The slide callback reads it to decide
     * whether a drag should switch back to EvvoMex.
     */
    private var sheetState: SheetState = SheetState.Collapsed
    /**
     * Becomes true on the first map touch and is not reset in onDestroyView. From then on, map
     * addresses replace the search box text.
     */
    private var mapTouched: Boolean = false

    override val layoutId = R.layout.layout_evvomex_bottomsheet

    /**
     * The header back button is enabled only when the sheet is expanded in EvvoMex with an
     * overflowing list. In that case a back press collapses the sheet through that button's click
     * listener instead of leaving the screen.
     */
    override fun onBackPressed(): Boolean {
        if (requireView().findViewById<MaterialButton>(R.id.evvoMexHeaderBack).isEnabled) {
            requireView().findViewById<MaterialButton>(R.id.evvoMexHeaderBack).callOnClick()
            return true
        }

        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        evvoMexJob?.cancel()
        // A view made again (back from search or the preview) is laid out anew.
        viewLaidOut = false
        // The new view starts from EvvoMex as a first view does, so its setup does not publish
        // EvvoMex over the shared state that the status collector restores.
        viewState = DestinationState.EvvoMex
    }

    /**
     * The handler is built first because building it installs the adapter, runs setupBottomSheet
     * and applies the starting state. Everything after it relies on that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val handler = setupBottomSheetHandler()

        // An editing start shows the Destination layout with the confirm button.
        if (isEditingDestination) {
            showDestinationState(handler)
        }


        // On Success the current viewState is re-applied with force, so the visibility of the
        // list, the add-item card and the confirm button is redone after the items change. On
        // Failure the list is emptied and the favorites are still built, with no suggestion
        // section. Idle shows two placeholder items.
        bottomSheetViewModel.observe(viewLifecycleOwner) { state ->
            when (val smartPreviews = state.smartPreviews) {
                is Success -> {
                    showSmartPreviews(handler, smartPreviews.data, state.favorites)
                    applyState(handler, viewState, true)
                }
                is Failure -> {
                    showEmptySmartPreviews(handler)
                    // Not forced, so this only changes the layout when viewState differs from the
                    // starting state.
                    applyState(handler, initialState)
                    showSmartPreviews(handler, emptyList(), state.favorites)
                }
                is Idle -> showLoading(handler)
                Empty -> {
                }
            }
        }


        feedbackViewModel.observe(viewLifecycleOwner) { }

        // Placeholder text shown until a map address or a search result replaces it through
        // setSearchAddress.
        requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent)
                .address = getString(R.string.where_would_you_go)
        requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).hasIcon = true


        // These observers need the handler built above. observeSelectedAddress writes into the
        // search box only after a map touch sets mapTouched.
        observeMapTouch(handler)
        startStatusObserver(handler)
        observeSelectedAddress()
        updateConfirmButtonText()

        // The peek height adds the search box's height, so it is computed after the box is laid
        // out. The listener removes itself and runs once.
        requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).apply {
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        updatePeekHeight(handler)
                    }
                })
            } else {
                updatePeekHeight(handler)
            }
        }
    }

    /**
     * Passes the current map location as a location, the Destination source, the parent's params
     * and whether the voice entry started the search.
     */
    private fun navigateToSearch(fromVoice: Boolean) {
        SearchNavigator.navigateToSearch(
                navController,
                requireView().findViewById<ConstraintLayout>(R.id.evvoMexContainer),
                requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).textBoxView(),
                requireView().findViewById<MaterialButton>(R.id.evvoMexConfirmDestinationButton),
                homeMapState.currentLocation().toLocation(),
                AldeZaSource.Destination,
                parentScreen.params(),
                fromVoice
                        )
    }

    /**
     * Addresses from the map are ignored until the user has touched the map, so the placeholder
     * prompt stays for a map that only moves by itself.
     */
    private fun observeSelectedAddress() {
        mapNearbyViewModel.observe(viewLifecycleOwner) { state ->
            if (mapTouched)
                state.address?.let { setSearchAddress(it) }
        }
    }

    /**
     * A map touch switches to Destination only while the sheet rests collapsed or expanded. During
     * a drag or settle the slide callback keeps control.
     */
    private fun observeMapTouch(handler: BottomSheetHandler) {
        homeMapState.mapTouchEvents.observe(viewLifecycleOwner, {
            if (it) {
                mapTouched = true

                val state = handler.currentState()
                if (viewState != DestinationState.Destination) {
                    if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED) {

                        applyState(handler, DestinationState.Destination, false)
                    }
                }

            }
        })
    }

    /**
     * True for any editing number of 1 or more.
     */
    private val isEditingDestination get() = editingNumber != null

    /**
     * A missing argument defaults to -1, and takeIf turns anything below 1 into null. For example,
     * 0 means not editing and 2 means editing the second destination.
     */
    private val editingNumber
        get() =
            arguments?.getInt("editingNumber", -1)?.takeIf { it >= 1 }

    /**
     * showDestinationState and showEvvoMexState write the same flow this collects. applyState sets
     * viewState before calling them, so that echo meets its equality check and does nothing.
     */
    private fun startStatusObserver(handler: BottomSheetHandler) {
        evvoMexJob = fragmentScope.launch {
            updateBottomShadow(handler)
            // The shared state, once set, picks the sheet's layout; until then the starting state.
            bottomSheetViewModel.evvoMexState.collect { applyState(handler, it ?: initialState) }
        }
    }

    /**
     * The list may fill the content container minus the top section, the add-favorite container
     * and the divider. For example, 1800 − 300 − 150 − 2 gives 1346 px.
     */
    private fun computeRecyclerMaxHeight(): Int {
        return requireView().findViewById<CoordinatorLayout>(R.id.evvoMexContentContainer).height -
                topSectionHeight() -
                requireView().findViewById<ConstraintLayout>(R.id.evvoMexAddFavoriteContainer).height -
                requireView().findViewById<View>(R.id.evvoMexAddDestDivider).height
    }

    /**
     * With no argument, the handle's Y position on screen is sent to the parent. An explicit 0 is
     * dropped. Uses view? so a call after the view is gone does nothing.
     */
    private fun notifyBottomSheetTop(top: Int? = null) {

        if (top == 0) {
            return
        }

        view?.findViewById<ImageView>(R.id.evvoMexHandle)
                ?.let {
                    val locationTop = top ?: IntArray(2).also { a -> it.getLocationOnScreen(a) }[1]
                    parentScreen.modifyViewsByBottomSheetTop(locationTop)
                }
    }

    /**
     * Both kinds send a YES feedback. A suggestion with a null id sends nothing, while a favorite
     * always sends its id.
     */
    private fun sendFeedback(evvoMex: EvvoMexAdapterModel) {
        when (evvoMex) {
            is SuggestionModel -> evvoMex.suggestion.id?.let {
                feedbackViewModel.feedbackOccurs(
                        SuggestionFeedback(
                                it,
                                SuggestionFeedback.UserFeedback.YES,
                                SuggestionFeedback.FeedbackType.DESTINATION_SUGGESTION
                                          )
                                                )
            }

            is FavoriteModel -> feedbackViewModel.feedbackOccurs(
                    SuggestionFeedback(
                            evvoMex.favoriteItem.id,
                            SuggestionFeedback.UserFeedback.YES,
                            SuggestionFeedback.FeedbackType.FAVORITE_SUGGESTION
                                      )
                                                                )
        }
    }

    /**
     * Needs the container laid out. If it is not laid out yet, the method waits for one layout
     * pass and calls itself again. The sheet is locked while editing.
     */
    private fun setupBottomSheet(handler: BottomSheetHandler) {

        requireView().findViewById<ConstraintLayout>(R.id.evvoMexContainer).apply {
            if (isLaidOut && !isLayoutRequested) {
                handler.setLocked(isEditingDestination)
                // Set straight from the overflow check here. updateFullScreen later applies the
                // EvvoMex-only rule.
                handler.updateIsFullScreen(isRecyclerOverflowing())

                handler.setBottomSheetAnimation(
                        // collapsed
                        {
                            // Each callback checks isAdded and isVisible because the handler can
                            // report after the fragment is detached or hidden, when requireView
                            // would fail.
                            if (isAdded && isVisible) {
                                // A collapsed sheet always gets the rounded background and the
                                // visible search box, because animate is false, and the back
                                // button is turned off.
                                setBackEnabled(false)
                                sheetState = SheetState.Collapsed
                                updateBackground(isRecyclerOverflowing(), false)
                                if (viewState == DestinationState.EvvoMex) {
                                    clampRecyclerHeight(calculatePeekHeight())
                                    notifyBottomSheetTop()
                                    // Returns the list to its first item so a later expand starts
                                    // from the top.
                                    requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).smoothScrollToPosition(0)
                                    updateScrollShadows(handler)
                                }
                                updateBottomShadow(handler)
                            }
                        },
                        // expanded
                        {
                            log(swipeUpSmartPreview)
                            updateScrollShadows(handler)
                            if (isAdded && isVisible) {
                                log(evvoMexBottomSheetOpen)
                                sheetState = SheetState.Expanded
                                // When expanded, the recycler may take the whole height left by
                                // computeRecyclerMaxHeight.
                                heightHelper.updateRecyclerViewHeight(
                                        requireView().findViewById(R.id.evvoMexRecycler),
                                        computeRecyclerMaxHeight(),
                                        isRecyclerOverflowing()
                                                                     )



                                // Only an overflowing list in EvvoMex gets the flat
                                // background, header and back button when expanded.
                                when (viewState) {
                                    // In Destination state the sheet is not treated as expanded,
                                    // so the next slide re-enters EvvoMex.
                                    DestinationState.Destination -> sheetState = SheetState.Collapsed
                                    DestinationState.EvvoMex -> {
                                        val isRecyclerOverflowing = isRecyclerOverflowing()
                                        if (isRecyclerOverflowing) {
                                            updateBackground(isRecyclerOverflowing, true)
                                            notifyBottomSheetTop()

                                            setBackEnabled(true)
                                        } else {

                                            setBackEnabled(false)
                                        }
                                    }
                                }
                                updateBottomShadow(handler)
                            }
                        },
                        // slide
                        { openPercentage, percentage ->
                            if (isAdded && isVisible) {

                                // A drag that starts from Collapsed switches back to EvvoMex,
                                // once per drag, because sheetState is set to SLIDING right after.
                                // In Destination state the expanded callback resets sheetState to
                                // Collapsed, so the next drag out of Destination also returns to
                                // the list.
                                if (sheetState == SheetState.Collapsed)
                                    // Not forced, so this does nothing when EvvoMex is already
                                    // shown.
                                    applyState(handler, DestinationState.EvvoMex, false)
                                sheetState = SheetState.SLIDING
                                // The header and handle cross-fade only for an overflowing list.
                                // For example, at openPercentage 0.5 the header, handle and search
                                // box are all at alpha 0.5. The search box stops taking taps from
                                // openPercentage 0.2 upward.
                                if (isRecyclerOverflowing()) {
                                    notifyBottomSheetTop()

                                    requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).visible()
                                    requireView().findViewById<LinearLayout>(R.id.evvoMexHeader).visible()

                                    requireView().findViewById<LinearLayout>(R.id.evvoMexHeader).alpha = openPercentage
                                    requireView().findViewById<ImageView>(R.id.evvoMexHandle).alpha = 1 - openPercentage
                                    requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).alpha = 1 - openPercentage
                                    requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).isEnabled = openPercentage < 0.2F
                                }

                                // openPercentageFor sends 0 to the adapter for lists of two or
                                // fewer selectable items.
                                evvoMexAdapter.updateOpenPercentage(openPercentageFor(percentage))

                                // The bottom shadow is refreshed only while the two slide values
                                // differ by less than 0.1.
                                if (percentage - openPercentage < 0.1)
                                    updateBottomShadow(handler)
                            }
                        },
                        // state changed
                        {
                            // The shadow update reads views through requireView, so a detached
                            // fragment returns early.
                            if (!isAdded)
                                return@setBottomSheetAnimation

                            notifyBottomSheetTop()
                            updateBottomShadow(handler)

                        })
                // Runs once the callbacks are set, with the container now laid out, so the section
                // heights are real.
                updatePeekHeight(handler)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        setupBottomSheet(handler)
                    }
                })
            }
        }
    }


    /**
     * Hands the items and the current maximum height to heightHelper. The adapter is then opened
     * fully (1) when the list overflows and closed (0) when it does not.
     */
    private fun updateItems(items: List<EvvoMexAdapterModel>, handler: BottomSheetHandler) {
        val recycler = requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler)


        heightHelper.updateItems(requireView().findViewById(R.id.evvoMexRecycler), items, computeRecyclerMaxHeight())

        recycler.adapter
            .let { it as EvvoMexAdapter }
            .let { adapter ->
                adapter.selectableItems().size
                if (isRecyclerOverflowing()) {
                    adapter.updateOpenPercentage(1F)
                } else {
                    adapter.updateOpenPercentage(0F)
                }
            }

        requireView().findViewById<ConstraintLayout>(R.id.evvoMexAddFavoriteContainer).apply {
            // The layout work runs only in EvvoMex. The bottom shadow is updated in either state,
            // since it hides itself outside EvvoMex.
            whenLaidOut {
                if (viewState == DestinationState.EvvoMex) {
                    // The list's height needs the laid-out sheet; items that came before the layout
                    // were measured against a sheet of no height.
                    heightHelper.updateRecyclerViewHeight(recycler, computeRecyclerMaxHeight())
                    updateFullScreen(handler, isRecyclerOverflowing())
                    updatePeekHeight(handler)

                    // An empty list is hidden so only the add-item card shows.
                    if (items.isEmpty())
                        recycler.gone()
                    else
                        recycler.visible()

                    updateScrollShadows(handler)
                }
                updateBottomShadow(handler)
            }

        }

    }

    /**
     * Outside the expanded state both shadows are hidden. When expanded, the divider shows while
     * the list can scroll further down, and the header shadow shows while it can scroll back up
     * and the list overflows.
     */
    private fun updateScrollShadows(handler: BottomSheetHandler) {

        if (handler.currentState() != BottomSheetBehavior.STATE_EXPANDED) {
            requireView().findViewById<View>(R.id.evvoMexHeaderShadow).gone()
            requireView().findViewById<View>(R.id.evvoMexAddDestDivider).gone()
            return
        }


        if (requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).canScrollVertically(1)) {
            requireView().findViewById<View>(R.id.evvoMexAddDestDivider).visible()
        } else {
            requireView().findViewById<View>(R.id.evvoMexAddDestDivider).gone()
        }

        if (requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).canScrollVertically(-1) && handler.currentState() == BottomSheetBehavior.STATE_EXPANDED && isRecyclerOverflowing()) {
            requireView().findViewById<View>(R.id.evvoMexHeaderShadow).visible()
        } else {
            requireView().findViewById<View>(R.id.evvoMexHeaderShadow).gone()
        }
    }

    /**
     * Publishes Destination to the shared state, fades the header out and shows the handle and
     * search box in full. It swaps the list and add-item card for the confirm button.
     */
    private fun showDestinationState(handler: BottomSheetHandler) {
        bottomSheetViewModel.evvoMexState.value = DestinationState.Destination

        log(destinationPageView)

        updateBottomShadow(handler)
        setBackEnabled(false)
        requireView().findViewById<LinearLayout>(R.id.evvoMexHeader).alpha = 0F
        requireView().findViewById<ImageView>(R.id.evvoMexHandle).alpha = 1F
        requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).alpha = 1F

        requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).gone()
        requireView().findViewById<TapsiCardView>(R.id.evvoMexAddItemLayout).gone()
        requireView().findViewById<MaterialButton>(R.id.evvoMexConfirmDestinationButton).visible()

        // Confirming without coordinates passes null to the parent's submitDestinationPressed.
        requireView().findViewById<MaterialButton>(R.id.evvoMexConfirmDestinationButton).setSafeOnClickListener {
            submitDestination()
            log(selectDestinationEvent)
        }

        // After layout, the peek animates to 165 dp. Only then is the new top reported and the
        // sheet collapsed.
        requireView().findViewById<ConstraintLayout>(R.id.evvoMexContainer).whenLaidOut {
            handler.animatePeekHeight(animatedPeekHeight) {
                notifyBottomSheetTop()
                handler.updateBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    /**
     * Items come first because the full-screen flag, the sheet setup and the top all read the
     * list's heights.
     */
    private fun showSmartPreviews(handler: BottomSheetHandler, evvoMexItems: List<EvvoMex>, favorites: List<EvvoMexFavorite>) {

        val adapterModels = buildEvvoMexItems(evvoMexItems, favorites)
        updateItems(adapterModels.toList(), handler)
        updateFullScreen(handler, isRecyclerOverflowing())
        setupBottomSheet(handler)
        notifyBottomSheetTop()
    }

    private fun showEmptySmartPreviews(handler: BottomSheetHandler) {
        // Empty and loading lists are only drawn in EvvoMex, so Destination mode keeps the
        // list hidden.
        if (viewState != DestinationState.EvvoMex)
            return



        updateItems(arrayListOf(), handler)
    }

    /**
     * Two placeholder items stand in for the list while loading, so the peek height has content to
     * measure.
     */
    private fun showLoading(handler: BottomSheetHandler) {
        if (viewState != DestinationState.EvvoMex)
            return



        updateItems(arrayListOf(EvvoMexDefaultModel.INSTANCE, EvvoMexDefaultModel.INSTANCE), handler)
    }

    /**
     * When editing, this returns at once and does not publish EvvoMex or touch any views.
     */
    private fun showEvvoMexState(handler: BottomSheetHandler) {
        if (isEditingDestination) {
            return
        }
        bottomSheetViewModel.evvoMexState.value = DestinationState.EvvoMex
        updateFullScreen(handler, isRecyclerOverflowing())
        updatePeekHeight(handler)

        // The list stays hidden while the adapter has no items, so only the add-item card shows.
        if (evvoMexAdapter.itemCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).gone()
        } else {
            requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).visible()
        }

        requireView().findViewById<TapsiCardView>(R.id.evvoMexAddItemLayout).visible()
        updateBottomShadow(handler)

        requireView().findViewById<MaterialButton>(R.id.evvoMexConfirmDestinationButton).gone()
    }

    /**
     * Only an overflowing list with animate true gets the white background and a hidden search
     * box. Every other case gets the rounded background with the search box visible.
     */
    private fun updateBackground(isRecyclerOverflowing: Boolean, animate: Boolean) {
        if (!isRecyclerOverflowing) {
            requireView().findViewById<EvvoMexLayout>(R.id.evvoMexBottomSheetScreenLayout).setBackgroundResource(R.drawable.bottom_sheet_rounded_back)
            requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).visible()
        } else {
            if (animate) {
                requireView().findViewById<EvvoMexLayout>(R.id.evvoMexBottomSheetScreenLayout).setBackgroundResource(R.color.white)
                requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).gone()
            } else {
                requireView().findViewById<EvvoMexLayout>(R.id.evvoMexBottomSheetScreenLayout).setBackgroundResource(R.drawable.bottom_sheet_rounded_back)
                requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).visible()
            }
        }
    }

    private fun updateFullScreen(handler: BottomSheetHandler, isFullScreen: Boolean) {
        // Full-screen is only allowed in EvvoMex, whatever the list size.
        handler.updateIsFullScreen(isFullScreen && viewState == DestinationState.EvvoMex)
    }

    private fun updatePeekHeight(
            handler: BottomSheetHandler
                                ) {
        handler.updatePeekHeight(calculatePeekHeight())
    }

    /**
     * Only editing numbers above 1 change the label, for example 2 gives the edit title with the
     * locale ordinal of 2. Editing number 1 keeps the layout's text.
     */
    private fun updateConfirmButtonText() {
        editingNumber?.takeIf { it > 1 }?.let {
            requireView().findViewById<MaterialButton>(
                    R.id.evvoMexConfirmDestinationButton
                                                      ).text = getString(R.string.destination_edit_title,
                                                                         it.toLocaleOrdinal()
                                                                        )
        }
    }

    /**
     * INVISIBLE keeps the handle's space, so its height still counts in topSectionHeight while
     * editing.
     */
    private fun updateHandleVisibility() {
        requireView().findViewById<ImageView>(R.id.evvoMexHandle).visibility = if (isEditingDestination) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Outside EvvoMex the shadow is hidden. In EvvoMex it is hidden while any part of the add-item
     * card is on screen, since getGlobalVisibleRect is then true. Its alpha is 1 minus the slide
     * amount, so a slide of 0.25 gives 0.75.
     */
    private fun updateBottomShadow(handler: BottomSheetHandler) {
        if (viewState != DestinationState.EvvoMex) {
            view?.findViewById<View?>(R.id.evvoMexBottomShadow)?.gone()
            return
        }
        view?.findViewById<View?>(R.id.evvoMexBottomShadow)?.apply {
            visibility = if (requireView().findViewById<TapsiCardView>(R.id.evvoMexAddItemLayout).getGlobalVisibleRect(Rect())) View.GONE else View.VISIBLE
        }
        view?.findViewById<View?>(R.id.evvoMexBottomShadow)?.apply {
            alpha = 1F - handler.slideAmount()
        }
    }

    /**
     * Also switches the text to the secondary theme color, so a chosen address looks different
     * from the prompt.
     */
    private fun setSearchAddress(address: String): Unit = requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent)
            .let {
                it.address = address
                it.changeSearchBoxTextColor(it.context.getColorFromTheme(R.attr.colorTextSecondary))
            }

    /**
     * Adds the search box and handle heights to the top margins of the recycler and header when
     * they have margin params. Before layout the heights are 0.
     */
    private fun topSectionHeight() =
            requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).height +
                    requireView().findViewById<ImageView>(R.id.evvoMexHandle).height +
                    ((requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((requireView().findViewById<LinearLayout>(R.id.evvoMexHeader).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

    /**
     * Chooses what the peek should show. Before Success it is 120 dp. With no real items it is the
     * add-item card. With one item it is the card plus that item. With two or more it is the first
     * item plus 40% of it, so a 200 px item gives 280.
     */
    private fun contentHeight(): Int =
            with(evvoMexAdapter.realSelectableItems()) {
                when {
                    bottomSheetViewModel.currentState.smartPreviews !is Success -> getDp(120)
                    size == 0 -> requireView().findViewById<TapsiCardView>(R.id.evvoMexAddItemLayout).height
                    size == 1 -> requireView().findViewById<TapsiCardView>(R.id.evvoMexAddItemLayout).height +
                            evvoMexAdapter.getTotalHeightForItem(get(0), false)
                    else -> {
                        evvoMexAdapter.getTotalHeightForItem(get(0), false) +
                                (evvoMexAdapter.getTotalHeightForItem(get(0), false)
                                        .times(0.4F)
                                        .toInt())
                    }
                }
            }

    /**
     * For example, a 250 px top section, 280 px of content and 16 dp of padding make the peek
     * height.
     */
    private fun calculatePeekHeight(): Int = topSectionHeight() + contentHeight() + getDp(16)

    /**
     * Container height minus the given top part and the fixed bottom margin.
     */
    private fun availableHeight(topMargin: Int): Int {
        val container = requireView().findViewById<CoordinatorLayout>(R.id.evvoMexContentContainer)

        return container.height - topMargin - bottomMargin
    }

    /**
     * Uses requireView, so it may only be called while this fragment has a view.
     */
    fun comeFromSearch(address: String) {
        setSearchAddress(address)
    }

    /**
     * Returns the adapter's total height capped at the space left. For example, 900 required
     * against 700 available gives 700.
     */
    private fun clampRecyclerHeight(topOffset: Int): Int {
        val available = availableHeight(topOffset)
        val required = evvoMexAdapter.totalHeight()

        return if (required <= available) required else available
    }

    /**
     * With two or fewer selectable items the adapter is always kept closed, whatever the drag.
     */
    private fun openPercentageFor(percent: Float) = if (evvoMexAdapter.selectableItems().size <= 2) 0F else percent

    /**
     * Returns early when the state is unchanged unless forced. viewState is set before the show
     * methods run, so their writes to evvoMexState come back as no-ops.
     */
    private fun applyState(handler: BottomSheetHandler, newState: DestinationState, force: Boolean = false) {
        if (viewState == newState && !force) {
            return
        }
        viewState = newState
        when (newState) {
            DestinationState.Destination -> showDestinationState(handler)
            DestinationState.EvvoMex -> showEvvoMexState(handler)
        }
    }

    /**
     * If the receiver is not laid out yet, the action runs once, after the receiver's next layout.
     */
    private fun View.whenLaidOut(action: () -> Unit) {
        // viewLaidOut is one flag for the screen's view, not per view. After any receiver has
        // been laid out once, later calls run the action at once, whatever view they are called
        // on.
        if (viewLaidOut) {
            action()
            return
        }

        if (isLaidOut && !isLayoutRequested) {
            viewLaidOut = true
            action()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view?.removeOnLayoutChangeListener(this)
                    viewLaidOut = true
                    action()
                }
            })
        }
    }

    /**
     * onBackPressed reads this enabled flag to decide whether back collapses the sheet.
     */
    private fun setBackEnabled(
            isEnabled: Boolean
                              ) {
        requireView().findViewById<MaterialButton>(R.id.evvoMexHeaderBack).isEnabled = isEnabled
    }

    /**
     * Suggestions come first and favorites second, each under its own header. An empty group gets
     * no header, so two suggestions and one favorite give five rows, and two empty inputs give an
     * empty list.
     */
    private fun buildEvvoMexItems(evvoMexItems: List<EvvoMex>, favorites: List<EvvoMexFavorite>): MutableList<EvvoMexAdapterModel> =
            mutableListOf<EvvoMexAdapterModel>().apply {
                if (evvoMexItems.isNotEmpty()) {
                    add(HeaderModel(getString(R.string.tapsi_suggestion)))
                    addAll(evvoMexItems.map { SuggestionModel(it) })
                }

                if (favorites.isNotEmpty()) {
                    add(HeaderModel(getString(R.string.favorites_list_title)))
                    addAll(favorites.map { FavoriteModel(it) })
                }
            }

    /**
     * The 20 ms item animations make list changes almost instant.
     */
    private fun setupRecycler(handler: BottomSheetHandler) {
        requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler).apply {
            (itemAnimator as? SimpleItemAnimator)?.apply {
                changeDuration = 20L
                moveDuration = 20L
                removeDuration = 20L
                addDuration = 20L
            }

            adapter = EvvoMexAdapter(requireView().findViewById<RecyclerView>(R.id.evvoMexRecycler)) { evvoMex ->
                log(selectDestinationFromSmartPreview)
                // A suggestion marked skipPreview goes straight to a ride request through the
                // parent's nav controller. Other suggestions hand their origin and destination to
                // the parent. A favorite submits its own location as the destination.
                when (evvoMex) {
                    is SuggestionModel -> {
                        log(evvoMexSelectDestination)

                        sendFeedback(evvoMex)

                        if (evvoMex.suggestion.skipPreview) {
                            navController.navigate(
                                    RideNavigationActions.actionDestinationToDirectRideRequest(toEvvoMexNto(evvoMex.suggestion))
                                                  )
                        } else {
                            parentScreen.rideSelected(
                                    evvoMex.suggestion.origin.location,
                                    evvoMex.suggestion.destination.location
                                                     )
                        }
                    }
                    is FavoriteModel -> {
                        log(evvoMexSelectFavorite)

                        sendFeedback(evvoMex)

                        val favoriteItem = evvoMex.favoriteItem
                        submitDestination(
                                favoriteItem.location.toCoordinates().toLatLng()
                                         )
                    }
                }
            }
            // Each scroll rechecks whether the list can still scroll up or down, which the shadows
            // depend on.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateScrollShadows(handler)
                }
            })
        }
    }

    /**
     * Starts collapsed and installs the adapter before setupBottomSheet. The header back button
     * collapses the sheet. A shadow update runs 400 ms later, if the fragment is still added.
     * Finally the placeholder items load and the handle's visibility is set.
     */
    private fun setupBottomSheetHandler() =
            (BottomSheetHandler(
                    viewLifecycleOwner,
                    requireView().findViewById<EvvoMexLayout>(R.id.evvoMexBottomSheetScreenLayout)
                               )
                    ).apply {
                updateBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                // The adapter is installed here, and the evvoMexAdapter getter casts whatever
                // adapter the recycler holds. So this must run before setupBottomSheet and
                // showLoading, which reach the adapter through isRecyclerOverflowing and
                // contentHeight.
                setupRecycler(this)
                requireView().findViewById<MaterialButton>(R.id.evvoMexHeaderBack).setOnClickListener {
                    updateBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                }
                setupBottomSheet(this)
                this@EvvoMexScreen.view?.postDelayed(
                        {
                            if (isAdded)
                                updateBottomShadow(this)
                        },
                        400L)

                // viewState starts as EvvoMex, so an editing start switches to Destination
                // here.
                applyState(this, initialState)

                requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).setBoxClickListener {
                    logSearchTap()
                    navigateToSearch(false)
                    log(tapSearchBoxEvent)
                }

                requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).setOnVoiceClickListener {
                    logSearchTap()
                    navigateToSearch(true)
                    log(tapSearchBoxEvent)
                }

                requireView().findViewById<TapsiCardView>(R.id.evvoMexAddItemLayout).setOnClickListener {
                    log(addFavoriteInSmartPreview)
                    parentScreen.navigateToFavorite()
                }

                showLoading(this)
                updateHandleVisibility()
            }

    /**
     * Fails if this fragment is not hosted inside a SelectDestinationScreen.
     */
    private val parentScreen get() = requireParentFragment() as SelectDestinationScreen

    /**
     * The list overflows when its total height reaches the container height minus the bottom
     * margin, the top section and the add-favorite container. For example, with 1800 − 300 − 300 −
     * 150 = 1050, a total of exactly 1050 already counts as overflowing.
     */
    private fun isRecyclerOverflowing(): Boolean {

        val topMargin = topSectionHeight()

        val availableForRecycler =
                requireView().findViewById<CoordinatorLayout>(R.id.evvoMexContentContainer).height -
                        bottomMargin -
                        topMargin -
                        requireView().findViewById<ConstraintLayout>(R.id.evvoMexAddFavoriteContainer).height

        val totalItemHeight = evvoMexAdapter.totalHeight()

        return totalItemHeight >= availableForRecycler
    }

    // Evaluated on each read, from the current arguments.
    private val initialState: DestinationState
        get() = if (isEditingDestination) DestinationState.Destination else DestinationState.EvvoMex

    companion object {

        /**
         * Replaces the whole arguments bundle. An index below 1 reads back as not editing.
         */
        fun updateBundleForEditDestination(evvoMexScreen: EvvoMexScreen, index: Int) {
            evvoMexScreen.arguments = Bundle().apply {
                putInt("editingNumber", index)
            }
        }
    }

    /**
     * A null position leaves the choice of point to the parent screen. Favorites pass their stored
     * location.
     */
    private fun submitDestination(mapCenterLatLng: LatLng? = null) {
        log(destinationPageConfirm)

        parentScreen.submitDestinationPressed(mapCenterLatLng)
    }

    /**
     * The same tap is logged under a different event depending on the state shown.
     */
    private fun logSearchTap() {
        if (viewState == DestinationState.EvvoMex) {
            log(evvoMexSearchTap)
        } else {
            log(destinationPageSearchTap)
        }
    }

    /**
     * Navigation goes through the parent fragment's controller, not this child's own.
     */
    private val navController
        get() = parentScreen.findNavController()

    /**
     * Destination shows the confirm button with no list. EvvoMex shows the list and the add-item
     * card.
     */
    enum class DestinationState {
        Destination,
        EvvoMex
    }

    /**
     * SLIDING marks a drag in progress so a drag re-applies EvvoMex only once.
     */
    enum class SheetState {
        Collapsed,
        Expanded,
        SLIDING
    }
}
