/*
 * Shows a prompt asking the user to rate the app. Each of its three buttons first calls a rating
 * view model action and then returns to the home page. The rate button also opens a store details
 * page for this app, and it picks the store from the application's package name. The view context
 * captured in onViewCreated is used for that lookup and for the id in the store URI.
 */
package taxi.tap30.passenger.ui.controller

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.resource.ids.AppNavigator
import app.resource.ids.ViewIds
import app.common.base.startActivityIfExists
import app.rating.RatingActions
import app.ui.StatusBarStyler
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment

class AppStoreRatingScreen : BaseFragment() {

    override val layoutId: Int = taxi.tap30.passenger.play.R.layout.controller_appstore_rating

    override val applyTopMargin: Boolean
        get() = true

    /**
     * Holds the view's context from onViewCreated. It is null before then, but the click handlers
     * that read it are only attached after it is set.
     */
    private var context: Context? = null

    private val ratingViewModel: RatingActions by viewModel()

    private val homeNavigator: AppNavigator by inject()

    private fun onRatingDismissed() {
        exitToHome()
    }

    /**
     * Returns to home before launching the store page. finish() only schedules the activity's end,
     * so the activity reference used below is still available.
     */
    private fun openStoreRating(packageName: String?) {

        try {
            exitToHome()
            // One fixed application package picks an edit intent aimed at one specific store
            // package. Any other package name, including null, falls to a generic market view
            // intent.
            when (context?.applicationInfo?.packageName) {
                "taxi.tap30.passenger" -> {
                    val intent = Intent(Intent.ACTION_EDIT)
                    intent.data = Uri.parse("bazaar://details?id=" + context?.packageName)
                    // NEW_TASK lets the store open in its own task, apart from the activity being
                    // finished.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setPackage("com.farsitel.bazaar")
                    activity?.startActivityIfExists(intent)
                }
                else -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=" + context?.packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity?.startActivityIfExists(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the home page and then finishes the hosting activity, so the rating screen does not
     * remain behind home.
     */
    private fun exitToHome() {
        homeNavigator.openHomePage(requireActivity())
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context = view.context
        StatusBarStyler
            .zero(activity)
            .translucent(true)
            .statusBarColor(taxi.tap30.passenger.play.R.color.white)
            .lightStatusBarTint()
            .dawn()
        // Each handler records the user's choice on the view model first and only then leaves the
        // screen.
        requireView().findViewById<MaterialButton>(ViewIds.btn_rating_ok).setOnClickListener {
            ratingViewModel.rateToApplicationAction()
            openStoreRating(null)
        }
        // Never-show and remind-later differ only in the view model action; both just return home.
        requireView().findViewById<MaterialButton>(ViewIds.btn_rating_never_show).setOnClickListener {
            ratingViewModel.cancelRatingAction()
            onRatingDismissed()
        }
        requireView().findViewById<MaterialButton>(ViewIds.btn_rating_remind_me_later).setOnClickListener {
            ratingViewModel.remindMeLaterAction()
            onRatingDismissed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
