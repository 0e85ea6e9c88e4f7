/*
 * Shows a carpool guide for a chosen origin: it displays the origin title from the navigation
 * arguments, asks the view model to check stations for the origin and destination, and lists the
 * results in a recycler. Until the first Success arrives, three loading placeholders fill the
 * list. The selected station is held in selectedStation, which changes both on adapter taps and on
 * the view model's suggested station, and the continue button is visible only while it is
 * non-null. Continue hands the origin and the station's location back as a result and pops the
 * back stack.
 */
package taxi.tap30.passenger.feature.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zalrerex.cartographer.LatLng
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.carpool.CarpoolGuideScreenArgs
import app.carpool.CarpoolGuideViewModel
import app.carpool.CarpoolStationAdapter
import app.carpool.navigation.RideRequestNavDirections.Companion as CarpoolActions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.analytics.EventLoggerKt.log
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.toLatLng
import app.carpool.HamkhatAnalytics
import taxi.tap30.passenger.play.R
import app.carpool.CarpoolStationAdapter.CarpoolGuideResultData
import app.carpool.CarpoolStationAdapter.Empty
import app.ui.StatusBarStyler

class CarpoolGuideScreen : BaseFragment() {

    private val args by navArgs<CarpoolGuideScreenArgs>()

    private val guideViewModel by viewModel<CarpoolGuideViewModel>()

    /**
     * Written by the adapter's click callback and by the Success branch, and read by the continue
     * listener with !!; updateContinueButton keeps the button hidden whenever this is null.
     */
    private var selectedStation: PoiItem.CircledPoiItem? = null
    /**
     * Each getter calls requireView and findViewById on every access, so these work only while the
     * fragment has a view, between onCreateView and onDestroyView.
     */
    private val carpoolGuideContinueButton get() = requireView().findViewById<View>(R.id.carpoolGuideContinueButton)
    private val carpoolGuideDescriptionLinear get() = requireView().findViewById<LinearLayout>(R.id.carpoolGuideDescriptionLinear)
    private val carpoolGuideToolbar get() = requireView().findViewById<Toolbar>(R.id.carpoolGuideToolbar)
    private val carpoolGuideOriginStationTitle get() = requireView().findViewById<TextView>(R.id.carpoolGuideOriginStationTitle)
    private val carpoolGuideDestinationSuggestionsRecycler get() = requireView().findViewById<RecyclerView>(R.id.carpoolGuideDestinationSuggestionsRecycler)
    private val carpoolGuideAllLineText get() = requireView().findViewById<View>(R.id.carpoolGuideAllLineText)

    private fun updateContinueButton() {
        carpoolGuideContinueButton.isVisible = selectedStation != null
    }

    /**
     * Inflates against the description container with attachToRoot false, so the row gets that
     * parent's layout params but the caller must add it.
     */
    private fun createBulletView(description: String): View {
        return LayoutInflater.from(context)
            .inflate(
                R.layout.item_carpool_bullet,
                carpoolGuideDescriptionLinear, false
            )
            .apply { findViewById<TextView>(R.id.textBulletItemDescription).text = description }
    }

    override val layoutId: Int
        get() = R.layout.fragment_carpool_guide

    override val applyTopMargin: Boolean
        get() = false

    /**
     * Runs on every resume, so coming back from another screen re-applies the white, translucent
     * status bar with dark icons.
     */
    override fun onResume() {
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(R.color.white)
            .dawn()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carpoolGuideToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        carpoolGuideToolbar.title = getString(R.string.carpool_guide)
        carpoolGuideToolbar.setNavigationIcon(R.drawable.ic_back_primary)
        carpoolGuideToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        carpoolGuideOriginStationTitle.text = args.originTitle

        // The click callback stores the tapped station and refreshes the continue button, so a
        // manual choice replaces any suggested one.
        val stationAdapter = CarpoolStationAdapter(
            VectorDrawableCompat.create(resources, R.drawable.ic_destination_point_stroke_green, null),
            VectorDrawableCompat.create(resources, R.drawable.ic_destination_gray, null)
        ) { station ->
            selectedStation = station
            updateContinueButton()
        }
        // Three placeholder rows stay visible until a Success replaces them; Idle and Failure
        // leave them in place.
        stationAdapter.setItemsAndNotify(List(3) { StationListItem.LoadingItem })
        carpoolGuideDestinationSuggestionsRecycler.adapter = stationAdapter

        guideViewModel.checkStations(
            Coordinates(args.origin.latitude, args.origin.longitude),
            args.originId,
            args.destination
        )

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the latest value for a new view.
        guideViewModel.stations.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Success -> {
                    val adapter = carpoolGuideDestinationSuggestionsRecycler.adapter as CarpoolStationAdapter
                    // selectedItem is set before the new items so that binding the rows can
                    // already mark the suggested station.
                    adapter.selectedItem = resource.data.selectedStation
                    adapter.setItemsAndNotify(resource.data.items.map { station ->
                        StationListItem.Station(station)
                    })
                    // Mirrors the suggested station into the fragment's own selection, so continue
                    // works without a tap.
                    selectedStation = resource.data.selectedStation
                    updateContinueButton()
                }
                is Idle -> {
                    val adapter = carpoolGuideDestinationSuggestionsRecycler.adapter as CarpoolStationAdapter
                }
                is Failure -> {
                }
            }
        })

        // Returns the origin from the arguments and the selected station's location as
        // CarpoolGuideResultData, then closes this screen.
        carpoolGuideContinueButton.setOnClickListener {
            setResult(
                Empty,
                CarpoolGuideResultData(
                    args.origin.run { LatLng(latitude, longitude) },
                    selectedStation!!.location.toLatLng()
                )
            )
            findNavController().popBackStack()
        }
        carpoolGuideAllLineText.setOnClickListener {
            // Logs the analytics event before navigating to the carpool line screen.
            log(HamkhatAnalytics.hamkhatRoutesGuide)
            findNavController().navigate(CarpoolActions.actionShowCarpoolLine())
        }

        // Guide description bullets
        carpoolGuideDescriptionLinear.run {
            // Clears whatever the layout already holds so the container ends with exactly these
            // five bullets, in this order.
            removeAllViews()
            addView(createBulletView(getString(R.string.carpool_guide_description1)))
            addView(createBulletView(getString(R.string.carpool_guide_description2)))
            addView(createBulletView(getString(R.string.carpool_guide_description3)))
            addView(createBulletView(getString(R.string.carpool_guide_description4)))
            addView(createBulletView(getString(R.string.carpool_guide_description5)))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rows of the station list: a placeholder shown while loading, or a station wrapping one
     * PoiItem.CircledPoiItem.
     */
    sealed class StationListItem {
        object LoadingItem : StationListItem()
        data class Station(val item: PoiItem.CircledPoiItem) : StationListItem()
    }
}
