package taxi.tap30.passenger.feature.registration.viewmodel.state;

/**
 * Holds the value exactly as given. Null is accepted.
 */
public final class DataState<T> extends ResultState<T> {
    public final T data;

    public DataState(T data) {
        super(null);
        this.data = data;
    }

    @Override
    public T getData() {
        return this.data;
    }
}
