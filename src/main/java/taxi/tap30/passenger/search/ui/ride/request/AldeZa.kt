/*
 * A full-screen search screen where the user types or speaks an origin, destination or favorite
 * address, sees matching results, and then picks one, uses the current location or chooses on the
 * map. onViewCreated builds the result adapter and then wires the toolbar, list, listeners and
 * observers, either at once or after a 200 ms delay. The integer in
 * searchViewModel.stateOfSearchView decides the toolbar title and which boxes and cards are shown,
 * and it also steers back handling, voice results and selection. Every exit goes through
 * selectSearchResult, which publishes GetSearchResponse via setResult and pops back after 100 ms.
 * The location flow runs permission check, then GPS check, then locationViewModel; a success
 * stores the address in validOriginAddress and triggers back navigation.
 */
package taxi.tap30.passenger.search.ui.ride.request

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialContainerTransform
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.api.SearchResultItemDto
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.location.currentlocation.CurrentLocationProviderViewModel
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import taxi.tap30.passenger.GetSearchRequest
import taxi.tap30.passenger.GetSearchResponse
import app.resource.ids.RideRequestRouter
import taxi.tap30.passenger.SearchResultNto
import app.analytics.EventLoggerKt.log
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.AldeZaSource
import taxi.tap30.passenger.domain.entity.toLatLng
import app.mapper.toCoordinates
import taxi.tap30.passenger.play.R
import app.aldeza.AldeZaArgs
import app.aldeza.SearchItemsAdapter as AldeZaAdapter
import app.carpool.navigation.RideRequestNavDirections.Companion as AldeZaDirections
import app.search.SearchMapViewModel
import taxi.tap30.passenger.search.model.SearchItemType
import taxi.tap30.passenger.search.model.getSuggestionType
import taxi.tap30.passenger.search.ui.widget.OriginDestinationSearchWidgetBoxWrapper
import taxi.tap30.passenger.search.ui.widget.SearchBoxWidget
import app.resource.ids.AnalyticsEvents.searchFavoriteSelect
import app.resource.ids.AnalyticsEvents.searchPageCurrentLocation
import app.resource.ids.AnalyticsEvents.searchPageMapSelect
import app.resource.ids.AnalyticsEvents.searchPageSelectResult
import app.resource.ids.AnalyticsEvents.searchPageView
import app.resource.ids.AnalyticsEvents.searchSuggestionSelect
import app.resource.ids.AnalyticsEvents.searchTypeEvent
import app.util.fadeInAndVisible

class AldeZa : BaseFragment() {

    // used to prevent double click on items
    private var resultSelected: Boolean = false

    /**
     * Supplies source, cameraLocation, isVoiceSearch and params; navArgs reads them lazily from
     * the fragment arguments on first access.
     */
    private val args by navArgs<AldeZaArgs>()

    /**
     * Koin creates this lazily on first access with parameters true and cameraCoordinates, so that
     * first access throws if args.cameraLocation is null.
     */
    val searchViewModel: SearchMapViewModel by viewModel<SearchMapViewModel> { parametersOf(true, cameraCoordinates) }

    /**
     * Used only in the delayed step of selectSearchResult, to pass the stored origin on to the
     * next ride-request screen.
     */
    private val searchNavigator by inject<RideRequestRouter>()

    /**
     * Provides current-location results and GPS state; it is stopped before voice recognition,
     * when the state returns to 0, and whenever origin text is typed.
     */
    private val locationViewModel by viewModel<CurrentLocationProviderViewModel>()

