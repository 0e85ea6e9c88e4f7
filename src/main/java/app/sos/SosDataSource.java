/*
 * Pairs a stream of SosData with a setter that publishes it.
 */
package app.sos;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.SosData;

public interface SosDataSource {
  Flow<SosData> observeSosData();

  void setSosData(SosData sosData);
}
