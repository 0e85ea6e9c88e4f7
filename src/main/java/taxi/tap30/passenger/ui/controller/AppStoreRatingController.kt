/*
 * Shows a rating prompt with three buttons. Each button records the user's choice through the view
 * model, then leaves the screen by opening the home page and finishing the host activity. The
 * accept button also tries to open the app's store page. It uses a store-specific edit intent for
 * one package name and a generic market view intent for any other. The view's context is saved in
 * onViewCreated and read later when the store URI is built, so openStoreRating relies on that
 * having run first.
 */
package taxi.tap30.passenger.ui.controller

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import launcher.ActivityLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBar
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.MainNavigator
import taxi.tap30.passenger.feature.ride.appstore.AppStoreRatingViewModel
import taxi.tap30.passenger.play.R

class AppStoreRatingController : BaseFragment() {
    /**
     * Set in onViewCreated and read when the store intents and their URIs are built.
     */
    private var context: Context? = null
    private val appStoreRatingViewModel: AppStoreRatingViewModel by viewModel()
    private val layoutRes = R.layout.controller_appstore_rating
    private val mainNavigator: MainNavigator by inject()

    private fun exitToHome() {
        openHomePageAndFinish()
    }

    private fun openHomePageAndFinish() {
        // Both calls dereference activity with !!, so this must run only while the fragment is
        // attached to an activity.
        mainNavigator.openHomePage(activity!!)
        activity!!.finish()
    }

    override fun getLayoutId() = layoutRes

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        context = view.context
        StatusBar.zero(activity)
            .translucent(true)
            .statusBarColor(R.color.white)
            .lightStatusBarTint().dawn()
        // Each listener tells the view model about the choice before it navigates, so the choice
        // is sent before the activity finishes.
        requireView().findViewById<MaterialButton>(R.id.btn_rating_ok).setOnClickListener {
            appStoreRatingViewModel.rateToApplicationAction()
            openStoreRating()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_rating_never_show).setOnClickListener {
            appStoreRatingViewModel.cancelRatingAction()
            exitToHome()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_rating_remind_me_later).setOnClickListener {
            appStoreRatingViewModel.remindMeLaterAction()
            exitToHome()
        }
    }

    /**
     * Opens the home page and finishes the activity first. It then picks the store intent from the
     * application's package name, which is read from the context saved in onViewCreated.
     */
    private fun openStoreRating(packageName: String? = null) {
        try {
            openHomePageAndFinish()
            // The taxi.tap30.passenger package is rated in Bazaar, any other one through a market link
            when(context?.applicationInfo?.packageName){
                "taxi.tap30.passenger" -> {
                    val bazaarIntent = Intent(Intent.ACTION_EDIT).apply {
                        data = Uri.parse("bazaar://details?id=${context?.packageName}")
                        // FLAG_ACTIVITY_NEW_TASK starts the store in its own task, apart from the
                        // activity that is finishing.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // setPackage limits intent resolution to that single store app.
                        setPackage("com.farsitel.bazaar")
                    }
                    activity?.let { ActivityLauncher.startActivityIfExists(it, bazaarIntent) }
                }
                else -> {
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=${context?.packageName}")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity?.let { ActivityLauncher.startActivityIfExists(it, marketIntent) }
                }
            }

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
