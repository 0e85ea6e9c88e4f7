package taxi.tap30.passenger.domain.entity;

/**
 * One shared empty value; it extends the raw Optional type, so it fits an Optional of any T.
 */
public final class None extends Optional {
    public static final None INSTANCE = new None();

    private None() {
        super(null);
    }
}
