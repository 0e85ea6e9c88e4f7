package taxi.tap30.passenger.feature.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.splash.ForceUpdateScreenArgs
import app.ui.openUrl
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.play.R

/**
 * The app is too old to go on: shows the server's message and opens the new version's url.
 */
class ForceUpdateScreen : BaseFragment() {

    override val layoutId: Int = R.layout.screen_force_update

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val forceUpdate = ForceUpdateScreenArgs.fromBundle(requireArguments()).forceUpdate
        view.findViewById<TextView>(R.id.forceUpdateDescription).text = forceUpdate.message
        view.findViewById<View>(R.id.forceUpdateDownloadButton).setOnClickListener {
            requireContext().openUrl(forceUpdate.latestVersionUrl)
        }
    }

    /** There is no way past this screen: Back leaves the app. */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }
}
