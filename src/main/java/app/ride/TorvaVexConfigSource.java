/*
 * Declares a synchronous getter and setter for the TorvaVexServicesConfig value.
 */
package app.ride;

import taxi.tap30.passenger.datastore.TorvaVexServicesConfig;

public interface TorvaVexConfigSource {
  TorvaVexServicesConfig getConfig();
  void setConfig(TorvaVexServicesConfig config);
}
