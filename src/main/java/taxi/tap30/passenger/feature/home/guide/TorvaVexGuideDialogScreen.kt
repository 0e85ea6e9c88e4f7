/*
 * Shows a bottom sheet that explains one service, picked by the id in the navigation arguments.
 * The service is looked up in the home view model's loaded state. If it is not an available
 * service, the sheet closes at once; otherwise it shows a title and a list of rules, followed by
 * an optional disclaimer. The accept button closes the sheet and, when the arguments ask for it,
 * reports a result.
 */
package taxi.tap30.passenger.feature.home.guide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.carpool.notification.setSafeOnClickListener
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.common.resource.Success
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import ride.preview.TorvaVexGuideDialogScreenArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.datastore.LegacyTorvaVexService

class TorvaVexGuideDialogScreen : BaseBottomSheetDialogFragment(LayoutIds.dialog_ride_preview_guide) {
    /**
     * Despite its name, this holds the navigation arguments: the service id to look up and whether
     * accepting should report a result.
     */
    private val torvaVexViewModel by navArgs<TorvaVexGuideDialogScreenArgs>()
    val homeViewModel by sharedViewModel<HomeViewModel>()

    /**
     * Two row kinds let one adapter bind rule rows and the disclaimer row with different layouts.
     */
    sealed class GuideEntry {
        data class GuideItem(val title: String) : GuideEntry()
        data class Disclaimer(val content: String) : GuideEntry()
    }

    /**
     * Resolved once, on first access. It is null when the state is not Success, when no service
     * key matches the id, or when the match is not an AvailableTorvaVexService. Later changes to
     * the state are not picked up.
     */
    private val availableTorvaVexService by lazy {
        (homeViewModel.torvaVex.value as? Success)?.data
            ?.services?.firstOrNull { it.key.key == torvaVexViewModel.torvaVexServiceId } as? LegacyTorvaVexService.AvailableTorvaVexService
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (availableTorvaVexService == null) {
            findNavController().popBackStack()
            return
        }

        // The lazy value cannot change after the null check above, so both assertions see the same
        // non-null service.
        val guide = availableTorvaVexService!!.guide
        val disclaimer = availableTorvaVexService!!.disclaimer

        requireView().findViewById<TextView>(ResourceIds.torvaVexGuideTitle).text = guide.data.title
        // Rules come first, the disclaimer (if any) is appended last
        val entries: List<GuideEntry> = guide.data.rules.map { GuideEntry.GuideItem(it) } +
            (disclaimer?.let { listOf(GuideEntry.Disclaimer(it)) } ?: emptyList())
        requireView().findViewById<RecyclerView>(ResourceIds.torvaVexGuideRecyclerView).adapter =
            BaseListAdapter<GuideEntry>().apply {
                // Layouts are chosen by entry class, so three rules plus a disclaimer give three
                // rule rows and then one disclaimer row.
                addLayout(
                    AdapterItemLayout(GuideEntry.GuideItem::class, LayoutIds.item_ride_preview_guide_rule) { it, _ ->
                        this.findViewById<TextView>(ResourceIds.torvaVexGuideItemTitle).text = it.title
                    },
                )
                addLayout(
                    AdapterItemLayout(GuideEntry.Disclaimer::class, LayoutIds.item_ride_preview_disclaimer) { it, _ ->
                        this.findViewById<TextView>(ResourceIds.torvaVexDisclaimerDescription).text = it.content
                    },
                )
                setItemsAndNotify(entries)
            }

        // The sheet is popped first; a result is set only when shouldRequestRide is true, so
        // otherwise accepting just closes it.
        requireView().findViewById<PrimaryButton>(ResourceIds.torvaVexGuideAcceptButton).setSafeOnClickListener {
            findNavController().popBackStack()
            if (torvaVexViewModel.shouldRequestRide) {
                setResult(ok, Unit)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Passed as the first argument to setResult when accepting.
         */
        object ok
    }
}
