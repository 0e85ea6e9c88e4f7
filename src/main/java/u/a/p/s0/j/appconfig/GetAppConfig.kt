/*
 * Fetches the app configuration from AppConfigRepository for the given InitialData and, once the
 * fetch returns, triggers UpdateConfigUseCase with a fixed ChatMessagingConfig before passing the
 * fetched config on unchanged.
 */
package u.a.p.s0.j.appconfig

import app.chat.model.ChatMessagingConfig
import app.chat.usecase.UpdateConfigUseCase
import app.usecase.base.CoroutineSingleUseCase
import app.credit.repository.AppConfigRepository
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import taxi.tap30.passenger.domain.entity.AppConfig
import taxi.tap30.passenger.domain.entity.InitialData

class GetAppConfig(
    useCaseExecutor: UseCaseExecutorProvider,
    postExecutionThread: PostExecutionProvider,
    private val repository: AppConfigRepository
) : CoroutineSingleUseCase<AppConfig, InitialData?>(useCaseExecutor = useCaseExecutor, postExecutionThread = postExecutionThread),
    KoinComponent {

    /**
     * Resolved lazily through Koin rather than the constructor, so it is first looked up when
     * coroutine runs.
     */
    private val executor: UpdateConfigUseCase by inject()

    /**
     * A null input throws NullPointerException before any fetch; if the fetch throws, the also
     * block is skipped and no chat config update happens.
     */
    override suspend fun coroutine(input: InitialData?): AppConfig =
        repository.fetchAppConfiguration(input!!).also {
            executor.execute(ChatMessagingConfig(true, 512))
        }
}
