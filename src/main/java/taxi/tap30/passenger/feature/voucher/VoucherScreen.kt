/*
 * Screen that lists the user's rewards and opens the voucher dialog. It shares the activity-scoped
 * RewardViewModel with that dialog and subscribes to its state. Each loaded reward list is fed
 * into a RewardItemDelegate attached to a linear RecyclerView, and expanding or collapsing an item
 * calls updateReward. The toolbar navigation icon goes back, and the submit-code button navigates
 * to the dialog.
 */
package taxi.tap30.passenger.feature.voucher

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.reward.ui.RewardItemDelegate
import app.carpool.navigation.RideRequestNavDirections
import app.promotion.reward.RewardViewModel
import app.util.setUpAsLinear
import app.carpool.notification.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_voucher.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.UserReward
import taxi.tap30.passenger.play.R

class VoucherScreen : BaseFragment() {

    // The view model is owned by the hosting activity, so it is shared with the voucher dialog
    private val rewardViewModel by viewModel<RewardViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarBack()
        observeUserRewards()
        setupSubmitCodeClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbarBack() {
        voucherTitle.setNavigationOnClickListener {
            pressBackOnActivity()
        }
    }

    private fun observeUserRewards() {
        // Each expand or collapse is forwarded to the shared view model together with the reward
        // it belongs to.
        val rewardItemDelegate = RewardItemDelegate { reward: UserReward, isExpand: Boolean ->
            rewardViewModel.updateReward(reward, isExpand)
        }

        voucherListRecycler.setUpAsLinear(adapter = rewardItemDelegate)
        // This tells the RecyclerView that item changes don't alter its own size, so it can skip a
        // full re-layout on updates.
        voucherListRecycler.setHasFixedSize(true)

        rewardViewModel.subscribeOnView { state ->

            val userRewardList = state.userRewardList
            userRewardList.onLoading {
            }
            userRewardList.onLoad { rewardList ->
                if (rewardList.isNotEmpty())
                    rewardItemDelegate.setItemsAndNotify((rewardList))
            }
        }
    }

    fun setupSubmitCodeClick(){
        voucherSubmitCodeBtn.setSafeOnClickListener {
            // A global navigation action opens the voucher dialog, which reads the same
            // activity-scoped view model as this screen.
            findNavController().navigate(RideRequestNavDirections.actionGlobalVoucherDialog())
        }
    }


    override val layoutId: Int
        get() = R.layout.fragment_voucher

}
