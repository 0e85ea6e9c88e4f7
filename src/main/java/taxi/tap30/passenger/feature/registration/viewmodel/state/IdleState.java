package taxi.tap30.passenger.feature.registration.viewmodel.state;

/**
 * A stateless singleton whose getData always returns null.
 */
public final class IdleState extends ResultState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }

    @Override
    public Void getData() {
        return null;
    }
}
