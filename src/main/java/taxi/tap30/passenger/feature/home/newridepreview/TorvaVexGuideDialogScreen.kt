/*
 * Shows a bottom sheet guide for the service currently selected in the shared view model. The
 * sheet has a title, then one row per guide rule, then an optional disclaimer row. If no service
 * is selected, it closes at once without building any views. Tapping accept logs an event, pops
 * the sheet and hands a Bundle back under ResultKey that echoes the shouldCheckNextStep navigation
 * argument.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.analytics.EventLoggerKt.log
import taxi.tap30.passenger.play.R
import app.torvavex.TorvaVexEvents
import app.torvavex.TorvaVexGuideDialogScreenArgs
import app.torvavex.TorvaVexViewModel
import app.carpool.notification.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton

class TorvaVexGuideDialogScreen :
    BaseBottomSheetDialogFragment(R.layout.dialog_ride_preview_guide) {

    companion object {
        object ResultKey

        const val SHOULD_CHECK_NEXT_STEP = "should_check_next_step"
    }

    // Shared with the hosting activity
    private val viewModel by sharedViewModel<TorvaVexViewModel>()

    private val args by navArgs<TorvaVexGuideDialogScreenArgs>()

    /**
     * Read once on first access, so a later change to the view model's selection does not update
     * this value.
     */
    private val selectedService by lazy {
        viewModel.currentState.torvaVexSelectedService
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The early return stops the view setup below from running after the dialog has been
        // popped.
        if (selectedService == null) {
            findNavController().popBackStack()
            return
        }

        val state = viewModel.getCurrentSelectedService()
        val guide = state?.torvaVexServiceConfig?.guide

        requireView()
            .findViewById<TextView>(R.id.torvaVexGuideTitle).text = guide?.title

        // Holds at most the disclaimer, which is appended after the rule rows below.
        val list = mutableListOf<GuideListItem>()

        state?.disclaimer?.let {
            list.add(GuideListItem.Disclaimer(it))
        }
        requireView()
            .findViewById<RecyclerView>(R.id.torvaVexGuideRecyclerView).apply {
                // Each item class gets its own layout, so both GuideListItem subclasses can be
                // rendered in one list.
                adapter = BaseListAdapter<GuideListItem>().apply {
                    addLayout(
                        AdapterItemLayout(
                            GuideListItem.GuideItem::class,
                            R.layout.item_ride_preview_guide_rule
                        ) { data, _ ->
                            findViewById<TextView>(R.id.torvaVexGuideItemTitle).text =
                                data.title
                        }
                    )
                    addLayout(
                        AdapterItemLayout(
                            GuideListItem.Disclaimer::class,
                            R.layout.item_ride_preview_disclaimer
                        ) { data, _ ->
                            findViewById<TextView>(R.id.torvaVexDisclaimerDescription).text =
                                data.content
                        }
                    )
                    // Rules come first and the disclaimer goes last. For example, two rules plus a
                    // disclaimer make three rows. Null rules give an empty rules part, leaving
                    // only the disclaimer if there is one.
                    setItemsAndNotify(guide?.rules.orEmpty().map {
                        GuideListItem.GuideItem(
                            it
                        )
                    } + list)
                }
            }

        requireView().findViewById<PrimaryButton>(R.id.torvaVexGuideAcceptButton).setSafeOnClickListener {
            log(TorvaVexEvents.confirmCarCategoryInfoEvent)
            findNavController().popBackStack()
            // The returned flag is the navigation argument this screen was opened with, not a
            // value chosen on the sheet.
            setResult(ResultKey, Bundle().apply {
                putBoolean(SHOULD_CHECK_NEXT_STEP, args.shouldCheckNextStep)
            })
        }
    }

    sealed class GuideListItem {
        data class GuideItem(val title: String) : GuideListItem()
        data class Disclaimer(val content: String) : GuideListItem()
    }
}
