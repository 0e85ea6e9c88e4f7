/*
 * Shows the server's optional-update message from the navigation arguments; the download button
 * opens the new version's url and keeps the screen in place, while the remind-later button records
 * the update as seen through a view-model use case built with that same update, then navigates
 * home.
 */
package taxi.tap30.passenger.feature.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.splash.OptionalUpdateScreenArgs
import app.splash.UpdateNavigation
import app.ui.openUrl
import app.update.usecase.SeenOptionalUpdateUseCase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.play.R

/**
 * A newer version is out: update opens its url, later counts the update as seen and goes home.
 */
class OptionalUpdateScreen : BaseFragment() {

    override val layoutId: Int = R.layout.screen_optional_update

    /**
     * Lazy so the arguments are read on first use, once the fragment holds them, and parsed once
     * for both the message and the use case's parameters.
     */
    private val optionalUpdate by lazy { OptionalUpdateScreenArgs.fromBundle(requireArguments()).optionalUpdate }
    private val seenOptionalUpdateUseCase: SeenOptionalUpdateUseCase by viewModel { parametersOf(optionalUpdate) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.optionalUpdateDescriptionTextView).text = optionalUpdate.message
        view.findViewById<View>(R.id.optionalUpdateDownloadButton).setOnClickListener {
            requireContext().openUrl(optionalUpdate.latestVersionUrl)
        }
        view.findViewById<View>(R.id.optionalUpdateRemindMeLaterButton).setOnClickListener {
            seenOptionalUpdateUseCase.seenOptionalUpdate()
            findNavController().navigate(UpdateNavigation.Companion.actionOptionalUpdateToHome())
        }
    }
}
