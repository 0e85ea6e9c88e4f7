/*
 * Shows a searchable list of carpool lines and hands the picked line back to the previous screen.
 * Each edit of the search field goes to lineViewModel, whose observed state switches between the
 * loading, error and list views and fills the adapter from searchData. Scrolling near the end of
 * the list and tapping retry both call loadData. Tapping a line logs analytics, stores a
 * CarpoolLineData under ResultKey with setResult, and then pops the navigation back stack.
 */
package taxi.tap30.passenger.feature.carpool.line

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_carpool_line.*
import kotlinx.android.synthetic.main.item_carpool_line.view.*
import org.koin.android.ext.android.inject
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.list.AdapterItemLayout
import app.list.BaseListAdapter as EasyAdapter
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.analytics.EventLoggerKt.log
import feature.flags.FeatureFlags
import taxi.tap30.passenger.domain.entity.Coordinates
import app.carpool.HamkhatAnalytics
import app.carpool.LineStation
import taxi.tap30.passenger.feature.carpool.R
import app.carpool.search.CarpoolLineViewModel
import app.carpool.search.CarpoolTicketBinder.bindTicketLine
import app.ui.StatusBarStyler

class CarpoolLineScreen : BaseFragment() {

    private val lineViewModel by inject<CarpoolLineViewModel>()

    override val layoutId = R.layout.fragment_carpool_line

    override val applyTopMargin: Boolean = false

    override fun onResume() {
        // Styles the status bar on every resume (dark tint, translucent, white colour) before the
        // base class runs its own onResume; dawn() ends the builder chain.
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(R.color.white)
            .dawn()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carpoolLineToolbar.title = getString(R.string.ecoline_lines)
        // The toolbar's back arrow closes the keyboard before leaving, so the keyboard does not
        // stay open over the previous screen.
        carpoolLineToolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().popBackStack()
        }

        carpoolLineSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each change sends the full current text, including the empty string set by the
                // clear button, and the resulting list arrives through the observer below.
                lineViewModel.searchTextChanged(s.toString())
                // The button beside the field is shown only while the field is empty and hidden as
                // soon as any text is typed.
                carpoolSearchInputButton.visibility =
                    if (s.toString().isEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        carpoolLineSearchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // The hint is cleared while the field has focus and put back when focus leaves.
                carpoolLineTextInputLayout.hint = ""
            else
                carpoolLineTextInputLayout.hint = getString(R.string.search_lines)
        }

        carpoolSearchInputButton.setOnClickListener {
            // Setting empty text also fires afterTextChanged, so the view model receives "" and
            // the button's visibility is recomputed.
            carpoolLineSearchInput.setText("")
            carpoolLineSearchInput.requestFocus()
        }

        // Idle shows the spinner, Failure shows the error view, and Success shows the filtered
        // searchData, with the empty view toggled by whether that list has items.
        lineViewModel.observe(viewLifecycleOwner) { carpoolState ->
            when (carpoolState.state.data) {
                is Idle -> {
                    hideErrorView()
                    showLoading()
                }
                is Failure -> {
                    hideLoading()
                    showErrorView()
                }
                is Success -> {
                    hideLoading()
                    hideErrorView()

                    (carpoolLineLinesRecycler.adapter as EasyAdapter<LineStation>).setItemsAndNotify(
                        carpoolState.state.searchData
                    )
                    if (carpoolState.state.searchData.isEmpty()) {
                        showEmptyView()
                    } else {
                        hideEmptyView()
                    }
                }
            }
        }

        carpoolLineLinesRecycler.adapter = EasyAdapter<LineStation>().apply {
            // Every row uses item_carpool_line, and bindTicketLine draws the station line into the
            // row's carpoolLineLinear.
            addLayout(AdapterItemLayout(LineStation::class, R.layout.item_carpool_line) { item, _ ->
                bindTicketLine(
                    carpoolLineLinear,
                    item
                )

                setOnClickListener {
                    log(HamkhatAnalytics.hamkhatSelectRoute)
                    log(HamkhatAnalytics.hamkhatSearchTap)
                    hideKeyboard()

                    // The result holds the origin station's location and each destination
                    // station's location, in the same order as destinationStations.
                    setResult(
                        ResultKey,
                        CarpoolLineData(
                            origin = item.originStation.location,
                            destinations = item.destinationStations.map { it.location }
                        )
                    )
                    // With the flag on, only one entry is popped. Otherwise the stack is popped
                    // back to origin_selection_view, which stays on the stack. When that
                    // destination is not on the stack, popBackStack returns false and the code
                    // falls back to ride_request_nav_graph.
                    if (FeatureFlags.isRideRequestRedesignEnabled().enabled)
                        findNavController().popBackStack()
                    else
                        if (findNavController().popBackStack(
                                R.id.origin_selection_view,
                                false
                            ).not()
                        ) {
                            findNavController().popBackStack(R.id.ride_request_nav_graph, false)
                        }
                }
            })

        }

        carpoolLineLinesRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The keyboard closes when the user starts dragging the list, but not during a
                // fling that began from code.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request more lines once one of the last items is fully visible
                if ((carpoolLineLinesRecycler.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() > ((carpoolLineLinesRecycler.adapter as EasyAdapter<LineStation>).items.size - 3)
                )
                    // With 20 items the limit is 17, so a last fully visible position of 18 or 19
                    // triggers a load. With an empty list the position is -1, which is still
                    // greater than -3, so a load is triggered as well.
                    lineViewModel.loadData()
            }
        })

        errorRetryButton.setOnClickListener {
            // Retry uses the same loadData as paging, and the observer hides the error view once
            // the state leaves Failure.
            lineViewModel.loadData()
        }
    }

    fun showErrorView() {
        carpoolLineErrorView.visibility = View.VISIBLE
    }

    fun hideErrorView() {
        carpoolLineErrorView.visibility = View.GONE
    }

    fun hideLoading() {
        carpoolLineProgress.visibility = View.GONE
    }

    fun showEmptyView() {
        carpoolLineEmptyView.visibility = View.VISIBLE
    }

    fun hideEmptyView() {
        carpoolLineEmptyView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun showLoading() {
        carpoolLineProgress.visibility = View.VISIBLE
    }


    /**
     * The payload stored under ResultKey: one origin coordinate and zero or more destination
     * coordinates.
     */
    data class CarpoolLineData(val origin: Coordinates, val destinations: List<Coordinates>)

    /**
     * The key under which setResult stores CarpoolLineData; the reading screen must look the value
     * up with this same object.
     */
    object ResultKey
}