    /**
     * Built once, on first use, because the locale and prompt strings need requireContext(), so
     * the fragment must be attached by then. It asks for free-form recognition.
     */
    private val speechIntent by lazy {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        requireContext().getString(R.string.speech_recognition_locale)
                )
                putExtra(
                        RecognizerIntent.EXTRA_PROMPT,
                        requireContext().getString(R.string.speech_recognition_prompt)
                )
            }
            speechIntent
        }


    private val searchSource: AldeZaSource
        get() = args.source

    /**
     * Used as the view model parameter and as the bias point for every text query; the !! makes a
     * camera location in the arguments a precondition.
     */
    private val cameraCoordinates: Coordinates
        get() = args.cameraLocation!!

    override val layoutId = R.layout.fragment_search_fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform only applies when this fragment is entered through a
        // shared-element transition; on API levels below 21 the transition is left unset.
        if (Build.VERSION.SDK_INT >= 21) {
            sharedElementEnterTransition = MaterialContainerTransform().apply {
                duration = 250L
                interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reset double click prevention flag
        resultSelected = false

        // The adapter's click callback logs a favorite pick, or a suggestion pick only while the
        // query is blank, and then passes the item to selectSearchResult. It fetches the adapter
        // back from the recycler, which holds it only once setupResultList has run.
        val searchItemsAdapter = AldeZaAdapter(searchViewModel.location) {
            when(it.getSuggestionType()) {
                SearchItemType.Favorite -> log(searchFavoriteSelect)
                SearchItemType.Suggestion -> if (searchViewModel.currentState.searchQuery.isNullOrBlank()) log(searchSuggestionSelect)
                else -> {}
            }
            (view.findViewById<RecyclerView>(R.id.aldeZaResultRecycler).adapter as AldeZaAdapter)
                .let { adapter ->
                    selectSearchResult(it, adapter)
                }
        }


        // Both branches run the same four setup calls in the same order; only the timing differs.
        if (args.source == AldeZaSource.Favorite) {
            // If source is favorite, skip delay
            bindNavigationClick(searchItemsAdapter)
            setupResultList(searchItemsAdapter)
            bindSearchListeners(searchItemsAdapter)
            observeSearchViewState(searchItemsAdapter)
        } else {
            // Initialize after a short delay
            view.postDelayed({
                // If the fragment was removed during the 200 ms wait, the block returns before any
                // requireView() call, which would otherwise throw.
                if (!isAdded)
                    return@postDelayed
                bindNavigationClick(searchItemsAdapter)
                setupResultList(searchItemsAdapter)
                bindSearchListeners(searchItemsAdapter)
                observeSearchViewState(searchItemsAdapter)
            }, 200)
        }
    }

    /**
     * The toolbar's back arrow follows the same path as a location success: state 1 resets to
     * default, and the other known states finish with a null result.
     */
    private fun bindNavigationClick(searchItemsAdapter: AldeZaAdapter) {
        requireView().findViewById<Toolbar>(R.id.aldeZaTitle).setNavigationOnClickListener {
            handleBackNavigation(searchItemsAdapter)
        }
    }

    /**
     * Clearing validOriginAddress means the delayed step of selectSearchResult cannot reuse a
     * location stored by an earlier session of the shared view model. The source then picks the
     * starting state, and any source not listed falls back to the default.
     */
    private fun setupResultList(searchItemsAdapter: AldeZaAdapter) {
        searchViewModel.validOriginAddress = null
        when (searchSource) {
            AldeZaSource.Origin -> searchViewModel.updateStateToOriginDefaultState()
            AldeZaSource.Destination -> searchViewModel.updateStateToDestinationDefaultState()
            AldeZaSource.Favorite -> searchViewModel.updateStateToFavoriteState()
            else -> searchViewModel.updateStateToDefault()
        }

        // Voice search starts before the adapter is attached; its text arrives later in
        // onActivityResult.
        if (args.isVoiceSearch) {
            startVoiceRecognition()
        }
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).adapter = searchItemsAdapter
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).layoutManager = LinearLayoutManager(context)
        focusSearchBox(searchSource)
    }

    /**
     * Origin and Destination focus their own box with the keyboard and hide the other box. Any
     * other source leaves the focus as it is.
     */
    private fun focusSearchBox(source: AldeZaSource) {
        when (source) {
            AldeZaSource.Origin -> requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(
                    R.id.aldeZaWrapperOriginDestination
            ).apply {
                requestFocusForOriginAndShowKeyboard()
                hideDestinationBox()
            }
            AldeZaSource.Destination -> requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(
                    R.id.aldeZaWrapperOriginDestination
            ).apply {
                requestFocusForDestinationAndShowKeyboard()
                hideOriginBox()
            }
            else -> {}
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts the system
     * request and returns false, and onRequestPermissionsResult calls requestCurrentLocation again
     * once the permission is granted.
     */
    private fun checkLocationPermission(): Boolean =
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
            false
        }

    /**
     * Location updates and the keyboard are stopped before the recognizer opens. Any exception
     * from the launch, for example when no app handles ACTION_RECOGNIZE_SPEECH, is printed and
     * swallowed, so the tap then has no visible effect.
     */
    private fun startVoiceRecognition() {
        locationViewModel.stopGettingCurrentLocation()
        hideKeyboard()
        try {
            startActivityForResult(speechIntent, REQUEST_SPEECH)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * There are three outcomes: no permission asks for it and stops here, GPS on fetches the
     * location now, and GPS off arms a fetch for when GPS is enabled.
     */
    private fun requestCurrentLocation() {
        if (checkLocationPermission()) {
            if (locationViewModel.isGpsEnabled()) {
                locationViewModel.getCurrentLocation()
            } else {
                // fetch the location once GPS gets turned on
                locationViewModel.getCurrentLocationWhenGpsUpdated()
                // The location produced after GPS comes on is delivered through the
                // locationViewModel observer set up in observeSearchViewState.
                findNavController().navigate(AldeZaDirections.actionGlobalTurnGpsOn())
            }
        }
    }

    private fun bindSearchListeners(searchItemsAdapter: AldeZaAdapter) {
        requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination).apply {
            // Focusing the destination box moves to the destination state unless the state is
            // already 4; the origin listener below does the same unless the state is already 2.
            setOnDestinationAddressEditTextFocusChangeListener { _, hasFocus ->
                if (hasFocus && searchViewModel.stateOfSearchView.value != 4) {
                        searchViewModel.updateStateToDestinationState()
                    }
                }

            setOnOriginAddressEditTextFocusChangeListener { _, hasFocus ->
                if (hasFocus && searchViewModel.stateOfSearchView.value != 2)
                        searchViewModel.updateStateToOriginState()
                }

            // Watchers go on the inner edit text of each box. Each watcher queries only while its
            // edit text has focus, so text written into an unfocused box by code does not start a
            // search.
            findViewById<SearchBoxWidget>(R.id.wrapperOriginDestinationWidgetDestinationBox).apply {
                findViewById<AppCompatEditText>(R.id.widgetSearchBoxAddressEditText)
                    .addTextChangedListener(DestinationTextWatcher(this))
            }

            findViewById<SearchBoxWidget>(R.id.wrapperOriginDestinationWidgetOriginBox).apply {
                findViewById<AppCompatEditText>(R.id.widgetSearchBoxAddressEditText)
                    .addTextChangedListener(OriginTextWatcher(this))
            }

            // The state is updated before the recognizer opens, so the state check in
            // onActivityResult sends the recognized text to the box the user tapped. Focus is then
            // requested so that box's watcher will react.
            setOnDestinationVoiceClickListener {
                searchViewModel.updateStateToDestinationState()
                startVoiceRecognition()
                requestFocusForDestination()
            }

            setOnOriginVoiceClickListener {
                searchViewModel.updateStateToOriginState()
                startVoiceRecognition()
                requestFocusForOrigin()
            }
        }

        // The favorite box has no focus listener; its state is set when the screen starts for a
        // favorite.
        requireView().findViewById<SearchBoxWidget>(R.id.aldeZaFavoriteSearch).apply {
            findViewById<AppCompatEditText>(R.id.widgetSearchBoxAddressEditText)
                .addTextChangedListener(FavoriteSearchTextWatcher(this))

            setOnVoiceClickListener {
                startVoiceRecognition()
            }
        }

        // Choosing on the map finishes with a null result, which tells the caller that no search
        // item was picked.
        requireView().findViewById<CardView>(R.id.aldeZaChooseOnMapLayout).apply {
            setOnClickListener {
                log(searchPageMapSelect)
                selectSearchResult(null, searchItemsAdapter)
            }
        }

        // The current-location card only starts the location flow; the result is handled by the
        // locationViewModel observer.
        requireView().findViewById<CardView>(
                R.id.aldeZaCurrentLocationLayout
        ).setOnClickListener {
            log(searchPageCurrentLocation)
            requestCurrentLocation()
        }
    }

    private fun observeSearchViewState(searchItemsAdapter: AldeZaAdapter) {
        searchViewModel.stateOfSearchView.observe(viewLifecycleOwner, Observer {
            when (it) {
                // State 0 clears the title and both boxes, shows the map card and hides the
                // current-location group. It writes the stored origin after resetToDefault, so
                // that write is the last one; with no stored origin the box stays empty.
                0 -> {
                    requireView().findViewById<Toolbar>(R.id.aldeZaTitle).apply {
                        title = ""
                    }

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination).apply {
                        setOriginAddress("")
                        setDestinationAddress("")
                        resetToDefault()
                    }

                    requireView().findViewById<CardView>(R.id.aldeZaChooseOnMapLayout).apply { visible() }

                    requireView().findViewById<Group>(R.id.aldeZaCurrentLocationGroup).apply { gone() }

                    hideKeyboard()
                    locationViewModel.stopGettingCurrentLocation()

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination)
                        .setOriginAddress(searchViewModel.validOriginAddress?.address ?: "")
                }
                // State 3 logs a page view, shows the destination title, hides the origin box and
                // shows the map card.
                3 -> {
                    log(searchPageView)
                    requireView().findViewById<Toolbar>(R.id.aldeZaTitle).apply {
                        title = resources.getString(R.string.search_destination_hint_text)
                    }

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination).apply {
                        hideOriginBox()
                    }

                    requireView().findViewById<CardView>(R.id.aldeZaChooseOnMapLayout).apply {
                        visible()
                    }
                }
                // State 1 shows the origin title and box, the map card and current location, and
                // empties the origin text.
                1 -> {
                    requireView().findViewById<Toolbar>(R.id.aldeZaTitle).apply {
                        title = resources.getString(R.string.search_origin_hint_text)
                    }

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(
                        R.id.aldeZaWrapperOriginDestination
                    ).apply {
                        hideDestinationBox()
                    }

                    requireView().findViewById<CardView>(R.id.aldeZaChooseOnMapLayout).apply { visible() }

                    requireView().findViewById<Group>(R.id.aldeZaCurrentLocationGroup).apply { visible() }

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination)
                        .setOriginAddress("")
                }
                // State 2 matches state 1 but also focuses the origin box with the keyboard, and
                // it keeps the existing origin text.
                2 -> {
                    requireView().findViewById<Toolbar>(
                        R.id.aldeZaTitle
                    ).also { toolbar -> toolbar.title = resources.getString(R.string.search_origin_hint_text) }

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination).apply {
                        requestFocusForOriginAndShowKeyboard()
                        hideDestinationBox()
                    }

                    requireView().findViewById<CardView>(R.id.aldeZaChooseOnMapLayout).apply { visible() }

                    requireView().findViewById<Group>(R.id.aldeZaCurrentLocationGroup).apply { visible() }

                }
                // State 4 only logs the page view and leaves the layout as the previous state set
                // it.
                4 -> {
                    log(searchPageView)
                }
                // State 5 hides both route boxes and shows and focuses the favorite box with
                // current location hidden; any integer not handled here changes nothing.
                5 -> {
                    requireView().findViewById<Toolbar>(R.id.aldeZaTitle).apply {
                        title = getString(R.string.search_add_favorite_title)
                    }

                    requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(R.id.aldeZaWrapperOriginDestination).apply {
                        hideOriginBox()
                        hideDestinationBox()
                    }

                    requireView().findViewById<SearchBoxWidget>(R.id.aldeZaFavoriteSearch).apply {
                        visible()
                        requestFocusForAddressAndShowKeyboard()
                        requestFocusForAddress()
                    }

                    requireView().findViewById<Group>(R.id.aldeZaCurrentLocationGroup).apply { gone() }

                    requireView().findViewById<CardView>(R.id.aldeZaChooseOnMapLayout).apply { visible() }

                }
            }
        })

        // Idle shows the loading rows. On Success the list is shown first, and an empty list then
        // shows the no-result group, which hides the recycler again. Failure shows no results, and
        // other resource states are ignored.
        searchViewModel.observe(viewLifecycleOwner) {
            when (val locations = it.searchResultItemLocations) {
                is Idle -> showResultsLoading(searchItemsAdapter)
                is Success -> {
                    val items = locations.data
                    showSearchResults(items, searchItemsAdapter)
                    if (items.isEmpty())
                        showNoResults()
                }
                is Failure -> {
                    showNoResults()
                }
                else -> {}
            }
        }

        // The address is stored before handleBackNavigation runs, so the delayed step of
        // selectSearchResult can read it and continue with that location.
        locationViewModel.observe(viewLifecycleOwner) {
            when (it) {
                is Idle -> showLocationLoading()
                is Success -> {
                    hideLocationLoading()
                    // store current location in view model
                    searchViewModel.validOriginAddress = it.data
                    handleBackNavigation(searchItemsAdapter)
                }
                is Failure -> hideLocationLoading()
                else -> hideLocationLoading()
            }
        }

        // Only the icon changes with GPS state; the card stays clickable, and
        // requestCurrentLocation handles GPS being off.
        locationViewModel.gpsEnabledLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<AppCompatImageView>(R.id.aldeZaCurrentLocationImage).setImageResource(
                        R.drawable.ic_current_location
                )
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.aldeZaCurrentLocationImage).setImageResource(
                        R.drawable.ic_no_location
                )
            }
        })
    }

    /**
     * Every way out of the screen, including the map card and back, ends up here with either a
     * real item or null.
     */
    private fun selectSearchResult(searchResultItem: SearchResultItemDto?, searchItemsAdapter: AldeZaAdapter) {
        // resultSelected is cleared only in onViewCreated, so the first selection locks out every
        // later one, including a second tap while the pop is still pending.
        if (resultSelected)
            return

        // prevent double click on item
        resultSelected = true
        log(searchPageSelectResult)

        // Only a real item is reported to the view model; the map-card and back paths send null
        // and skip this step.
        searchResultItem?.let { searchViewModel.userSelectedResult(it) }

        setResult(
                GetSearchRequest,
                GetSearchResponse(
                        searchResultItem?.let {
                            // Only id.id, the converted location and the title are passed on; a
                            // null item gives a GetSearchResponse holding null.
                            SearchResultNto(
                                    it.id.id,
                                    it.location.toCoordinates(),
                                    it.title
                            )
                        }
                )
        )

        hideKeyboard()

        // After 100 ms the code gives up if the fragment or view is gone, and otherwise pops this
        // screen. If an origin was stored and the state is 0, 4 or 2, it also routes that location
        // with RequestScreen.Search and args.params. States 1, 3 and 5 only pop.
        requireView().postDelayed({
            if (!isAdded || view == null)
                return@postDelayed
            findNavController().popBackStack()
            searchViewModel.validOriginAddress?.let {
                when (searchViewModel.stateOfSearchView.value) {
                    0, 4, 2 -> {
                        searchNavigator.locationSelected(
                                findNavController(),
                                RideRequestRouter.RequestScreen.Search,
                                args.params,
                                it.location.toLatLng()
                        )
                    }
                }
            }

        },  100)

    }

    /**
     * Shows the icon and hides the spinner; showLocationLoading does the reverse.
     */
    private fun hideLocationLoading() {
        requireView().findViewById<ProgressBar>(
                R.id.aldeZaCurrentLocationLayoutLoading
        ).gone()
        requireView().findViewById<AppCompatImageView>(
                R.id.aldeZaCurrentLocationImage
        ).visible()
    }

    private fun showLocationLoading() {
        requireView().findViewById<ProgressBar>(
                R.id.aldeZaCurrentLocationLayoutLoading
        ).visible()
        requireView().findViewById<AppCompatImageView>(
                R.id.aldeZaCurrentLocationImage
        ).gone()
    }

    /**
     * State 1 goes back to the default state and stays on the screen. The other listed states
     * finish with a null result, and a null or unlisted state does nothing.
     */
    private fun handleBackNavigation(searchItemsAdapter: AldeZaAdapter) {
        when (searchViewModel.stateOfSearchView.value) {
            0, 2, 4, 3, 5 -> {
                selectSearchResult(null, searchItemsAdapter)
            }
            1 -> {
                searchViewModel.updateStateToDefault()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked; any OK result that carries data is read as speech.
        if (resultCode == Activity.RESULT_OK && null != data) {
            val speechList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // The first alternative longer than one character is used: for ["a", "park"] the query
            // is "park". If there is none, or no result list, nothing changes.
            val query = speechList?.firstOrNull { it.length > 1 }

            query?.let {
                // States 1 and 2 fill the origin box, 3 and 4 the destination box, and 5 the
                // favorite box. A search then runs only through that box's watcher, which needs
                // the box to have focus.
                when (searchViewModel.stateOfSearchView.value) {
                    1, 2 -> {
                        requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(
                            R.id.aldeZaWrapperOriginDestination
                        ).setOriginAddress(query)
                    }
                    3, 4 -> {
                        requireView().findViewById<OriginDestinationSearchWidgetBoxWrapper>(
                            R.id.aldeZaWrapperOriginDestination
                        ).setDestinationAddress(query)
                    }
                    5 -> {
                        requireView().findViewById<SearchBoxWidget>(
                                R.id.aldeZaFavoriteSearch
                        ).address = query
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant entry is checked, because checkLocationPermission asks for a single
        // permission.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation()
        }
    }

    /**
     * Back is consumed only in state 1, which switches to default and stays on the screen. In
     * every other state it returns false without calling setResult, unlike the toolbar arrow.
     */
    override fun onBackPressed() =
        when (searchViewModel.stateOfSearchView.value) {
            0, 3, 2, 4, 5 -> {
                false
            }
            1 -> {
                searchViewModel.updateStateToDefault()
                true
            }
            else -> {
                false
            }
        }

    /**
     * Shows loading rows: the no-result group is hidden and the recycler replays its layout
     * animation.
     */
    private fun showResultsLoading(searchItemsAdapter: AldeZaAdapter) {
        requireView().findViewById<Group>(R.id.aldeZaNoResultGroup).gone()
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).scheduleLayoutAnimation()
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).visible()
        searchItemsAdapter.showLoading()
    }

    /**
     * fadeInAndVisible(fromZero = true) fades the no-result group in; the recycler is hidden so
     * the two never show together.
     */
    private fun showNoResults() {
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).gone()
        requireView().findViewById<Group>(R.id.aldeZaNoResultGroup).fadeInAndVisible(fromZero = true)
    }

    /**
     * Same view switching as showResultsLoading, but the adapter gets the result items instead of
     * loading rows.
     */
    private fun showSearchResults(items: List<SearchResultItemDto>, searchItemsAdapter: AldeZaAdapter) {
        requireView().findViewById<Group>(R.id.aldeZaNoResultGroup).gone()
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).scheduleLayoutAnimation()
        requireView().findViewById<RecyclerView>(R.id.aldeZaResultRecycler).visible()
        searchItemsAdapter.showItems(items)
    }

    companion object {
        /**
         * Request codes: REQUEST_SPEECH is passed when starting the recognizer, and
         * REQUEST_LOCATION_PERMISSION is checked in onRequestPermissionsResult.
         */
        const val REQUEST_SPEECH = 12875
        const val REQUEST_LOCATION_PERMISSION = 234
    }

    private inner class FavoriteSearchTextWatcher(private val searchBoxWidget: SearchBoxWidget): TextWatcher {
        /**
         * Each change to the focused favorite box sends the whole text, biased by
         * cameraCoordinates, and logs a typing event.
         */
        override fun afterTextChanged(s: Editable?) {
            if (searchBoxWidget.findViewById<AppCompatEditText>(R.id.widgetSearchBoxAddressEditText).hasFocus()) {
                searchViewModel.searchQuery(
                    s.toString(),
                    cameraCoordinates
                )
                log(searchTypeEvent)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private inner class DestinationTextWatcher(
            private val searchBoxWidget: SearchBoxWidget
    ) : TextWatcher {
        /**
         * Same as the favorite watcher: the full destination text is queried on each change, but
         * only while its edit text has focus.
         */
        override fun afterTextChanged(s: Editable?) {
            if (searchBoxWidget.findViewById<AppCompatEditText>(R.id.widgetSearchBoxAddressEditText).hasFocus()) {
                searchViewModel.searchQuery(
                    s.toString(),
                    cameraCoordinates
                )
                log(searchTypeEvent)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private inner class OriginTextWatcher(
            private val searchBoxWidget: SearchBoxWidget
    ) : TextWatcher {
        /**
         * Typing an origin also stops any pending current-location fetch, so a late location
         * cannot override the typed origin and trigger back navigation.
         */
        override fun afterTextChanged(s: Editable?) {
            if (searchBoxWidget.findViewById<AppCompatEditText>(R.id.widgetSearchBoxAddressEditText).hasFocus()) {
                locationViewModel.stopGettingCurrentLocation()
                searchViewModel.searchQuery(
                    s.toString(),
                    cameraCoordinates
                )
                log(searchTypeEvent)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
