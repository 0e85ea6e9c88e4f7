/*
 * Declares a setter and a Flow for the carpool station list, plus a call and a Unit Flow for
 * update signals.
 */
package app.carpool3;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import app.resource.ids.CarpoolStation;

public interface CarpoolRepository {


    void updateCarpoolStations(List<CarpoolStation> origin);

    Flow<List<CarpoolStation>> carpoolStations();

    void carpoolsUpdated();

    Flow<Unit> carpoolTicketsUpdatedStream();
}
