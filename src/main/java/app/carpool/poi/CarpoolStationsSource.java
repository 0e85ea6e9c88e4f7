/*
 * Declares a carpool station source: one call publishes a resource of circled POI items, the other
 * streams it as a flow.
 */
package app.carpool.poi;

import java.util.List;

import app.common.resource.Resource;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.PoiItem;

public interface CarpoolStationsSource {

    Flow<Resource<List<PoiItem.CircledPoiItem>>> getStations();

    void setCarpoolStations(Resource<? extends List<PoiItem.CircledPoiItem>> items);

}
