package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import kotlinx.android.synthetic.main.screen_reward.view.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.reward.ui.RewardItemDelegate
import taxi.tap30.passenger.extensions.setUpAsLinear
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.presentation.reward.viewmodel.RewardViewModel

class RewardScreen : BaseFragment() {

    /**
     * Shared with the hosting activity's scope, so other screens of the same activity see the same
     * reward state.
     */
    val rewardViewModel: RewardViewModel by sharedViewModel()
    private lateinit var rewardRecyclerViewAdapter: RewardItemDelegate
    override fun getLayoutId() = R.layout.screen_reward

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand and collapse toggles go through the view model, so the expanded state lives in
        // the observed state, not in the adapter.
        rewardRecyclerViewAdapter = RewardItemDelegate { reward, expand ->
            rewardViewModel.updateReward(reward, expand)
        }

        view.toolbar_reward.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }

        view.recyclerview_reward.apply {
            setUpAsLinear(delegates = rewardRecyclerViewAdapter)
            // Item changes never resize the list itself, so RecyclerView can skip relayout of its
            // own bounds.
            setHasFixedSize(true)
        }

        subscribe(rewardViewModel) { state ->
            state.userRewardList.apply {
                // While loading, only the progress bar is visible.
                onLoading {
                    view.mainlayout_reward.visibility = View.GONE
                    view.progressbar_reward.visibility = View.VISIBLE
                }

                onLoad {
                    view.mainlayout_reward.visibility = View.VISIBLE
                    view.progressbar_reward.visibility = View.GONE
                    // An empty list shows the empty layout in place of the list. Items are only
                    // pushed to the adapter when there is at least one.
                    if (it.isEmpty()) {
                        view.emptylayout_reward.visibility = View.VISIBLE
                        view.recyclerview_reward.visibility = View.GONE
                    } else {
                        rewardRecyclerViewAdapter.setItemsAndNotify(it)
                        view.emptylayout_reward.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getApplyTopMargin() = false

}
