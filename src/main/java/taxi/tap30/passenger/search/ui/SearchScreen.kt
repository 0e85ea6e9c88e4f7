/*
 * Runs a full-screen search where the user types or speaks a query, asks the search view model for
 * results around the camera location from the navigation arguments, and shows them as a list, a
 * loading state or a no-result message. Picking a result, or pressing back with nothing picked,
 * posts a GetSearchResponse through setResult and pops the back stack. Beside it, a carpool
 * station list is filled for the optional carpool origin, and choosing a station posts a carpool
 * result instead. onCreate sends an initial empty query, onViewCreated wires the views in a fixed
 * order, and the voice flow comes back through onActivityResult.
 */
package taxi.tap30.passenger.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.analytics.EventLoggerKt.log
import app.carpool.HamkhatAnalytics
import app.carpool.CarpoolGuideViewModel
import app.carpool.CarpoolStationAdapter
import app.mapper.toCoordinates
import app.search.LayoutIds
import app.search.MiscResources
import app.search.SearchMapViewModel
import app.search.StringResources
import app.search.ViewIds
import app.search.keyboard.hideSoftKeyboardWithClearFocus
import app.search.keyboard.onSearch
import app.search.keyboard.showKeyboard
import app.search.ui.SearchItemsAdapter
import app.search.ui.SearchScreenArgs
import app.resource.ids.AnalyticsEvents.searchTypeEvent
import app.resource.ids.AnalyticsEvents.selectSearchResultEvent
import app.util.fadeInAndVisible
import app.util.fadeOutAndGone
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import android.widget.EditText
import taxi.tap30.passenger.play.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.GetSearchRequest
import taxi.tap30.passenger.GetSearchResponse
import taxi.tap30.passenger.SearchResultNto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.guide.CarpoolGuideScreen

