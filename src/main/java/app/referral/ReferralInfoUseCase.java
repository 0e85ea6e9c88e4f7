package app.referral;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.PassengerReferralInfo;

public interface ReferralInfoUseCase {
  /**
   * Suspending call: returns the referral info or the coroutine suspension marker, hence Object.
   */
  Object execute(Continuation<? super PassengerReferralInfo> continuation);
}
