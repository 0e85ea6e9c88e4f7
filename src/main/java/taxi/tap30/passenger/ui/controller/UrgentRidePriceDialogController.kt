/*
 * Shows the surge price for an urgent ride, with the old price struck through and the new price in
 * toman, and lets the user confirm or dismiss. Prices arrive as bundle arguments built by create.
 * Confirming asks the view model for an urgent ride, and the observer set up in onViewCreated
 * reacts to its result: it toggles the submit button's loading state, closes the screen on success
 * and shows an error snackbar on failure. Reject and back both close the screen and log the same
 * cancel event.
 */
package taxi.tap30.passenger.ui.controller

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.resource.ids.ViewIds
import app.analytics.AnalyticsEvents.cancelUrgentRideBrateNorEvent
import app.analytics.EventLoggerKt.log
import app.analytics.AnalyticsEvents.urgentRideConfirmationBrateNorEvent
import app.ride.urgent.UrgentRideViewModel
import app.ui.base.StatusBarController
import app.util.toLocaleDigits
import butterknife.BindView
import butterknife.OnClick
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.play.R

class UrgentRidePriceDialogController(bundle: Bundle) : StatusBarController(bundle) {

    /**
     * Falls back to 0 when create received a null old price, because the key is then never
     * written.
     */
    private val oldPrice: Long = args.getLong("old_price", 0)
    private val newPrice: Long = args.getLong("new_price")

    @BindView(R.id.tv_old_price)
    lateinit var oldPriceTextView: TextView

    @BindView(R.id.tv_new_price)
    lateinit var newPriceTextView: TextView

    private var errorSnackBar: TopErrorSnackBar? = null

    /**
     * Resolved lazily through Koin, with this controller as the view model store owner, so it is
     * first created when onViewCreated reads it.
     */
    private val viewModel: UrgentRideViewModel by lazy {
        KoinJavaComponent.getKoin().getViewModel(
                null,
                { ViewModelOwner.from(this as ViewModelStoreOwner) },
                UrgentRideViewModel::class,
                null
        )
    }

    companion object {
        /**
         * With oldPrice null and newPrice 12000, the bundle holds only new_price and the old price
         * displays as 0.
         */
        fun create(oldPrice: Long?, newPrice: Long) = UrgentRidePriceDialogController(Bundle().also {
            if (oldPrice != null) it.putLong("old_price", oldPrice)
            it.putLong("new_price", newPrice)
        })
    }

    @OnClick(R.id.btn_reject)
    fun onRejectClicked() {
        popController(this)
        log(cancelUrgentRideBrateNorEvent)
    }

    @OnClick(R.id.btn_back)
    fun onBackClicked() {
        popController(this)
        log(cancelUrgentRideBrateNorEvent)
    }

    @OnClick(R.id.btn_make_urgent)
    fun onMakeUrgentClicked() {
        // The result is not returned here; it arrives through the urgentRide observer registered
        // in onViewCreated.
        viewModel.urgentRide()
        log(urgentRideConfirmationBrateNorEvent)
    }

    override fun getLayoutId(): Int = R.layout.controller_urgentrideprice

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        oldPriceTextView.paintFlags = oldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        newPriceTextView.text = view.context.getString(R.string.toman, newPrice.toLocaleDigits(true))
        oldPriceTextView.text = oldPrice.toLocaleDigits(true)

        // Null emissions are skipped by the let.
        viewModel.urgentRide.observe(this, Observer {
            it?.let { request ->
                when (request) {
                    is Loading -> {
                        view.findViewById<PrimaryButton>(ViewIds.urgentRidePriceSubmitButton)
                                .showLoading(true)
                    }
                    is CancelRideSuccess -> {
                        view.findViewById<PrimaryButton>(ViewIds.urgentRidePriceSubmitButton)
                                .showLoading(false)
                        // The dialog closes only after the success state, so a failure leaves it
                        // open for another attempt.
                        popController(this)
                    }

                    is RequestFailure -> {
                        // The previous snackbar is dismissed before being replaced, and the stored
                        // reference lets onDestroyView dismiss the current one.
                        errorSnackBar?.dismiss()
                        errorSnackBar = TopErrorSnackBar.make(view, request.title
                                ?: getString(R.string.errorparser_serveronknownerror), true)
                        errorSnackBar?.show()

                        view.findViewById<PrimaryButton>(ViewIds.urgentRidePriceSubmitButton)
                                .showLoading(false)
                    }
                }
            }
        })
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dismisses any error snackbar still showing for this view.
        errorSnackBar?.dismiss()
    }
}
