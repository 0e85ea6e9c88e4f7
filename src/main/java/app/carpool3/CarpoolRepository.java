package app.carpool3;

import java.util.List;

import kotlin.Unit;

import n.b.j3.i_2;

import app.resource.ids.CarpoolStation;

/**
 * Contract for carpool stations and for signalling that carpool tickets were updated.
 */
public interface CarpoolRepository {


    void updateCarpoolStations(List<CarpoolStation> origin);

    i_2<List<CarpoolStation>> carpoolStations();

    void carpoolsUpdated();

    i_2<Unit> carpoolTicketsUpdatedStream();
}
