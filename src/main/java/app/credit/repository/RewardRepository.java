package app.credit.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.RedeemVoucherData;
import taxi.tap30.passenger.domain.entity.UserReward;

public interface RewardRepository {
    Object getRewards(Continuation<? super List<UserReward>> continuation);

    /**
     * Redeem takes the voucher code as a string.
     */
    Object redeem_AzB_50w(String code, Continuation<? super RedeemVoucherData> continuation);

    /**
     * Updating one reward's status yields the whole reward list back.
     */
    Object update(UserReward userReward, UserReward.Status status, Continuation<? super List<UserReward>> continuation);
}
