/*
 * Stateless view-model base that always gives BaseViewModel the shared coroutine dispatcher
 * provider.
 */
package taxi.tap30.passenger.common.platform;

import app.lifecycle.BaseViewModel;
import core.coroutine.CoroutineDispatchers;

public class Tap30ViewModel extends BaseViewModel {
    public Tap30ViewModel() {
        super(CoroutineDispatchers.coroutineDispatcherProvider());
    }
}
