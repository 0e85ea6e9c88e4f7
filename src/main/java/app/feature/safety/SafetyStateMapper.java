package app.feature.safety;

import taxi.tap30.passenger.domain.entity.ActiveSafety;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.LocationDto;
import taxi.tap30.passenger.domain.entity.TimeEpoch;

/**
 * Turns the server's safety status string into UI state.
 */
public final class SafetyStateMapper {

    public static final SafetyState.SafetyStatus toSafetyState(ActiveSafety activeSafety) {
        switch (activeSafety.getStatus()) {
            case "ENABLE":
                ActiveSafety activeSafety2 = activeSafety;
                Number expiredAt = activeSafety2.getExpiredAt();
                // A missing expiry stays null rather than becoming an epoch value.
                TimeEpoch expiredAtEpoch = expiredAt != null ? TimeEpoch.box_impl(TimeEpoch.constructor_impl(expiredAt.longValue())) : null;
                return new SafetyState.SafetyStatus.SafetyEnabled(expiredAtEpoch, null);
            case "IN_PROGRESS":
                String statusMessage = activeSafety.getStatusMessage();
                LocationDto lastLocation = activeSafety.getLastLocation();
                // With no last location, InProgress carries a null location.
                Coordinates location = lastLocation != null ? lastLocation.getLocation() : null;
                Number expiredAt2 = activeSafety.getExpiredAt();
                return new SafetyState.SafetyStatus.InProgress(statusMessage, location, expiredAt2 != null ? TimeEpoch.box_impl(TimeEpoch.constructor_impl(expiredAt2.longValue())) : null, "", null);
            default:
                // Any status other than "ENABLE" or "IN_PROGRESS" maps to Unavailable.
                return SafetyState.SafetyStatus.Unavailable.INSTANCE;
        }
    }
}
