/*
 * Declares a Koin module that wires the block feature, building its API from a Retrofit instance
 * that another module must provide.
 */
package app.block

import app.block.presentation.BlockViewModel
import taxi.tap30.passenger.feature.block.remote.BlockApi
import app.block.repository.BlockRepository
import app.block.repository.RemoteBlockRepository
import taxi.tap30.passenger.feature.block.state.BlockStateHolder
import taxi.tap30.passenger.feature.block.state.BlockStateStore
import app.block.usecase.BlockStateUseCase
import app.block.usecase.CallCenterNumberProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

fun blockModule() = module {
    // A factory creates a new API proxy on each injection.
    factory { get<Retrofit>().create(BlockApi::class.java) }
    factory<BlockRepository> { RemoteBlockRepository(get()) }
    // A single keeps one store, so every consumer shares the same block state.
    single<BlockStateHolder> { BlockStateStore() }
    single { CallCenterNumberProvider(get()) }
    single { BlockStateUseCase(get(), get()) }
    viewModel {
        // Each get() is resolved from the type of its constructor parameter.
        BlockViewModel(get(), get(), get(), get(), get(), get())
    }
}
