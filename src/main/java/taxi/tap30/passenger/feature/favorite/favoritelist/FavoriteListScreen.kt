/*
 * Shows the user's regular favorite locations in a list and hands the tapped one back to the host
 * activity. onViewCreated wires the toolbar, recycler, add button and state observer first, and
 * only then tells the activity-scoped FavoriteViewModel2 that the screen was created. Each Success
 * state is mapped to favorite items, filtered down to regular ones and pushed into the adapter,
 * while a Failure shows the empty group. A tap on an item returns its location, and the edit
 * action opens the change-favorite flow with the Replace type.
 */
package taxi.tap30.passenger.feature.favorite.favoritelist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import feature.flags.FeatureFlags
import app.favorite.FavoriteItem
import app.lib.passenger.feature.favorite.R
import app.lib.passenger.feature.favorite.mapToFavorites
import app.favorite.navigation.FavoriteNavDirections
import favorite.ui.FavoriteAdapter
import favorite.ui.FavoriteNavigation
import app.favorite.adapter.FavoriteViewModel2
import app.ui.result.ResultListener
import app.lib.ui.view.extension.gone
import app.lib.ui.view.extension.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.FavoriteResultNto
import taxi.tap30.passenger.domain.entity.toLocation

class FavoriteListScreen : BaseFragment() {

    /**
     * sharedViewModel gives the activity-scoped instance, the same one RemoveFavoriteDialog
     * obtains.
     */
    private val viewModel: FavoriteViewModel2 by sharedViewModel()
    /**
     * Assigned in setupRecycler, which onViewCreated runs before observeFavorites, so setFavorites
     * never reaches it uninitialized.
     */
    private lateinit var adapter: FavoriteAdapter

    override fun getLayoutId() = R.layout.fragment_favorite_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecycler()
        setupAddButton()
        observeFavorites()
        // Runs after observeFavorites, so the observer is already registered when the view model
        // is told about the screen.
        viewModel.favoriteScreenCreated()
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.favoriteListTitle).setNavigationOnClickListener {
            pressBackOnActivity()
        }
    }

    private fun setupRecycler() {
        adapter = FavoriteAdapter(
            regularFavoriteSelected = { finishWithResult(it) },
            onEditClicked = { navigateToChangeFavorite(it) },
            defaultFavoriteSelected = { onFavoriteSelected(it) })
        val recycler = requireView().findViewById<RecyclerView>(R.id.favoriteListRecycler)
        with(recycler) {
            // The qualified this is required because inside with(recycler) a bare adapter would
            // name the RecyclerView's own property.
            adapter = this@FavoriteListScreen.adapter
            layoutManager = LinearLayoutManager(this@FavoriteListScreen.context)
        }
    }

    private fun observeFavorites() {
        // Bound to viewLifecycleOwner so updates stop with the view; the requireView calls in the
        // show and hide helpers would throw after it is gone.
        viewModel.observe(viewLifecycleOwner) {
            when (it.favoriteLocations) {
                is Idle -> {
                }

                is Failure -> {
                    showEmptyState()
                }
                is Success -> {
                    val data = it.favoriteLocations.data
                    // mapToFavorites can yield default and regular items, and only RegularItem
                    // survives the next line; for example, one default and two regular items show
                    // two rows.
                    val favoriteItems = data.mapToFavorites()
                    val regularItems = favoriteItems.filterIsInstance<FavoriteItem.RegularItem>()
                    setFavorites(regularItems)
                    // Emptiness is judged from the filtered list, so data with only default items
                    // shows the empty state.
                    if (regularItems.isNotEmpty()) {
                        hideEmptyState()
                    } else {
                        showEmptyState()
                    }
                }
            }
        }

    }

    private fun showEmptyState() {
        requireView().findViewById<Group>(R.id.favoriteListEmptyGroup).visible()
    }

    private fun hideEmptyState() {
        requireView().findViewById<Group>(R.id.favoriteListEmptyGroup).gone()
    }

    private fun setFavorites(items: List<FavoriteItem>) {
        adapter.setItemsAndNotify(items)
    }

    // Selecting a default favorite has no effect on this screen.
    private fun onFavoriteSelected(defaultFavoriteItem: FavoriteItem) {

    }

    private fun setupAddButton() {
        requireView().findViewById<View>(R.id.favoriteListAddLayout).setOnClickListener {
            // Always opens the add flow with isForIntercity set to true.
            findNavController().navigate(FavoriteNavigation.actionGlobalAddFavorite(isForIntercity = true))
        }
    }

    private fun finishWithResult(selectedItem: FavoriteItem.RegularItem) {
        // With the redesign flag on, the result goes only to the listener below.
        if (!FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            activity?.apply {
                val data = Intent()
                // The location is converted with toLocation and wrapped in FavoriteResultNto under
                // the "selectedLocation" extra, then returned with result code 2049.
                data.putExtra("selectedLocation", FavoriteResultNto(selectedItem.location.toLocation()))
                setResult(2049, data)
            }
            // With the flag off, the activity also finishes, and a ResultListener activity is
            // still notified afterwards.
            activity?.finish()
        }
        (activity as? ResultListener)?.onResultProvided(Unit, FavoriteResultNto(selectedItem.location.toLocation()))
    }

    private fun navigateToChangeFavorite(selectedItem: FavoriteItem.RegularItem) {
        // Passes the item's id and title with the Replace type to the change-favorite destination.
        findNavController().navigate(
            FavoriteNavDirections.actionChangeFavorite(
                selectedItem.id,
                selectedItem.title,
                ConfirmChangeFavoriteType.Replace
            )
        )
    }
}
