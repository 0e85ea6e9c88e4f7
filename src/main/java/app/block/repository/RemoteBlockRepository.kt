/*
 * Fetches block payment info and block state from BlockApi, then converts the nested response
 * fields into domain types through the block mappers.
 */
package app.block.repository

import taxi.tap30.passenger.feature.block.remote.BlockApi
import app.block.BlockMappersKt.toBlockPayment
import app.block.BlockMappersKt.toBlockState
import taxi.tap30.passenger.feature.block.BlockPayment
import taxi.tap30.passenger.feature.block.BlockPaymentSource
import taxi.tap30.passenger.feature.block.BlockState

class RemoteBlockRepository(
    private val blockApi: BlockApi
) : BlockRepository {
    override suspend fun getBlockPaymentInfo(blockPaymentSource: BlockPaymentSource): BlockPayment =
        toBlockPayment(blockApi
            .blockPaymentInfo(blockPaymentSource)
            .data
            .transaction)

    /**
     * A null blockState in the response returns null without calling the mapper.
     */
    override suspend fun getBlockState(): BlockState? = blockApi.getBlockState()
        .data
        .blockState
        ?.let { toBlockState(it) }
}
