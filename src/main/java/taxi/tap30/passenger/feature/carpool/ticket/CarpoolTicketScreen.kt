/*
 * Shows a single carpool ticket, whose id comes from the navigation arguments. A view model keyed
 * by that id emits states: a loading state shows a spinner, a failure shows a toast and leaves the
 * screen, and a success fills in the ticket. It also hosts a child map that cannot be touched, is
 * centred on the origin station and has a floating label pinned to that station. onViewCreated
 * adds the map before any state is bound, and onDestroyView removes it and clears the label flag,
 * so each new view gets one new label.
 */
package taxi.tap30.passenger.feature.carpool.ticket

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.carpool.CarpoolTicket
import app.carpool.R
import app.carpool.ticket.CarpoolTicketDirections
import app.carpool.ticket.CarpoolTicketScreenArgs
import app.carpool.ticket.CarpoolTicketViewModel
import app.carpool.ticket.CarpoolTicketBinder.fillTicketItem
import app.credit.repository.AppConfigRepository
import app.common.resource.Failure
import app.common.resource.Idle as Loading
import app.common.resource.Success
import app.map.CameraRequest
import app.map.model.CustomView
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.ui.helpers.dp
import app.util.toLocaleDigits

import com.zalrerex.cartographer.MapFragment

import kotlinx.android.synthetic.main.fragment_carpool_ticket.*

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.DriverPlateNumber
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.carpool.CarpoolStationLabelView

class CarpoolTicketScreen : BaseFragment() {

    //region Fields
    private val args by navArgs<CarpoolTicketScreenArgs>()

    private val rootScope = getKoin()
    /**
     * Created lazily, so args.id is read only on first use, when the fragment's arguments are
     * available; the id is passed to Koin as the view model's parameter.
     */
    private val carpoolTicketViewModel by lazy {
        rootScope.get<CarpoolTicketViewModel> { parametersOf(args.id) }
    }

    private val innerRootScope = getKoin()
    /**
     * Only used for getMapStyle() when the map is set up.
     */
    private val mapStyleProvider: AppConfigRepository by innerRootScope.inject()

    // Set once the origin station label and its move listener are on the current map.
    private var originStationLabelAttached = false
    //endregion

    override val layoutId: Int = R.layout.fragment_carpool_ticket

    override val applyTopMargin: Boolean = false

    /**
     * Looked up by tag on every access instead of being held, so it is null whenever the child
     * manager holds no fragment with MAP_FRAGMENT_TAG.
     */
    private val mapFragment: MapFragment?
        get() = childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? MapFragment

