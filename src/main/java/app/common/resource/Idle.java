package app.common.resource;

/**
 * The shared INSTANCE carries no data, and getData always returns null.
 */
public final class Idle extends Resource {
  public static final Idle INSTANCE = new Idle();

  public Idle() {
    super(null);
  }

  @Override
  public Void getData() {
    return null;
  }
}
