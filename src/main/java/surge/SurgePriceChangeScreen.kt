/*
 * Bottom sheet that shows the surge info from its navigation arguments, with a button that sends a
 * price-change notification request through SurgePriceChangeViewModel. The screen reacts to the
 * view model's button state. On success it hands the server message back under the
 * SurgePriceChangeRequest key and closes; on failure it shows a toast and stays open.
 */
package surge

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.ride.setting.pricechange.PriceChangeMapperKt
import app.ride.setting.pricechange.SurgePriceChangeViewModel
import app.ui.openUrl
import org.koin.androidx.viewmodel.ext.android.viewModel
import surge.args.SurgePriceChangeScreenArgs
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.play.R

/** A surge whose price may soon drop: the passenger can ask to be told when it does; the server's answer goes back to the preview. */
class SurgePriceChangeScreen : BaseBottomSheetDialogFragment(R.layout.screen_surge_price_change) {

    private val args by navArgs<SurgePriceChangeScreenArgs>()

    private val surgePriceChangeViewModel by viewModel<SurgePriceChangeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = args.surgePricingInfo
        view.findViewById<TextView>(R.id.surgePriceChangeTitleText).text = info.title
        // probablePriceChangeNto may be null, which sets null text and leaves this line empty.
        view.findViewById<TextView>(R.id.surgePriceChangeDescText).text = info.probablePriceChangeNto?.description
        view.findViewById<TextView>(R.id.surgePriceChangeSecondaryDescText).text = info.description
        view.findViewById<SecondaryButton>(R.id.surgePriceChangeMoreInfoButton).apply {
            isVisible = info.infoLink != null
            setOnClickListener { info.infoLink?.let { requireContext().openUrl(it) } }
        }
        val notifyMe = view.findViewById<PrimaryButton>(R.id.surgePriceChangeNotifyMeButton)
        // Uses the server's subscription title when present, otherwise a local default string.
        notifyMe.setText(info.probablePriceChangeNto?.subscriptionTitle ?: getString(R.string.ride_preview_surge_price_notify_me_button))
        notifyMe.setOnClickListener {
            // Each tap maps the priceChangeRequest argument to request info and passes it to the
            // view model.
            surgePriceChangeViewModel.priceChangeNotifyRequested(PriceChangeMapperKt.toSurgePriceChangeRequestInfo(args.priceChangeRequest))
        }
        // Runs for every new state from the view model; only Success and Failure of the button
        // state lead to actions beyond the loading flag.
        subscribe(surgePriceChangeViewModel) { state ->
            val notify = state.notifyPriceChangeButtonState
            notifyMe.showLoading(notify is Idle)
            if (notify is Success) {
                // Passes only the server message back, then closes the sheet.
                setResult(SurgePriceChangeRequest, SurgePriceChangeResult(notify.data.message))
                dismiss()
            } else if (notify is Failure) {
                // The sheet stays open on failure, so the button can be pressed again.
                Toast.makeText(requireContext(), notify.title, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
