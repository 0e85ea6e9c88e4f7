/*
 * Shows a bottom sheet that lets the rider pick a passenger count for one ride service and hands
 * the choice back through a fragment result. The service is looked up by the id in the navigation
 * arguments inside the shared home view model's loaded data. The list rows come from the pricing
 * array in the same arguments. After the views are bound, the sheet closes itself if that lookup
 * does not find an available service.
 */
package taxi.tap30.passenger.feature.home.passengercount

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.Success
import app.core.passenger.feature.home.HomeViewModel
import app.core.passenger.feature.home.R
import app.ride.preview.nav.PassengerCountAdapter
import app.ride.preview.nav.PassengerCountScreenArgs
import app.ride.preview.nav.RideNavigationDirections
import app.common.base.LocaleUtils
import app.core.ui.helpers.view.setSafeOnClickListener
import com.google.android.material.chip.Chip
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.datastore.LegacyTorvaVex
import taxi.tap30.passenger.datastore.LegacyTorvaVexService

class PassengerCountScreen : BaseBottomSheetDialogFragment(R.layout.screen_passenger_count) {

    /**
     * home view model shared with activity
     */
    val homeViewModel by sharedViewModel<HomeViewModel>()

    /**
     * Get navigation arguments
     */
    private val navArgs by navArgs<PassengerCountScreenArgs>()

    /**
     * Returns given preview service
     */
    private val torvaVexService by lazy {
        (homeViewModel.torvaVex.value as Success<LegacyTorvaVex>).data.services
            .firstOrNull { it.key == navArgs.torvaVexServiceId }
                as? LegacyTorvaVexService.AvailableTorvaVexService
    }

    private fun setupViews() {
        val refreshFab = requireView().findViewById<Chip>(R.id.passengerCountHelpChip)
        // Sets the help chip's direction to the opposite of the locale's, so an RTL locale lays
        // the chip out LTR and vice versa.
        ViewCompat.setLayoutDirection(
            refreshFab,
            if (LocaleUtils.isRtl())
                View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
        )


        bindPricingList()
        refreshFab.setSafeOnClickListener {
            // Opens the guide screen for the same service id, passing false as the first argument.
            findNavController().navigate(
                RideNavigationDirections.actionGlobalToGuideScreen(
                    false,
                    navArgs.torvaVexServiceId
                )
            )
        }
    }

    /**
     * Binds pricing list.
     */
    private fun bindPricingList() = with(requireView()) {
        val recyclerView = findViewById<RecyclerView>(R.id.passengerCountListRecyclerView)
        // Each tapped row closes this sheet and publishes its passenger number as a
        // PassengerCountResult under the CancelledResult key.
        recyclerView.adapter = PassengerCountAdapter(onItemClicked = {
            findNavController().popBackStack()
            setResult(CancelledResult, PassengerCountResult(it.numberOfPassenger))
        }).also { it.submitList(navArgs.pricing.toList()) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Views are bound before this check, so a missing or unavailable service still builds the
        // list briefly before the sheet dismisses.
        if (torvaVexService == null)
            dismiss()
    }

    companion object {
        object CancelledResult

        data class PassengerCountResult(val count: Int)
    }
}
