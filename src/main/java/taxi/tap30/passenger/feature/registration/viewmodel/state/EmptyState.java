package taxi.tap30.passenger.feature.registration.viewmodel.state;

/**
 * A stateless singleton whose getData always returns null.
 */
public final class EmptyState extends ResultState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }

    @Override
    public Void getData() {
        return null;
    }
}
