package taxi.tap30.passenger.common.platform;

import taxi.tap30.common.arch.BaseViewModel;

public class Tap30ViewModel extends BaseViewModel {
    /**
     * Always uses the shared dispatcher provider; subclasses cannot supply another.
     */
    public Tap30ViewModel() {
        super(DispatcherProviders.coroutineDispatcherProvider());
    }
}
