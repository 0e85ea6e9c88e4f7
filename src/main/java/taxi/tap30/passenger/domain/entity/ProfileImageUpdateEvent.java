package taxi.tap30.passenger.domain.entity;

/**
 * Stateless ProfileEvent with one shared INSTANCE, because its constructor is private.
 */
public final class ProfileImageUpdateEvent extends ProfileEvent {
    public static final ProfileImageUpdateEvent INSTANCE = new ProfileImageUpdateEvent();

    private ProfileImageUpdateEvent() {
        super(null);
    }
}
