/*
 * Shows the user's reward list from a view model shared with the host activity, so other screens
 * in that activity see the same reward state. The adapter's expand callback goes back to the view
 * model through updateReward, and the subscription redraws the screen from each new state. While
 * loading, only the progress bar shows; once loaded, the main layout shows either the empty layout
 * or the list.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.reward.ui.RewardItemDelegate
import app.util.setUpAsLinear
import taxi.tap30.passenger.play.R
import app.promotion.reward.RewardViewModel

class RewardScreen : BaseFragment() {

    val rewardViewModel: RewardViewModel by sharedViewModel()
    private lateinit var rewardRecyclerViewAdapter: RewardItemDelegate
    override val layoutId = R.layout.screen_reward

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap reports the reward and its new expanded flag. The list changes only when the
        // view model publishes a new state.
        rewardRecyclerViewAdapter = RewardItemDelegate { reward, expand ->
            rewardViewModel.updateReward(reward, expand)
        }

        view.findViewById<Toolbar>(R.id.toolbar_reward).setNavigationOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }

        view.findViewById<RecyclerView>(R.id.recyclerview_reward).apply {
            setUpAsLinear(adapter = rewardRecyclerViewAdapter)
            // Fixed size lets the RecyclerView skip measuring itself again when the adapter's
            // contents change.
            setHasFixedSize(true)
        }

        rewardViewModel.subscribe { state ->
            state.userRewardList.apply {
                onLoading {
                    view.findViewById<View>(R.id.mainlayout_reward).visibility = View.GONE
                    view.findViewById<View>(R.id.progressbar_reward).visibility = View.VISIBLE
                }

                onLoad {
                    view.findViewById<View>(R.id.mainlayout_reward).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.progressbar_reward).visibility = View.GONE
                    // An empty result hides the RecyclerView without clearing the adapter, so
                    // items from an earlier non-empty load stay in it, hidden.
                    if (it.isEmpty()) {
                        view.findViewById<View>(R.id.emptylayout_reward).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.recyclerview_reward).visibility = View.GONE
                    } else {
                        // The adapter is given the loaded list and notified before the list
                        // becomes visible.
                        rewardRecyclerViewAdapter.setItemsAndNotify(it)
                        view.findViewById<View>(R.id.emptylayout_reward).visibility = View.GONE
                        view.findViewById<View>(R.id.recyclerview_reward).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val applyTopMargin = false

}
