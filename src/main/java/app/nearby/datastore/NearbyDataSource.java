package app.nearby.datastore;

import java.util.List;

import n.b.j3.i_2;

import taxi.tap30.passenger.ride.request.map.repository.NearbyDriver;
import taxi.tap30.passenger.ride.request.map.repository.NearbyPlace;
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto;
import taxi.tap30.passenger.ride.request.map.repository.NearbyVenue;

/**
 * nearbyUpdated takes a whole response, and the other three methods each return an i_2 typed per
 * item kind.
 */
public interface NearbyDataSource {
    i_2<List<NearbyDriver>> nearbyDrivers();

    i_2<NearbyPlace> nearbyPlace();

    void nearbyUpdated(NearbyResponseDto nearbyResponseDto);

    i_2<NearbyVenue> nearbyVenue();
}
