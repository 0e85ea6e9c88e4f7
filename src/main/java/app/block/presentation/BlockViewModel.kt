/*
 * Holds the screen state for a blocked user: block info and the call-center number live in State,
 * while block payment info goes out through a separate LiveData. In onCreate, the call-center
 * number is loaded and the holder's block state is collected, so every emitted value becomes
 * Success(BlockInfo) in State. fetchBlockState marks blockInfo Idle, calls the use case on the IO
 * dispatcher and writes only failures to State. increaseCreditClicked and returnFromBank just
 * start the payment fetch and the block state fetch.
 */
package app.block.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.block.BlockAction
import app.block.BlockInfo
import app.block.BlockSourceType
import taxi.tap30.passenger.feature.block.state.BlockStateHolder
import app.block.repository.BlockRepository
import app.block.usecase.BlockStateUseCase
import app.block.usecase.CallCenterNumberProvider
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.feature.block.BlockPayment
import taxi.tap30.passenger.feature.block.BlockPaymentSource
import taxi.tap30.passenger.feature.block.BlockState

class BlockViewModel constructor(
    private val blockCallCenterUseCase: CallCenterNumberProvider,
    private val blockRepository: BlockRepository,
    private val errorParser: ErrorParser,
    private val blockDataStore: BlockStateHolder,
    private val blockStateUseCase: BlockStateUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<BlockViewModel.State>(State(), coroutineDispatcherProvider) {

    /**
     * Private mutable backing field, exposed read-only as paymentData so only this view model can
     * post values.
     */
    private val mutablePaymentData = MutableLiveData<Resource<BlockPayment>>()
    val paymentData: LiveData<Resource<BlockPayment>> = mutablePaymentData

    fun fetchBlockPayment() {
        launch {
            // Idle is posted first so observers can show progress until Success or Failure
            // replaces it.
            mutablePaymentData.value = Idle
            val result = withContext(ioDispatcher()) {
                // runCatching turns any exception from the repository into a Result, so it ends up
                // in paymentData instead of escaping the coroutine.
                runCatching {
                    blockRepository.getBlockPaymentInfo(BlockPaymentSource(BlockSourceType.APP))
                }
            }

            result
                .onSuccess {
                    mutablePaymentData.value = Success(it)
                }
                .onFailure {
                    // Failure carries both the raw throwable and errorParser's parsed form of it.
                    mutablePaymentData.value = Failure(it, errorParser.parse(it))
                }
        }
    }

    fun fetchBlockState() {

        launch {

            applyState {
                it.copy(blockInfo = Idle)
            }
            val result = withContext(ioDispatcher()) {
                runCatching {
                    blockStateUseCase.getBlockState()
                }
            }
            // Only the failure branch updates State here; after a successful call, blockInfo
            // changes only through another path, such as the collection started in onCreate.
            result

                .onFailure {
                    applyState { state ->
                        state.copy(
                            blockInfo = Failure(
                                it,
                                errorParser.parse(it)
                            )
                        )
                    }

                }
        }
    }

    fun increaseCreditClicked() {
        fetchBlockPayment()
    }

    override fun onCreate() {
        super.onCreate()


        launch {
            applyState {
                it.copy(callCenterPhoneNumber = Success(blockCallCenterUseCase.getCallCenterNumber()))
            }
        }

        launch {
            // A null state means not blocked, with BlockAction.DEFAULT; for example, an action of
            // PAYMENT gives isBlocked true and increaseAmountButtonEnable true, while any other
            // action leaves the button disabled.
            blockDataStore.state.asFlow().collect { it: BlockState? ->

                applyState { state ->
                    state.copy(
                        blockInfo = Success(
                            BlockInfo(
                                isBlocked = it != null,
                                blockAction = it?.action ?: BlockAction.DEFAULT,
                                hint = it?.hint,
                                increaseAmountButtonEnable = it?.action == BlockAction.PAYMENT
                            )
                        )
                    )
                }
            }
        }
    }

    fun returnFromBank() {
        fetchBlockState()
    }

    /**
     * Both fields start as Empty until their first load.
     */
    data class State(
        val blockInfo: Resource<BlockInfo> = Empty,
        val callCenterPhoneNumber: Resource<String> = Empty
    )

}
