/*
 * Builds a Koin module for the reward feature: a Retrofit-created RewardApi feeds a single
 * RewardRepository, which is injected into each RewardViewModel together with a single
 * RewardDataStore.
 */
package app.promotion.reward

import app.credit.repository.RewardRepository
import app.data.repository.RewardRepositoryImp
import app.promotion.datastore.RewardDataStore
import app.promotion.datastore.RewardDataStoreImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.RewardApi

fun createRewardModule() = module {
    single<RewardApi> {
        get<Retrofit>().create(RewardApi::class.java)
    }

    single<RewardRepository> {
        RewardRepositoryImp(api = get<RewardApi>())
    }

    single<RewardDataStore> {
        RewardDataStoreImpl()
    }

    // Unlike the single definitions above, viewModel gives each owner its own RewardViewModel.
    viewModel {
        RewardViewModel(
            rewardRepository = get<RewardRepository>(),
            rewardDataStore = get<RewardDataStore>()
        )
    }
}
