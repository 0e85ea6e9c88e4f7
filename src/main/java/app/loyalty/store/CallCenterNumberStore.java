package app.loyalty.store;

/**
 * Stores current call center dialer number.
 */
public final class CallCenterNumberStore implements app.datastore.callcenter.CallCenterNumberStore {

  /**
   * Plain field with no synchronisation; null until setNumber is first called.
   */
  public String callCenterNumber;

  @Override
  public String getNumber() {
    return callCenterNumber;
  }

  @Override
  public void setNumber(String callCenterNumber) {
    this.callCenterNumber = callCenterNumber;
  }
}
