/*
 * Suspending lookups for the block state, which may be null, and for payment details per payment
 * source.
 */
package app.block.repository

import taxi.tap30.passenger.feature.block.BlockPayment
import taxi.tap30.passenger.feature.block.BlockPaymentSource
import taxi.tap30.passenger.feature.block.BlockState

interface BlockRepository {
    suspend fun getBlockState(): BlockState?

    suspend fun getBlockPaymentInfo(blockPaymentSource: BlockPaymentSource): BlockPayment
}
