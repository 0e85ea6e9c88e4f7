/*
 * Fills a summary from the navigation args: origin, joined destinations, formatted reserved time
 * and price range. The submit tap sends a SubmitPreBook through the activity-scoped view model.
 * One observer then drives the screen: the button shows loading, a failure shows an error, and a
 * success clears the submit data, shows a toast and returns to origin selection.
 */
package taxi.tap30.passenger.feature.prebook.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.datepicker.PreBookViewModel
import app.datepicker.args.SubmitPreBookScreenArgs
import app.util.toLocaleDigits
import app.util.toLocaleFormatMillis
import kotlinx.android.synthetic.main.screen_submit_prebook.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.SubmitPreBook
import taxi.tap30.passenger.feature.prebook.R

/** Confirms a picked prebook time with its estimated price and submits it; on success the ride request starts over. */
class SubmitPreBookScreen : BaseFragment() {
    override val layoutId = R.layout.screen_submit_prebook
    private val args by navArgs<SubmitPreBookScreenArgs>()
    /**
     * Activity-scoped, so its submit result outlives this fragment; the success branch below
     * clears it.
     */
    private val preBookViewModel: PreBookViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitPrebookOrigin.text = args.origin.shortAddress
        // Uses the default ", " separator, so stops "A" and "B" show as "A, B".
        submitPrebookDestination.text = args.destinations.joinToString { it.shortAddress }
        submitPrebookDate.text = toLocaleFormatMillis(args.reservedTime.timeMillis, requireContext())
        // Shows min and max with localized digits, e.g. 12000 and 15000 become "12000 - 15000" in
        // the locale's digits.
        submitPrebookEstimatedPrice.text = "${args.estimatedPrice.minPrice.toLocaleDigits(true)} - ${args.estimatedPrice.maxPrice.toLocaleDigits(true)}"
        submitPrebookSubmit.setText(getString(R.string.submitprebook_submit_text))
        submitPrebookSubmit.setOnClickListener {
            // The request is built from the args alone; nothing shown on screen is read back.
            preBookViewModel.submitPreBook(SubmitPreBook(args.origin, args.destinations.toList(), args.reservedTime.timeMillis, args.serviceKey, args.numberOfPassenger))
        }
        preBookViewModel.submitPreBook.observe(viewLifecycleOwner) {
            // Runs on every emission, so any state other than Loading turns the spinner off.
            submitPrebookSubmit.showLoading(it is Loading)
            // A failure without a title falls back to the generic unknown-error text.
            if (it is RequestFailure) showError(it.title ?: getString(R.string.unknown_error))
            if (it is CancelRideSuccess) {
                preBookViewModel.clearSubmitPrebookData()
                Toast.makeText(requireContext(), R.string.success_submit_prebook, Toast.LENGTH_LONG).show()
                // Back to home's origin picker; when home started the graph at the preview (after a
                // cancelled search) it isn't on the back stack, so it opens in place of the graph.
                if (!findNavController().popBackStack(R.id.origin_selection_view, false)) {
                    // Popping up to the ride-request graph inclusive clears its screens, so Back
                    // can't return to this one.
                    findNavController().navigate(R.id.origin_selection_view, null, NavOptions.Builder().setPopUpTo(R.id.ride_request_nav_graph, true).build())
                }
            }
        }
    }
}
