/*
 * Runs the loyalty sign-up flow: selectedBirthDate holds the birth date, and signUp sends it with
 * the gender flag to the repository, then reloads loyalty data, publishing progress and outcome
 * through signUpCompletable. A birth date must be set before signUp is called.
 */
package app.loyalty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.mvi.ContextualViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.loyalty.LoyaltyRepository
import app.loyalty.model.LoyaltySignUp
import app.loyalty.store.GetLoyalty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.TimeEpoch

class LoyaltySignUpViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val getLoyalty: GetLoyalty,
    private val errorParser: ErrorParser
) : ContextualViewModel() {
    var selectedBirthDate: MutableLiveData<TimeEpoch?> = MutableLiveData()

    var signUpCompletable: MutableLiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().apply { value = Empty }

    fun clearBirthDay() {
        selectedBirthDate.value = null
    }

    fun signUp(isMale: Boolean) {
        // Set to Idle before the background work starts; the value is Empty until the first call.
        signUpCompletable.value = Idle

        launch {
            withContext(ioDispatcher()) {
                // Both calls run on the IO dispatcher. Any throw, including a null birth date at
                // !!, is caught here, and the loyalty reload runs only if sign-up succeeded.
                runCatching {
                    loyaltyRepository.signUp(
                        LoyaltySignUp(selectedBirthDate.value!!, isMale)
                    )
                    getLoyalty.coroutine(Unit)
                }
            }.apply {
                // A failure publishes the parsed error, and return@launch skips the Success
                // update.
                exceptionOrNull()?.let {
                    signUpCompletable.value = Failure(it, errorParser.parse(it))
                    it.printStackTrace()
                    return@launch
                }
                signUpCompletable.value = Success(Unit)
            }
        }
    }
}
