/*
 * Shows the free-ride referral button during a ride. The label comes from the activity-scoped view
 * model's loaded referral text. A tap pushes the referral sheet onto the parent with vertical
 * transitions and logs an analytics event. The last label is kept in `referralText`, so a
 * recreated view shows it before the view model emits again.
 */
package app.ride.referral

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvents.getInRidePassengerReferralBottomSheetClickedEvent
import app.analytics.AnalyticsManager.log
import app.carpool.notification.setSafeOnClickListener
import app.resource.ids.ViewIds
import app.ui.base.KoinBusController
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.koin.getViewModel
import ride.freeride.FreeRideViewModel
import taxi.tap30.passenger.feature.referral.ReferralController
import taxi.tap30.passenger.play.R

class InRideReferralController : KoinBusController() {
    override fun getLayoutId(): Int = R.layout.controller_free_ride

    // Koin is resolved on construction, the view model on first access
    val viewModel: FreeRideViewModel by org.koin.java.KoinJavaComponent.getKoin().let { koin ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The owner is the hosting activity, so this view model is scoped to the activity
            // rather than to this controller.
            koin.getViewModel(
                null,
                { org.koin.androidx.viewmodel.ViewModelOwner.from(activity as ViewModelStoreOwner, null) },
                FreeRideViewModel::class,
                null
            )
        }
    }

    /**
     * Null until the first load. While it is null, the button keeps the label from the layout.
     */
    var referralText: String? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        val button = view.findViewById<MaterialButton>(ViewIds.inRideFreeRideButton)

        if (referralText != null) {
            button.text = referralText
        }

        // The sheet is pushed before the click event is logged.
        button.setSafeOnClickListener {
            showReferralSheet()
            log(getInRidePassengerReferralBottomSheetClickedEvent())
        }

        // Only a loaded referral state changes the label. Other states leave the current text in
        // place.
        viewModel.observe(this) {
            it.referral.onLoad {
                updateReferralButton(it.imageText)
            }
        }
    }

    fun showReferralSheet() {
        pushControllerIntoParent(ReferralController(), VerticalChangeHandler(false), VerticalChangeHandler(false))
    }

    /**
     * When the view is gone, only the cache is updated, and `onViewCreated` applies it the next
     * time the view is created.
     */
    fun updateReferralButton(text: String) {
        view?.findViewById<MaterialButton>(ViewIds.inRideFreeRideButton)?.text = text
        referralText = text
    }

}
