/*
 * Runs an address search screen where the user types or speaks a query and picks a place from
 * results, recent places or extra options. The companion factories store a pick target, a
 * from-trim flag and sometimes a trim index in the Bundle. Those args are read back throughout to
 * build SearchArgs, size the adapter, pick the hint and route navigation. Typed text passes
 * through a debounce watcher to the presenter, which calls back into the view methods to fill the
 * list, show errors or toggle loading. Recent places that arrive during a controller change are
 * held in a promise until the change ends.
 */
package taxi.tap30.passenger.ui.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.crashlytics.android.Crashlytics
import java.util.Timer
import java.util.TimerTask
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.domain.entity.GeoLocation
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.RecentPlace
import taxi.tap30.passenger.domain.entity.SearchSuggestion
import taxi.tap30.passenger.ui.adapter.SearchAdapter
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.widget.EditTextSearch
import taxi.tap30.passenger.ui.widget.TutorialView
import taxi.tap30.passenger.viewmodel.PickLocationTarget
import search.SearchArgs
import search.SearchPresenter
import searchmap.SearchMapPresenter
import statusbar.StatusBarStyler
import logging.ErrorLog
import promise.Promise
import extensions.ImageLoader
import extensions.makeShortToast
import components.SearchComponent
import builders.ComponentBuilder
import presenters.PresenterProvider
import componentbuilders.SearchComponentBuilder

/**
 * Acts as the SearchPresenter view and as the adapter's item and option listener. Its dependencies
 * come from the SearchComponent that getComponentBuilder creates and injectDependencies applies.
 */
