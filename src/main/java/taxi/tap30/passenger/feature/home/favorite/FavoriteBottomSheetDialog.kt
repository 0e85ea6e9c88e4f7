/*
 * Shows the saved favorite places in a bottom sheet and routes each list action to another screen
 * or back to the caller. The dialog builds a FavoriteListAdapter from four callbacks, attaches it
 * to the RecyclerView, and then redraws the list on each state the shared view model emits.
 * Choosing a regular favorite reports a FavoriteSelectionResult through setResult and then
 * dismisses the sheet. The separate add button leaves the navigation graph and goes through the
 * activity-level navigator instead.
 */
package taxi.tap30.passenger.feature.home.favorite

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.core.passenger.ride.request.directions.RideRequestDirections.Companion as FavoriteNavDirections
import app.favorite.adapter.FavoriteViewModel2 as FavoriteViewModel
import app.home.viewmodel.FavoriteItem
import taxi.tap30.passenger.play.R
import app.favorite.home.FavoriteListAdapter
import app.core.passenger.ride.request.directions.RideRequestDirections.Companion as RideFlowDirections
import app.home.viewmodel.mapToFavorites
import app.util.deeplink.MenuDestination
import app.loyalty.model.ActivityDestinationNavigator
import app.util.setUpAsLinear
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.ConfirmChangeFavoriteType

class FavoriteBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_favoritelist) {

    /**
     * sharedViewModel scopes this to the host activity, so FavoriteListScreen in the same activity
     * gets the same instance and state.
     */
    internal val favoriteViewModel by sharedViewModel<FavoriteViewModel>()

    private val navigator: ActivityDestinationNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are positional: add home, add work, edit a regular favorite, then select a
        // regular favorite.
        val adapter = FavoriteListAdapter(
            {
                // The third argument is false here, where FavoriteListScreen passes true for the
                // same add-home and add-work actions.
                findNavController().navigate(
                    RideFlowDirections.actionGlobalAddFavorite(
                        SmartLocationType.FAVORITE,
                        SmartLocationIcon.HOME,
                        false
                    )
                )
            },
            {
                findNavController().navigate(
                    RideFlowDirections.actionGlobalAddFavorite(
                        SmartLocationType.FAVORITE,
                        SmartLocationIcon.WORK,
                        false
                    )
                )
            }, {
                // The edit action sends the item's id and title with the Replace confirmation
                // type.
                findNavController().navigate(
                    FavoriteNavDirections.actionChangeFavorite(
                        it.id,
                        it.title,
                        ConfirmChangeFavoriteType.Replace.INSTANCE
                    )
                )
            }, {
                // The chosen item is wrapped in FavoriteSelectionResult, and dismiss() runs only
                // after the result has been set.
                setResult(
                    Cancelled,
                    FavoriteSelectionResult(it)
                )
                dismiss()
            })
        requireView().findViewById<RecyclerView>(R.id.favoriteDialogRecyclerView)
            .setUpAsLinear(
                adapter = adapter
            )
        favoriteViewModel.favoriteScreenCreated()
        // When the state has no favorites data, the list falls back to the two add-home and
        // add-work rows. A non-null but empty list still goes through mapToFavorites.
        favoriteViewModel.observe(viewLifecycleOwner) { state ->
            state.favoriteLocations.data?.let {
                adapter.updateAdapter(it.mapToFavorites())
            } ?: run {
                adapter.updateAdapter(
                    listOf(
                        FavoriteItem.AddHomeFavoriteItem,
                        FavoriteItem.AddWorkFavoriteItem
                    )
                )
            }
        }
        requireView().findViewById<MaterialButton>(R.id.addFavoriteButton)
            .setOnClickListener {
                // This opens the favorites menu destination through the activity, not through
                // findNavController.
                navigator.navigate(requireActivity(), MenuDestination.FavoriteScreen)
            }
    }

    /**
     * This override only calls super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object SelectionResults {
        object Cancelled

        /**
         * latLng holds the whole RegularFavoriteItem, not just its coordinates.
         */
        data class FavoriteSelectionResult(val latLng: FavoriteItem.RegularFavoriteItem)
    }
}
