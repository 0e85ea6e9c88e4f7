package app.common.resource;

/**
 * Like Idle it holds no data, but it is a separate type.
 */
public final class Empty extends Resource {
  public static final Empty INSTANCE = new Empty();

  public Empty() {
    super(null);
  }

  @Override
  public Void getData() {
    return null;
  }
}
