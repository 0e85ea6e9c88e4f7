/*
 * Contract for nearby map data: nearbyUpdated takes a server response, and three flows expose
 * drivers, a place and a venue from it.
 */
package app.nearby.datastore;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.ride.request.map.repository.NearbyDriver;
import taxi.tap30.passenger.ride.request.map.repository.NearbyPlace;
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto;
import taxi.tap30.passenger.ride.request.map.repository.NearbyVenue;

public interface NearbyDataSource {
    Flow<List<NearbyDriver>> nearbyDrivers();

    Flow<NearbyPlace> nearbyPlace();

    void nearbyUpdated(NearbyResponseDto nearbyResponseDto);

    Flow<NearbyVenue> nearbyVenue();
}
