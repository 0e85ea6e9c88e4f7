/*
 * Mirrors the rule lists that MockRegistry emits into the rules LiveData and forwards edits back
 * to the registry. A main-dispatcher coroutine started at construction drains the registry channel
 * until onCleared cancels the supervisor job.
 */
package app.midera.rules.viewmodel

import app.mock.internal.MockRegistry
import app.rule.model.MideraRuleInternal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MideraRulesViewModel : ViewModel() {
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    val rules = MutableLiveData<List<MideraRuleInternal>>()

    init {
        scope.launch {
            MockRegistry.rules().consumeEach { rule ->
                withContext(Dispatchers.Main) {
                    // Assigning value is allowed only on the main thread, which
                    // withContext(Dispatchers.Main) ensures.
                    rules.value = rule
                }
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        supervisorJob.cancel()
    }

    fun updateRule(rule : MideraRuleInternal) {
        MockRegistry.updateRule(rule)
    }
}
