/*
 * Forwards each SosData passed to execute straight to the injected SosDataSource, unchanged, so
 * observers of that source receive it.
 */
package app.sos;

import taxi.tap30.passenger.domain.entity.SosData;

/**
 * UseCase to set {@link SosData} to store.
 */
public final class SosDataUseCase {

  public final SosDataSource sosDataStore;

  public SosDataUseCase(SosDataSource sosDataStore) {
    this.sosDataStore = sosDataStore;
  }

  public final void execute(SosData sosData) {
    sosDataStore.setSosData(sosData);
  }
}