class SearchController(bundleArgs: Bundle) : BaseController<SearchComponent>(bundleArgs),
        SearchPresenter.SearchView, SearchAdapter.ItemSelectListener,
        SearchAdapter.OptionSelectListener {

    companion object {
        /**
         * Bundle keys. Only the two trim-label factories write TRIM_INDEX, so in every other
         * instance getInt(TRIM_INDEX) returns the Bundle default of 0.
         */
        internal val ARG_FROM_TRIM = "ARG_FROM_TRIM"
        internal val ARG_PICK_TARGET = "ARG_PICK_TARGET"
        internal val TRIM_INDEX = "trim_index"


        @SuppressLint("NewApi")
        fun createSearchInTrim(target: PickLocationTarget): SearchController {
            var args = Bundle()
            args.putBoolean(ARG_FROM_TRIM, true)
            args.putSerializable(ARG_PICK_TARGET, target)
            return SearchController(args)
        }

        @SuppressLint("NewApi")
        fun createSearchDefaultPick(target: PickLocationTarget): SearchController {
            var args = Bundle()
            args.putBoolean(ARG_FROM_TRIM, false)
            args.putSerializable(ARG_PICK_TARGET, target)
            return SearchController(args)
        }

        @SuppressLint("NewApi")
        fun createSearchAddDestination(): SearchController {
            var args = Bundle()
            args.putBoolean(ARG_FROM_TRIM, false)
            args.putSerializable(ARG_PICK_TARGET, PickLocationTarget.ADD_DESTINATION)
            return SearchController(args)
        }

        @SuppressLint("NewApi")
        fun createSearchTrimLabel(trimIndex: Int): SearchController {
            val args = Bundle()
            args.putSerializable(ARG_PICK_TARGET, PickLocationTarget.TRIM_LOCATION)
            args.putBoolean(ARG_FROM_TRIM, true)
            args.putInt(TRIM_INDEX, trimIndex)
            return SearchController(args)
        }

        @SuppressLint("NewApi")
        fun createSearchTrimLabelWithRemove(trimIndex: Int): SearchController {
            val args = Bundle()
            args.putSerializable(ARG_PICK_TARGET, PickLocationTarget.TRIM_LOCATION_REMOVE)
            args.putBoolean(ARG_FROM_TRIM, true)
            args.putInt(TRIM_INDEX, trimIndex)
            return SearchController(args)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.controller_search
    }

    /**
     * The cast throws if ARG_PICK_TARGET is absent; each companion factory puts it, so controllers
     * built through them always have it.
     */
    override fun getSearchArgs() = SearchArgs(args.getBoolean(ARG_FROM_TRIM), args.getSerializable(
            ARG_PICK_TARGET) as PickLocationTarget)

    override fun injectDependencies(component: SearchComponent) {
        component.injectTo(this)
    }

    override fun getComponentBuilder(): ComponentBuilder<SearchComponent, *> =
            SearchComponentBuilder(applicationContext)

    override fun showTutorial() {
        searchTutorialView.visibility = View.VISIBLE;
    }

    private fun hideTutorial() {
        searchTutorialView.visibility = View.GONE;
    }

    @BindView(R.id.editext_search)
    lateinit var searchEditText: EditTextSearch

    @BindView(R.id.recyclerview_search)
    lateinit var searchRecyclerView: RecyclerView

    @BindView(R.id.textview_error)
    lateinit var errorTextView: TextView

    @BindView(R.id.tutorialview_search)
    lateinit var searchTutorialView: TutorialView

    @BindView(R.id.search_by_voice_button)
    lateinit var searchByVoiceButton: View

    lateinit var presenter: SearchPresenter

    lateinit var searchMapPresenter: SearchMapPresenter

    /**
     * Set only by showRecent while a change is running, resolved in onChangeEnded and reset in
     * dispose.
     */
    private var changeEndedPromise: Promise<Unit>? = null
    private var searchAdapter: SearchAdapter? = null
    private var presenterBinding: PresenterProvider<SearchPresenter>? = null
    private val lifecycleBinder = LifecycleBinder()
    override var lockDrawer: Boolean = true

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View) {
        // Styles the status bar before the base class handles the new view.
        StatusBarStyler.zero(activity).translucent(true).statusBarColor(R.color.black).lightStatusBarTint().dawn()

        super.onViewCreated(view)
        // The voice button is only shown when a speech recognizer is available
        if (speechRecognizerIntent.resolveActivity(view.context.packageManager) != null)
            ImageLoader.show(searchByVoiceButton)
        // showTutorial, called from the presenter side, makes the tutorial visible; a tap on it
        // hides it again.
        searchTutorialView.setClickUnit {
            hideTutorial()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pairs with detachView in onDetach; the binder is initialized in onCreateView and
        // destroyed in onDestroy.
        lifecycleBinder.attachView(this)

        // Each attach adds a new DebounceWatcher with its own timer; onDetach calls
        // removeTextChangeListener.
        searchEditText.addTextChangedListener(DebounceWatcher())

        // navigateBack clears focus before popping this controller.
        searchEditText.onBackPressed {
            navigateBack()
        }
    }

    override fun onDetach(view: View) {
        lifecycleBinder.detachView()
        super.onDetach(view)
        searchEditText.removeTextChangeListener()

    }

    /**
     * The adapter is set up first because updateModes and the later view callbacks all go through
     * searchAdapter.
     */
    override fun initialize(destinations: List<Place>) {
        setupAdapter(destinations)
        updateModes()
        updateHint()
        requestSearchFocus()
        searchByVoiceButton.setOnClickListener {
            hideKeyboard()
            try {
                // 12875 is the request code that onActivityResult matches. A failure to start the
                // recognizer activity is logged instead of propagating.
                startActivityForResult(speechRecognizerIntent, 12875)
            } catch (e: Exception) {
                ErrorLog.e(e)
            }
        }
        searchEditText.setLoading(false)
    }

    @Suppress("DEPRECATION")
    private fun setupAdapter(destinations: List<Place>) {
        // Both trim targets pass the stored trim index; every other target passes the destination
        // count. For example, PICK_DESTINATION with two destinations passes 2, while
        // createSearchTrimLabel(1) passes 1 whatever destinations holds.
        searchAdapter = if ((args.getSerializable(ARG_PICK_TARGET) as PickLocationTarget == PickLocationTarget.TRIM_LOCATION) || (args.getSerializable(ARG_PICK_TARGET) as PickLocationTarget == PickLocationTarget.TRIM_LOCATION_REMOVE)) {
            SearchAdapter(activity!!, this, this, args.getInt(TRIM_INDEX))
        } else {
            SearchAdapter(activity!!, this, this, destinations.size)
        }
        val layoutManager = LinearLayoutManager(applicationContext)
        searchRecyclerView.layoutManager = layoutManager
        searchRecyclerView.adapter = searchAdapter
    }

    private fun updateModes() {
        searchAdapter?.setModes(this.getSearchArgs().target)
    }

    private fun updateHint() {
        // The when is used as a value without an else, so it must name every PickLocationTarget
        // value; adding a target means adding a hint here.
        val hintRes = when (presenter.stepMode) {
            PickLocationTarget.PICK_ORIGIN -> R.string.source_address
            PickLocationTarget.PICK_DESTINATION, PickLocationTarget.ADD_DESTINATION -> R.string.destination_address
            PickLocationTarget.TRIM_LOCATION, PickLocationTarget.TRIM_LOCATION_REMOVE -> R.string.search_address
        }
        searchEditText.setHintEditText(hintRes)
        searchEditText.requestFocus()
    }

    override fun showRecent(recentPlaces: List<RecentPlace>) {
        // While a change is running, the list update is wrapped in a new promise. A second call
        // during the same change replaces the first promise, so onChangeEnded resolves only the
        // latest and only that list is shown.
        if (isSwapping) {
            // Defer showing the recent places until the change animation has ended
            changeEndedPromise = Promise()
            changeEndedPromise
                    ?.then {
                        errorTextView.visibility = View.GONE
                        searchRecyclerView.visibility = View.VISIBLE
                        searchAdapter?.addRecentData(recentPlaces)
                    }
        } else {
            errorTextView.visibility = View.GONE
            searchRecyclerView.visibility = View.VISIBLE
            searchAdapter?.addRecentData(recentPlaces)
        }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Does nothing when no recent places were deferred.
        changeEndedPromise?.resolve(Unit)
    }

    /**
     * Replaces the adapter contents with the suggestions. If the adapter is still null, the !!
     * throws and the exception is logged to Crashlytics.
     */
    override fun showSearchResult(searchSuggestions: List<SearchSuggestion>) {
        errorTextView.visibility = View.GONE
        searchRecyclerView.visibility = View.VISIBLE
        try {
            searchAdapter!!.resetData(searchSuggestions)
        } catch (e: KotlinNullPointerException) {
            Crashlytics.logException(e)
        }
    }

    /**
     * The list is hidden so only the not-found message is visible.
     */
    override fun showSearchNotFound() {
        searchRecyclerView.visibility = View.GONE
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = resources!!.getString(R.string.place_not_found)
    }

    override fun hideAnyErrors() {
        errorTextView.visibility = View.GONE
    }

    override fun showLoading() {
        // Clears old results before the new query's results arrive.
        searchAdapter?.clear()
        searchEditText.setLoading(true)
    }


    override fun hideLoading() {
        searchEditText.setLoading(false)
    }

    override fun navigateBack() {
        clearSearchFocus()
        popCurrentController()
    }

    /**
     * While a change is running, back is consumed by returning true and nothing else happens.
     */
    override fun handleBack(): Boolean = when {
        isSwapping -> true
        else -> {
            clearSearchFocus()
            super.handleBack()
        }
    }

    override fun showSelectedLocationName(title: String) {
        searchEditText.setText(title)
    }

    private fun requestSearchFocus() {
        searchEditText.setEditTextFocus(true)
    }

    private fun clearSearchFocus() {
        searchEditText.setEditTextFocus(false)
    }

    /**
     * Built on first use, the resolveActivity check in onViewCreated, since getString needs the
     * controller's resources. It asks for free-form speech with a locale and prompt taken from
     * string resources.
     */
    private val speechRecognizerIntent: Intent by lazy {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, getString(R.string.speech_recognition_locale))
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_recognition_prompt))
        }
    }

    /**
     * For non-trim instances the index passed is the Bundle default of 0.
     */
    override fun onItemSelected(item: Place) {
        presenter.onSearchedItemSelected(item, args.getInt(TRIM_INDEX))
    }

    override fun onOptionSelected(type: SearchAdapter.OptionType) {
        ErrorLog.d("onOptionSelected: called with $type #RefactorSearch")
        when (type) {
            SearchAdapter.OptionType.PICK_ON_MAP -> presenter.onPickOnMapSelected()
            // REMOVE passes the stored trim index to the presenter.
            SearchAdapter.OptionType.REMOVE -> presenter.removeCurrentDest(args.getInt(TRIM_INDEX))
        }
    }

    /**
     * Runs the search only after the text has not changed for [delayMillis].
     */
    @Suppress("NOTHING_TO_INLINE")
    private inner class DebounceWatcher : TextWatcher {

        /**
         * Replaced on every change because a java.util.Timer cannot schedule new tasks once
         * cancelled.
         */
        private var debounceTimer = Timer()
        private val delayMillis = 500L

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            // Cancelling the previous timer drops its pending search. Typing "a" at 0 ms schedules
            // a run at 500 ms; typing "b" at 200 ms cancels that and schedules 700 ms, so only
            // "ab" is searched.
            debounceTimer.cancel()
            debounceTimer = Timer()
            debounceTimer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, so view work is posted to
                    // the UI thread; if activity is null, the work is dropped.
                    activity?.runOnUiThread {
                        // The view may detach during the 500 ms wait, and then the text is
                        // ignored.
                        if (isViewAttached) {
                            // s is the live Editable, so it is read when the task runs. Cleared
                            // text loads recent addresses instead of running a search.
                            if (s.toString() == "") {
                                searchAdapter?.clear()
                                presenter.getRecentAddresses()
                            } else {
                                searchFor(s.toString())
                            }
                        }
                    }

                }
            }, delayMillis)
        }

    }

    private fun searchFor(query: String) {
        presenter.searchQuery(query)

    }

    override fun moveMapTo(location: GeoLocation) {
        searchMapPresenter.moveMapTo(location)
    }

    override fun createMapPresenter(): SearchMapPresenter = searchMapPresenter

    override fun navigateToAddDest(place: Place) {
        // Pushes the add-destination screen for the chosen place on top of this one.
        router.pushController(RouterTransaction.with(addDestPreRideController(place)))
    }

    override fun navigateToTrim() {
        // -1 opens the trim origin. Any other value, including the 0 that Bundle returns when no
        // index was stored, opens the trim destination at that index.
        if (args.getInt(TRIM_INDEX) == -1)
            router.pushController(RouterTransaction.with(TrimControllerFactory.trimOriginFromTorvaVex()))
        else
            router.pushController(RouterTransaction.with(TrimControllerFactory.trimDestinationFromTorvaVex(args.getInt(TRIM_INDEX))))
    }

    override fun dispose() {
        // Drops listeners and the pending promise before the base class disposes.
        searchEditText.removeTextChangeListener()
        searchAdapter?.removeListeners()
        changeEndedPromise?.reset()
        super.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the recognizer's request code is handled here; every result still goes to super.
        if (requestCode == 12875) {
            handleVoiceResult(resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun handleVoiceResult(resultCode: Int, data: Intent?) {
        // Only a cancelled recognition shows the error toast
        val matches = when (resultCode) {
            Activity.RESULT_OK -> {
                // Takes the first recognized phrase longer than one character and searches it
                // directly, skipping the debounce wait. For example, results ["a", "tehran"] pick
                // "tehran". If none qualifies, nothing happens.
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        ?.firstOrNull { it.length > 1 }
                        ?.let {
                            searchEditText.setText(it)
                            presenter.searchQuery(it)
                        }
                false
            }
            Activity.RESULT_CANCELED -> true
            else -> false
        }
        // Reached with true only for RESULT_CANCELED, and the toast needs a non-null context.
        if (matches) applicationContext?.let { getString(R.string.error_voice_recognition_undefined)?.makeShortToast(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The binder is initialized with presenterBinding right after the base class builds the
        // view.
        return super.onCreateView(inflater, container).also {
            // Initialize lifecycle binder.
            lifecycleBinder.initialize(this, presenterBinding)
        }
    }

    /**
     * The binder is destroyed before the base class finishes its own onDestroy.
     */
    override fun onDestroy() {
        // deinitialize lifecycle binder
        lifecycleBinder.destroy(this)
        super.onDestroy()
    }

}
