/*
 * Shows a bottom sheet with a guide's title, its rules, and an optional disclaimer row, all taken
 * from the navigation arguments. One list adapter renders both row kinds, and each kind has its
 * own layout. The accept button closes the sheet, and it reports RideRequested through setResult
 * only when the arguments ask for a ride.
 */
package taxi.tap30.passenger.feature.guide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.passenger.play.R
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton

class GuideDialogScreen : BaseBottomSheetDialogFragment(R.layout.dialog_guide) {
    /**
     * Despite its name, this holds the navigation arguments. It is read lazily, so it should be
     * touched only once the fragment has its arguments, as in onViewCreated.
     */
    val viewModel by navArgs<GuideDialogScreenArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val guideTitle = requireView().findViewById<TextView>(R.id.guideTitle)
        guideTitle.text = viewModel.guide.title

        // The disclaimer is only shown below the rules when it is not empty
        val disclaimer =
            viewModel.disclaimer.let { disclaimer ->
                if (!disclaimer.isNullOrEmpty()) {
                    // A null or empty disclaimer gives null. Otherwise it is wrapped in a one-item
                    // list so it can be appended to the rule rows with +.
                    listOf(GuideListItem.Disclaimer(disclaimer))
                } else null
            }

        val guideRecyclerView = requireView().findViewById<RecyclerView>(R.id.guideRecyclerView)
        val adapter = BaseListAdapter<GuideListItem>()
        // Registers the layout for rule rows, and the lambda writes each rule's title into its
        // row.
        adapter.addLayout(
            AdapterItemLayout(GuideListItem.GuideItem::class, R.layout.item_guide_rule) { item ->
                findViewById<TextView>(R.id.guideItemTitle).text = item.title
            },
        )
        // Registers the layout for the disclaimer row, binding its content text.
        adapter.addLayout(
            AdapterItemLayout(GuideListItem.Disclaimer::class, R.layout.item_guide_disclaimer) { item ->
                findViewById<TextView>(R.id.disclaimerDescription).text = item.content
            },
        )
        // Rules keep their order and the disclaimer always comes last. For example, three rules
        // plus a disclaimer give four rows, and three rules alone give three.
        adapter.setItemsAndNotify(viewModel.guide.rules.map { GuideListItem.GuideItem(it) } + (disclaimer ?: emptyList()))
        guideRecyclerView.adapter = adapter

        val acceptButton = requireView().findViewById<PrimaryButton>(R.id.guideAcceptButton)
        acceptButton.setSafeOnClickListener {
            findNavController().popBackStack()
            // If shouldRequestRide is false, the button only dismisses the sheet.
            if (viewModel.shouldRequestRide) {
                setResult(RideRequested, Unit)
            }
        }
    }

    /**
     * The row kinds the adapter tells apart by class: one GuideItem per rule title and at most one
     * Disclaimer.
     */
    sealed class GuideListItem {
        data class GuideItem(val title: String) : GuideListItem()

        data class Disclaimer(val content: String) : GuideListItem()
    }


    companion object {
        /**
         * A marker passed to setResult, with Unit as its value, when the guide is accepted for a
         * ride request.
         */
        object RideRequested
    }
}
