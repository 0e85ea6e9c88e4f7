package app.carpool;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.feature.carpool.AvailableCarpools;
import taxi.tap30.passenger.feature.carpool.SubmitCarpool;
import taxi.tap30.passenger.feature.carpool.SubmitCarpoolResponse;

/**
 * Every call suspends. requestCap yields only Unit, so its completion is the only result callers
 * get.
 */
public interface CarpoolRepository {
    Object getAvailableCarpools(Coordinates coordinates, List<Coordinates> list, Continuation<? super AvailableCarpools> continuation);

    Object requestCap(CapRequest capRequest, Continuation<? super Unit> continuation);

    Object submitCarpoolTicket(SubmitCarpool submitCarpool, Continuation<? super SubmitCarpoolResponse> continuation);
}