class SearchScreen :
    BaseFragment() {

    override val applyTopMargin: Boolean
        get() = false

    override val layoutId = LayoutIds.screen_search_fullscreen

    private val navArgs by navArgs<SearchScreenArgs>()

    /**
     * Each getter looks its view up again on every access through requireView, so they work only
     * while the fragment has a view; the voice icon getter uses view? and yields null when there
     * is none.
     */
    private val searchRecyclerView get() = requireView().findViewById<RecyclerView>(ViewIds.searchRecyclerView)
    private val searchScreenInput get() = requireView().findViewById<EditText>(ViewIds.searchScreenInput)
    private val searchCarpoolStationLayout get() = requireView().findViewById<View>(ViewIds.searchCarpoolStationLayout)
    private val searchBarVoiceIcon get() = view?.findViewById<View>(ViewIds.searchBarVoiceIcon)
    private val searchNoResultLayout get() = requireView().findViewById<View>(ViewIds.searchNoResultLayout)
    private val searchScreenBackButton get() = requireView().findViewById<View>(ViewIds.searchScreenBackButton)

    /**
     * The view model is built with true and the camera location from the arguments; the !! makes a
     * missing cameraLocation throw on first use.
     */
    private val searchViewModel by viewModel<SearchMapViewModel> {
        parametersOf(true,navArgs.cameraLocation!!)
    }
    private val stationsViewModel by viewModel<CarpoolGuideViewModel>()

    /**
     * Built once, on first use, with a free-form language model and a locale and prompt read from
     * string resources, so the fragment must be attached when it is first touched.
     */
    private val speechIntent by lazy {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, getString(StringResources.speech_recognition_locale))
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(StringResources.speech_recognition_prompt))
        }
        intent
    }

    companion object {
        /**
         * Request code passed when the speech recognizer activity is started.
         */
        const val requestCodeResult = 12875
    }

    /**
     * Shared exit for a tapped result and for the back button, which passes null. A non-null pick
     * is reported to the view model first; the response wraps either a SearchResultNto made from
     * the item's id, converted location and title, or null. The keyboard is hidden before the
     * screen is popped.
     */
    private fun returnSelectedResult(selectedResult: SearchResultItemDto?) {
        selectedResult?.let { searchViewModel.userSelectedResult(it) }
        setResult(
            GetSearchRequest,
            GetSearchResponse(
                selectedResult?.let { searchResultItemDto ->
                    SearchResultNto(
                        searchResultItemDto.id.id,
                        searchResultItemDto.location.toCoordinates(),
                        searchResultItemDto.title
                    )
                }
            )
        )
        hideKeyboard()
        findNavController().popBackStack()
    }

    private fun setupSearchRecycler() {
        // A tap returns the item and then logs the selection event; the log call runs after
        // returnSelectedResult has already requested the pop.
        searchRecyclerView.adapter = SearchItemsAdapter {
            returnSelectedResult(it)
            log(selectSearchResultEvent)
        }
        searchRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupSearchInput() {
        // The keyboard search action gets an empty handler; queries are driven by text changes
        // below.
        searchScreenInput.onSearch() {}
        searchScreenInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit sends a query and a log event, including the setText made in
                // onActivityResult after voice recognition.
                searchViewModel.searchQuery(editable.toString(), navArgs.cameraLocation!!)
                log(searchTypeEvent)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Switches the station block between visible and gone.
     */
    private fun setCarpoolStationVisible(visible: Boolean) {
        if (visible) searchCarpoolStationLayout.visible() else searchCarpoolStationLayout.gone()
    }

    /**
     * The station adapter gets two drawables from the same resource and a click handler, starts
     * with loading placeholders, and the block stays hidden until stations arrive.
     */
    private fun setupCarpoolStations() {
        // Placeholder items are shown until the stations are loaded
        searchCarpoolStationLayout.findViewById<RecyclerView>(ViewIds.carpoolSearchList).adapter =
            CarpoolStationAdapter(
                    VectorDrawableCompat.create(resources, R.drawable.ic_destination_point_stroke_green, null),
                    VectorDrawableCompat.create(resources, R.drawable.ic_destination_point_stroke_green, null))
            { selectedStation ->
                val stationAdapter =
                    searchCarpoolStationLayout.findViewById<RecyclerView>(ViewIds.carpoolSearchList).adapter as CarpoolStationAdapter
                // The adapter is fetched again from the list inside the handler to mark the tapped
                // station as selected.
                log(HamkhatAnalytics.INSTANCE.hamkhatSelectDestinationSearch(selectedStation.additionalInfo.title))
                stationAdapter.run { selectedItem = selectedStation }
                // Posts the station's location as a LatLng under the CarpoolStationAdapter.Empty
                // key, then hides the keyboard and leaves like a normal search result.
                setResult(
                    CarpoolStationAdapter.Empty,
                    CarpoolStationAdapter.CarpoolSearchResult(selectedStation.location.toLatLng())
                )
                hideKeyboard()
                findNavController().popBackStack()
            }.apply {
                // Five LoadingItem rows are shown as placeholders until real stations replace
                // them.
                setItemsAndNotify((0 until 5).map { CarpoolGuideScreen.StationListItem.LoadingItem })
            }

        setCarpoolStationVisible(false)

        // Only Success changes the list; other states leave the placeholders and visibility as
        // they are. An empty list keeps the block hidden; for example three stations show the
        // block with three Station rows in place of the five placeholders.
        stationsViewModel.stations.observe(viewLifecycleOwner) { stationsResense ->
            if(stationsResense is Success) {
                setCarpoolStationVisible(!stationsResense.data.items.isEmpty())
                (searchCarpoolStationLayout.findViewById<RecyclerView>(ViewIds.carpoolSearchList).adapter as CarpoolStationAdapter)
                    .run {
                        setItemsAndNotify(
                            stationsResense.data.items.map { item ->
                                CarpoolGuideScreen.StationListItem.Station(
                                    item
                                )
                            }
                        )
                    }
            }
        }

        // Stations are requested only when the arguments carry a carpool origin, so without one
        // the block stays hidden; the origin's coordinates and id are passed with a null third
        // argument.
        navArgs.carpoolOrigin?.let { originNto ->
            stationsViewModel.checkStations(
                Coordinates(originNto.location.latitude, originNto.location.longitude),
                originNto.id,
                null
            )
        }
    }

    private fun setupVoiceSearch() {
        view?.let {
            // The icon is made visible only when some activity can handle the speech intent; the
            // click listener is attached either way.
            if(speechIntent.resolveActivity(it.context.packageManager) != null) {
                searchBarVoiceIcon!!.visibility = View.VISIBLE
            }
            searchBarVoiceIcon!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    hideKeyboard()
                    // An exception from starting the recognizer is caught and printed, so the tap
                    // does not crash the screen.
                    try {
                        startActivityForResult(speechIntent, requestCodeResult)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        }
    }

    private fun observeSearchResults() {
        // Every view state update renders its search result resource.
        searchViewModel.subscribeOnView {
            renderSearchState(it.searchResultItemLocations)
        }
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // Besides the base behaviour, clears focus from the search input.
        searchScreenInput.hideSoftKeyboardWithClearFocus()

    }

    private fun focusSearchInput() {
        searchScreenInput.showKeyboard()
    }

    private fun showNoResult(message: String?) {
        searchRecyclerView.fadeOutAndGone()
        searchNoResultLayout.fadeInAndVisible()
        // A null message falls back to the default no-result description; Failure passes its title
        // here.
        if (message != null)
            searchNoResultLayout.findViewById<TextView>(ViewIds.searchNoResultDescription).text = message
        else
            searchNoResultLayout.findViewById<TextView>(ViewIds.searchNoResultDescription).text =
                resources.getString(StringResources.search_noresult_description)
    }

    private fun showResults() {
        searchNoResultLayout.fadeOutAndGone()
        searchRecyclerView.fadeInAndVisible()
    }

    /**
     * Idle shows the adapter's loading rows and replays the layout animation; an empty Success
     * shows the no-result view; a non-empty Success shows the items and animates them. The as?
     * casts skip the adapter calls if the list holds another adapter.
     */
    private fun renderSearchState(items: Resource<List<SearchResultItemDto>>) {
        when (items) {
            is Idle -> {
                (searchRecyclerView.adapter as? SearchItemsAdapter)
                    ?.showLoading()
                searchRecyclerView.scheduleLayoutAnimation()
                showResults()
            }
            is Success -> {
                if (items.data.isEmpty()) {
                    showNoResult(null)
                } else {
                    showResults()
                    (searchRecyclerView.adapter as? SearchItemsAdapter)
                        ?.run {
                            showItems(items.data)
                            searchRecyclerView.scheduleLayoutAnimation()
                        }
                }
            }
            is Failure -> showNoResult(items.title)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with data is used; the request code is not compared.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val text = data.getStringArrayListExtra (RecognizerIntent.EXTRA_RESULTS)
            // Takes the first candidate longer than one character, so ["a", "park"] yields "park";
            // if none qualifies, nothing changes.
            var recognizedText = text?.find { t: String -> t.count() > 1 }
            if(recognizedText != null) {
                searchScreenInput.setText(recognizedText)
                searchViewModel.searchQuery(recognizedText, navArgs.cameraLocation!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial query with null text runs in onCreate, once per fragment instance, rather
        // than each time the view is rebuilt.
        searchViewModel.searchQuery(null, navArgs.cameraLocation!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The shared element enter transition from MiscResources.move is set only on Lollipop
            // and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sharedElementEnterTransition = TransitionInflater.from(
                    context
                ).inflateTransition(
                    MiscResources.move
                )
            }
        }
    }

    override fun onDestroy() {
        // Clears the voice icon listener; the nullable getter makes this a no-op when there is no
        // view.
        searchBarVoiceIcon?.setOnClickListener(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before observing so renderSearchState finds the
        // SearchItemsAdapter; the back button returns null, the hint comes from the arguments, and
        // stations are wired last.
        setupSearchRecycler()
        observeSearchResults()
        setupSearchInput()
        setupVoiceSearch()
        focusSearchInput()
        searchScreenBackButton.setSafeOnClickListener {
            returnSelectedResult(
                null
            )
        }
        searchScreenInput.hint = navArgs.searchText
        setupCarpoolStations()
    }

    /**
     * Adds nothing to the base teardown; the view getters above throw or return null after this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
