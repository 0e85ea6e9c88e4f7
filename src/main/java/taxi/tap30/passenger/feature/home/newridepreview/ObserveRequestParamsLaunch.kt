package taxi.tap30.passenger.feature.home.newridepreview

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun observeRequestParamsLaunch(vm: TorvaVexViewModel) = withContext(vm.bgDispatcher()) {
    // collectLatest cancels an unfinished refresh as soon as newer params arrive.
    vm.distinctParamsFlow.collectLatest {
        vm.refreshRequestCoroutine(it)
    }
}
