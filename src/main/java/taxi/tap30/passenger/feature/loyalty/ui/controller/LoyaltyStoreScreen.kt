/*
 * Reads the user's star balance once from the activity-wide loyalty state and builds the store
 * adapter with it. Each time the categories load, the list is filled. Each category row is
 * followed by its items in one flat list, and the categories that are not folded are passed
 * alongside. Tapping an item opens the purchase screen with that item and the same balance.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carpool.navigation.LoyaltyNavDirections
import app.common.resource.Success
import app.loyalty.store.LoyaltyStoreAdapterKt
import app.loyalty.store.StoreItemClickListener
import app.loyalty.toBundle
import app.loyalty.viewmodel.LoyaltyHomeViewModel
import app.loyalty.viewmodel.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess
import taxi.tap30.passenger.datastore.StoreItem
import taxi.tap30.passenger.play.R

/** The club's store: categories (open unless the server folds them) and their items, priced against the user's stars. */
class LoyaltyStoreScreen : BaseFragment() {
    /**
     * Created for this fragment alone; it supplies the store categories.
     */
    private val storeViewModel by viewModel<LoyaltyHomeViewModel>()
    /**
     * Activity-scoped, so it can read loyalty data that another screen has already loaded.
     */
    private val loyaltyViewModel by sharedViewModel<LoyaltyViewModel>()
    override val layoutId: Int get() = R.layout.screen_loyalty_store

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the loyalty data is not a success yet, the balance is 0. It is read only here, so
        // later changes do not reach the adapter or the purchase navigation.
        val points = (loyaltyViewModel.currentState.loyalty.data as? LoyaltyHomeSuccess)?.status?.point ?: 0
        val adapter = LoyaltyStoreAdapterKt.getLoyaltyStoreAdapter(points, StoreItemClickListener { item ->
            findNavController().navigate(LoyaltyNavDirections.openLoyaltyPurchaseItem(item.toBundle(), points))
        })
        view.findViewById<RecyclerView>(R.id.loyaltyStoreRecyclerView).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        // Only a Success is shown, so loading or failure leave the list as it was. For example,
        // category A with items a1 and a2, and folded category B with item b1, give the rows A,
        // a1, a2, B, b1 and the open list [A].
        storeViewModel.categoriesList.observe(viewLifecycleOwner) { result ->
            (result as? Success)?.data?.let { categories ->
                adapter.setItemsAndNotify(categories.flatMap { listOf<StoreItem>(it) + it.items }, categories.filter { !it.collapsed })
            }
        }
    }
}
