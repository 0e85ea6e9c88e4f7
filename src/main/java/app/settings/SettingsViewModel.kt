/*
 * Holds the settings screen's state, where the locale, map config and optional-update info each
 * start as Empty and become Success once their load finishes. onCreate starts all three loads, and
 * each one changes only its own field through copy. A failed load leaves its field as it was.
 * Changing the locale also sends a one-shot restart event.
 */
package app.settings

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.credit.repository.OptionalUpdateRepository
import app.livedata.single.SingleLiveEvent
import app.usecase.locale.ChangeLocaleUseCase
import app.usecase.locale.GetLocaleUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.BrateNorGameConfig
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo

class SettingsViewModel(
    private val changeLocale: ChangeLocaleUseCase,
    private val getCurrentLocale: GetLocaleUseCase,
    private val appRepository: AppConfigRepository,
    private val updateRepository: OptionalUpdateRepository,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<SettingsViewModel.State>(State(), coroutineDispatcherProvider) {
    data class State(
        val locale: Resource<String> = Empty,
        val mapConfig: Resource<MapConfig> = Empty,
        val optionalUpdate: Resource<OptionalUpdateInfo> = Empty
    )

    private val _restartLiveData = SingleLiveEvent<Unit>()
    /**
     * Only this class can post restart events, because callers see this read-only LiveData view.
     */
    val restartLiveData: LiveData<Unit> = _restartLiveData

    fun changeLocale(locale: String) {
        changeLocale.execute(locale)
        // The event is sent only after execute has returned, so the new locale is already stored
        // when the observer reacts.
        _restartLiveData.value = Unit
    }

    /**
     * This reads only the cached config and returns null when nothing is cached yet.
     */
    fun getGameConfig(): BrateNorGameConfig? = appRepository.getCachedAppConfig()?.gameConfig

    fun loadMapConfig() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    // first() takes a single emission, so later map config changes do not reach
                    // State through this load.
                    val mapConfig = appRepository.mapConfigFlow.first()
                    applyState {
                        copy(mapConfig = Success(mapConfig))
                    }
                }
            }
        }
    }

    fun loadOptionalUpdate() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    // collect keeps updating State for every update while the coroutine runs; a
                    // null emission is ignored and keeps any earlier Success.
                    updateRepository.optionalUpdate().collect { update ->
                        if (update != null) {
                            applyState {
                                copy(optionalUpdate = Success(update))
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        updateRepository.optionalUpdate()
    }

    fun updateLocale() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    getCurrentLocale.execute()
                }
            }.onSuccess { locale ->
                applyState {
                    copy(locale = Success(locale))
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun mapConfigUpdated(mapConfig: MapConfig) {
        appRepository.updateMapConfig(mapConfig)
    }

    override fun onCreate() {
        super.onCreate()

        // Each load runs in its own coroutine, so they may finish in any order.
        updateLocale()
        loadMapConfig()
        loadOptionalUpdate()
    }
}
