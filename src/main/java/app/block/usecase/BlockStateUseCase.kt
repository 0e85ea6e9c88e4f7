/*
 * Fetches block state from the repository, writes it into the BlockStateHolder, then returns it;
 * setBlockState writes a given state, null included, without fetching.
 */
package app.block.usecase

import app.block.repository.BlockRepository
import taxi.tap30.passenger.feature.block.state.BlockStateHolder
import taxi.tap30.passenger.feature.block.BlockState

class BlockStateUseCase(
    private val blockDataStore: BlockStateHolder,
    private val blockRepository: BlockRepository
) {
    suspend fun getBlockState(): BlockState? {
        val blockState = blockRepository.getBlockState()
        blockDataStore.setState(blockState)
        return blockState
    }

    fun setBlockState(state: BlockState?) {
        blockDataStore.setState(state)
    }
}
