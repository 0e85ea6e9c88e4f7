/*
 * The view model is built from the ride in args and holds the origin, the destinations and the
 * return flag. Each state is rebuilt into adapter rows in this order: origin, one row per
 * destination, an add row (Idle), then the return toggle. Map picks leave through navigation with
 * an EditSearchRequest and come back in onResultProvided. There the request decides whether a stop
 * is replaced or appended. Confirm uploads the result; success finishes the activity and failure
 * shows a toast.
 */
package taxi.tap30.passenger.feature.ride.editdestination

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.Failure
import app.carpool.navigation.RideNavDirections
import app.common.resource.Success
import app.ride.navigation.EditDestinationState
import app.ride.navigation.RideEditDestinationsScreenArgs
import app.ride.navigation.createRideEditDestinationAdapter
import app.ride.RideEditDestinationsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.EditSearchRequest
import taxi.tap30.passenger.EditSearchResult
import taxi.tap30.passenger.RideEditDestinationsNto
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.play.R

/** The ride's destinations during the ride: remove one, add one, edit one on the map, toggle the return; confirm sends them. */
class RideEditDestinationsScreen : BaseFragment() {
    override val layoutId = R.layout.screen_ride_edit_destinations
    private val args by navArgs<RideEditDestinationsScreenArgs>()
    /**
     * Keyed by the ride from the args, which must be present before the first access.
     */
    private val editViewModel: RideEditDestinationsViewModel by viewModel { parametersOf(args.ride) }

    /**
     * Made when the fragment is constructed; its lambdas touch the view model only when clicked.
     * -1 marks the add row.
     */
    private val adapter = createRideEditDestinationAdapter(
        onAddDestinationClickListener = { pickOnMap(-1) },
        onDestinationClickListener = { pickOnMap(editViewModel.indexOfDestination(it.place)) },
        onDeleteClickListener = { editViewModel.removeDestination(it.place) },
        onReturnStateChanged = { editViewModel.updateHasReturn(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a vertical linear layout and the adapter that the state updates fill.
        view.findViewById<RecyclerView>(R.id.rideEditDestinationsList).also { it.layoutManager = LinearLayoutManager(requireContext()); it.adapter = adapter }
        editViewModel.subscribe { state ->
            adapter.setItemsAndNotify(listOf<EditDestinationState>(EditDestinationState.Origin(state.origin)) +
                state.destinations.map { EditDestinationState.Destination(it, state.destinations.size > 1) } + EditDestinationState.Idle + EditDestinationState.ReturnToOrigin(state.hasReturn))
        }
        // Confirm hands the edited state to the view model; the outcome arrives through
        // uploadingData.
        view.findViewById<PrimaryButton>(R.id.rideEditDestinationsConfirm).setOnClickListener { editViewModel.userConfirmed() }
        editViewModel.uploadingData.observe(viewLifecycleOwner) {
            // Success closes the whole activity; loading and other states are ignored.
            when (it) {
                is Success -> requireActivity().finish()
                is Failure -> Toast.makeText(requireContext(), it.title ?: getString(R.string.errorparser_internetconnectionerror), Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
    }

    /** Opens the map to move the stop at [index], or to add one (-1); the other stops show for context. */
    private fun pickOnMap(index: Int) {
        val state = editViewModel.currentState
        // Index -1 finds nothing, so the camera falls back to the last destination, or to the
        // origin when there are none. With [A, B], -1 centers on B and 0 centers on A.
        val camera = (state.destinations.getOrNull(index) ?: state.destinations.lastOrNull() ?: state.origin).location.toLatLng()
        // For -1 no index matches, so every destination is shown; editing 0 in [A, B] shows [B].
        val others = state.destinations.filterIndexed { i, _ -> i != index }.map { it.location.toLatLng() }
        // The request carries the index and whether it is an edit, and the same request comes back
        // in onResultProvided.
        findNavController().navigate(RideNavDirections.actionRideToEditMap(RideEditDestinationsNto(EditSearchRequest(camera, index >= 0, index), camera, state.origin.location.toLatLng(), others)))
    }

    override fun onResultProvided(request: Any, result: Any): Boolean {
        // Other request and result pairs are left to the base fragment.
        if (request !is EditSearchRequest || result !is EditSearchResult) return super.onResultProvided(request, result)
        // An edit replaces the stop at the index recorded when the map opened; an add appends the
        // picked place.
        if (request.isEditing) editViewModel.updateDestination(request.editingDestinationIndex, result.place) else editViewModel.addDestination(result.place)
        // True marks the result as handled here.
        return true
    }
}
