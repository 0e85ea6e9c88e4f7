/*
 * Bottom sheet that fills its title, description and confirm button text from the surge info in
 * its navigation arguments. The confirm button closes the sheet, and the secondary button passes
 * the info link to openUrl.
 */
package surge

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ui.openUrl
import surge.args.SurgeDescriptionScreenArgs
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.play.R

/** The surge notice the preview opens for a surged service: why prices are higher, with its link. */
class SurgeDescriptionScreen : BaseBottomSheetDialogFragment(R.layout.screen_surge_description) {

    /**
     * Arguments are read lazily on first use, which here is in onViewCreated.
     */
    private val args by navArgs<SurgeDescriptionScreenArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = args.surgePricingInfo
        view.findViewById<TextView>(R.id.surgeTitleTextViewa).text = info.title
        view.findViewById<TextView>(R.id.surgeDescriptionTextView).text = info.description
        view.findViewById<PrimaryButton>(R.id.surgeGotItButton).apply {
            setText(info.dismissTitle)
            setOnClickListener { dismiss() }
        }
        view.findViewById<SecondaryButton>(R.id.surgeMoreInfoButton).apply {
            // Hidden when there is no link; the click handler also skips a null link.
            isVisible = info.infoLink != null
            setOnClickListener { info.infoLink?.let { requireContext().openUrl(it) } }
        }
    }
}