    override fun onDestroyView() {
        super.onDestroyView()
        // The label and its move listener belonged to the map being torn down, so the next view
        // must attach them again.
        originStationLabelAttached = false
        mapFragment?.let {
            // commitAllowingStateLoss lets the removal go through even if the instance state has
            // already been saved.
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A map fragment the child manager kept, for example after a configuration change, is
        // reused; otherwise a new one is made and placed into carpoolTicketMap.
        val mapFragment: MapFragment = mapFragment ?: MapFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.carpoolTicketMap, mapFragment, MAP_FRAGMENT_TAG)
            .commit()
        mapFragment.setupPassengerMap(requireContext(), mapStyleProvider.getMapStyle(), null, null, false, false)
        mapFragment.onInitialized {
            // The map only shows the station: gestures are off and the camera keeps a 16dp inset
            // on each side.
            it.setMapTouchEnabled(false)
            it.setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        }

        carpoolTicketToolbar.apply {
            title = getString(R.string.ecoline_ticket)
            setNavigationIcon(R.drawable.ic_back_primary)
            setNavigationOnClickListener {
                val popBackStack = findNavController().popBackStack()
                // popBackStack returns false when nothing is left to pop in this navigation graph,
                // so the host activity is closed instead.
                if (!popBackStack) {
                    activity?.finish()
                }
            }
        }

        carpoolTicketViewModel.observe(viewLifecycleOwner) {}
        carpoolTicketViewModel.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Success -> {
                    // A Success state must carry a ticket; the non-null assertion throws if it
                    // does not.
                    val ticket = state.data.ticket!!
                    bindTicket(ticket)
                    carpoolTicketLoadingView.gone()
                }
                is Loading -> {
                    carpoolTicketLoadingView.visible()
                }
                is Failure -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_unknown),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Leaves the screen after the toast, because there is no ticket to show.
                    findNavController().popBackStack()
                    carpoolTicketLoadingView.gone()
                }
            }
        }
        carpoolTicketInfoLayout.setBackgroundResource(R.drawable.carpool_transaction_ticket_info_round_white_two)
        // The arrow is always hidden here, whatever state arrives.
        carpoolTicketInfoLayout.findViewById<ImageView>(R.id.carpoolTicketItemOriginDestinationArrowImage).gone()
    }

    /**
     * The camera moves on every call, but the label is added only once per view. A second Success
     * therefore recentres the map without stacking a second label or move listener.
     */
    private fun showOriginStation(ticket: CarpoolTicket) {
        mapFragment?.onReady {
            it.camera.move(
                CameraRequest.newLatLngZoom(ticket.originStation.location.toLatLng(), 15f, 0f)
            )
        }
        // The flag is set before the map reports it is initialised, so a repeated call while
        // initialisation is still pending also returns here.
        if (originStationLabelAttached) return
        originStationLabelAttached = true
        mapFragment?.onInitialized { map ->
            val stationLabelView = CarpoolStationLabelView(requireContext())
            LayoutInflater.from(stationLabelView.context)
                .inflate(R.layout.carpool_station_label_content, stationLabelView, false)
                .also { stationLabelContentView ->
                    stationLabelContentView.findViewById<TextView>(R.id.carpoolStationLabelContentTitle).text =
                        getString(R.string.origin_station)
                    stationLabelView.addView(stationLabelContentView)
                }
            // The label is wrapped as a map overlay view; its x and y are then set by hand in
            // updatePosition.
            map.attach(CustomView(stationLabelView))
            // Positions the label once the map has laid out, then follows every camera move
            stationLabelView.postDelayed({
                // The projection can be null, and then the label keeps its current place until the
                // next camera move.
                map.projectionHandler?.toScreenLocation(ticket.originStation.location.toLatLng())?.let { updatePosition(stationLabelView, it) }
            }, ANIMATION_DELAY_MILLIS)
            map.addOnMoveChangedListener {
                map.projectionHandler?.toScreenLocation(ticket.originStation.location.toLatLng())?.let { updatePosition(stationLabelView, it) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTicket(ticket: CarpoolTicket) {
        // The shared binder fills the header first, and the lines after it hide the parts this
        // screen does not use.
        fillTicketItem(ticket, carpoolTicketInfoLayout)
        carpoolTicketInfoLayout.findViewById<LinearLayout>(R.id.carpoolTicketItemOriginDestinationDescriptionLayout).gone()
        carpoolTicketCarText.text = ticket.driver.vehicle.model
        val plateNumber = ticket.driver.vehicle.plateNumber
        // Both plate kinds show the same layout: secondPart, then letter, then firstPart,
        // separated by spaces. For example, parts 12, B and 345 give "12 B 345". Any other kind
        // leaves the plate texts as they were.
        when (plateNumber) {
            is DriverPlateNumber.PublicTransport -> {
                carpoolTicketCarPlateLayout.findViewById<TextView>(R.id.driverPlateCarCityCodeText).text =
                    plateNumber.provinceCode
                carpoolTicketCarPlateLayout.findViewById<TextView>(R.id.driverPlateCarPlateCodeText).text =
                    "${plateNumber.secondPart} ${plateNumber.letter} ${plateNumber.firstPart}"
            }
            is DriverPlateNumber.Normal -> {
                carpoolTicketCarPlateLayout.findViewById<TextView>(R.id.driverPlateCarCityCodeText).text =
                    plateNumber.provinceCode
                carpoolTicketCarPlateLayout.findViewById<TextView>(R.id.driverPlateCarPlateCodeText).text =
                    "${plateNumber.secondPart} ${plateNumber.letter} ${plateNumber.firstPart}"
            }
            else -> Unit
        }
        carpoolTicketItems.findViewById<View>(R.id.itemCarpoolTicketPrice)
            .findViewById<TextView>(R.id.carpoolTicketPairFirst).text = getString(R.string.pay_cost)
        carpoolTicketItems.findViewById<View>(R.id.itemCarpoolTicketPrice)
            .findViewById<TextView>(R.id.carpoolTicketPairSecond).text =
            ticket.price.toLocaleDigits(true) + " " + getString(R.string.toman_only)

        val ticketsLayout = carpoolTicketItems.findViewById<LinearLayout>(R.id.itemCarpoolTicketTickets)
        // Clears the rows from an earlier bind, so a repeated Success does not duplicate the
        // ticket codes.
        ticketsLayout.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        ticket.ticketCodes.mapIndexed { index, ticketCode ->
            inflater.inflate(R.layout.item_carpool_ticket_pair, ticketsLayout, false).apply {
                findViewById<TextView>(R.id.carpoolTicketPairFirst).text =
                    getString(R.string.ticket_code_formatted, index + 1)
                findViewById<TextView>(R.id.carpoolTicketPairSecond).text = ticketCode
            }
        }.forEach { ticketsLayout.addView(it) }

        carpoolTicketCancelText.setSafeOnClickListener {
            // Passes only the ticket id; the cancel destination works from that id.
            findNavController().navigate(CarpoolTicketDirections.actionCarpoolTicketToCancel(ticket.id))
        }
        carpoolTicketCancelText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            VectorDrawableCompat.create(resources, R.drawable.ic_carpool_cancel_orange, null), null, null, null
        )
        carpoolTicketCancelText.compoundDrawablePadding = 8.dp
        carpoolTicketCallText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            VectorDrawableCompat.create(resources, R.drawable.ic_call_orange, null), null, null, null
        )
        carpoolTicketCallText.compoundDrawablePadding = 8.dp
        // Shown only for a non-null description. A later bind with no description does not hide it
        // again.
        ticket.description?.let { description ->
            carpoolTicketOriginLocationDescriptionText.visible()
            carpoolTicketOriginLocationDescriptionText.text = description
        }
        // Runs after the map was added in onViewCreated, because showOriginStation reaches the map
        // through the tag lookup.
        showOriginStation(ticket)
        carpoolTicketDriverText.text = ticket.driver.fullName
        carpoolTicketCallText.setOnClickListener {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + ticket.driver.phoneNumber)
                }
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // With no dialer app installed, the error is only logged and the user sees
                // nothing.
                e.printStackTrace()
            }
        }
        carpoolTicketNavigationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, VectorDrawableCompat.create(resources, R.drawable.ic_forward, null), null
        )
        carpoolTicketNavigationText.compoundDrawablePadding = 8.dp
        carpoolTicketNavigationText.setOnClickListener {
            val location = ticket.originStation.location
            val mapIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=${location.latitude},${location.longitude}")
            )
            try {
                startActivity(mapIntent)
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_navigation_app),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /** Stands the label's bottom centre on the station's point on screen. */
    private fun updatePosition(view: View, point: android.graphics.Point) {
        // For example, a 100 by 40 label at screen point (500, 300) goes to x = 450 and y = 260,
        // so its bottom edge sits on the point.
        view.x = point.x - view.width / 2f
        view.y = point.y - view.height.toFloat()
    }

    companion object {
        private const val MAP_FRAGMENT_TAG = "carpoolMap"
        /**
         * The wait before the first placement, so the label has been measured and the map laid out
         * before its size and projection are read.
         */
        private const val ANIMATION_DELAY_MILLIS: Long = 200
    }
}
