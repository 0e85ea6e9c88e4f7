/*
 * Shows the full favorites list as a screen with a toolbar, an add button and an illustration for
 * short lists. It uses the same activity-scoped view model and the same adapter type as
 * FavoriteBottomSheetDialog, but the add actions pass true and a selection is handed to the
 * activity as a ResultListener result. Each state that arrives may replace the adapter contents.
 * After that, the visibility of the illustration is decided from the adapter's current item count.
 */
package taxi.tap30.passenger.feature.home.favorite

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.result.ResultListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.common.resource.Success
import app.core.passenger.ride.request.directions.RideRequestDirections.Companion as FavoriteNavDirections
import app.favorite.adapter.FavoriteViewModel2 as FavoriteViewModel
import app.home.viewmodel.FavoriteItem
import taxi.tap30.passenger.play.R
import app.favorite.home.FavoriteListAdapter
import app.core.passenger.ride.request.directions.RideRequestDirections.Companion as RideFlowDirections
import app.home.viewmodel.mapToFavorites
import app.ui.StatusBarStyler
import app.util.setUpAsLinear
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.FavoriteResultNto
import taxi.tap30.passenger.domain.entity.toLocation

class FavoriteListScreen : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.screen_favoritelist

    /**
     * This is activity-scoped, so the screen and the bottom sheet observe one shared favorites
     * state.
     */
    internal val favoriteViewModel by sharedViewModel<FavoriteViewModel>()

    override val applyTopMargin: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar is made translucent with a transparent color and dark tint before the
        // base fragment's onViewCreated runs.
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .dawn()
        super.onViewCreated(view, savedInstanceState)
        // The callbacks keep the same order as in the dialog. The fourth callback converts the
        // item's location with toLocation and passes it to the activity only if the activity
        // implements ResultListener; otherwise a selection does nothing.
        val adapter = FavoriteListAdapter(
            {
                findNavController().navigate(
                    RideFlowDirections.actionGlobalAddFavorite(
                        SmartLocationType.FAVORITE,
                        SmartLocationIcon.HOME,
                        true
                    )
                )
            },
            {
                findNavController().navigate(
                    RideFlowDirections.actionGlobalAddFavorite(
                        SmartLocationType.FAVORITE,
                        SmartLocationIcon.WORK,
                        true
                    )
                )
            }, {
                // Editing a regular favorite opens the change screen with its id and title and the
                // Replace confirmation type.
                findNavController().navigate(
                    FavoriteNavDirections.actionChangeFavorite(
                        it.id,
                        it.title,
                        ConfirmChangeFavoriteType.Replace.INSTANCE
                    )
                )
            }, {
                (activity as? ResultListener)?.onResultProvided(Unit, FavoriteResultNto(it.location.toLocation()))
            })
        requireView().findViewById<RecyclerView>(R.id.favoriteListRecyclerView)
            .setUpAsLinear(
                adapter = adapter
            )
        favoriteViewModel.favoriteScreenCreated()
        favoriteViewModel.subscribeOnView { state ->
            (state.favoriteLocations.takeIf { it is Success })?.data?.let {
                // An empty success list shows the two placeholder add rows, so the user always has
                // home and work entries to fill in.
                if (it.isNotEmpty()) {
                    adapter.updateAdapter(it.mapToFavorites())
                } else {
                    adapter.updateAdapter(
                        listOf(
                            FavoriteItem.AddHomeFavoriteItem,
                            FavoriteItem.AddWorkFavoriteItem
                        )
                    )
                }
            }
            // With only a few items the list is short enough to show the illustration below it
            if (adapter.itemCount < 4) {
                // For example, the two placeholder rows give an item count of 2, so the
                // illustration is shown. Once the count reaches 4 the image is hidden.
                showEmptyImage()
            } else {
                // The image is hidden again when a later state grows the list, because earlier
                // calls may have made it visible.
                requireView().findViewById<ImageView>(R.id.favoriteListEmptyImage).gone()
            }
        }
        requireView().findViewById<Toolbar>(R.id.favoriteToolbar)
            .setNavigationOnClickListener {
                // The toolbar's back arrow goes through the activity's back handling rather than
                // popping the nav controller directly.
                activity?.onBackPressed()
            }

        requireView().findViewById<PrimaryButton>(R.id.favoriteListAddFavorite)
            .setOnClickListener {
                // This button passes the location type with the default (star) icon, unlike the home
                // and work rows; all three open the map from the list, so its back returns here.
                findNavController().navigate(
                    RideFlowDirections.actionGlobalAddFavorite(
                        SmartLocationType.FAVORITE,
                        SmartLocationIcon.STAR,
                        true
                    )
                )
            }
    }

    /**
     * This runs on every qualifying state, so the drawable is reloaded with Glide each time rather
     * than only once.
     */
    private fun showEmptyImage() {
        val emptyImage = requireView().findViewById<ImageView>(R.id.favoriteListEmptyImage)
        emptyImage.visible()
        Glide.with(emptyImage.context)
            .load(R.drawable.tapsi_illustration_01)
            .into(
                requireView().findViewById<ImageView>(R.id.favoriteListEmptyImage)
            )
    }

    /**
     * This override only calls super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
