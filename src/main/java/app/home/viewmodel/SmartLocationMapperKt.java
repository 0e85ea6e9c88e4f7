/*
 * Converts between SmartLocation domain objects and their network forms, and also converts prices
 * and coordinates. toSmartLocation and toSmartLocationNto copy id, place, title and icon id
 * unchanged. They pass only the type to the enum mappers below, which keep the three location
 * types one-to-one in both directions.
 */
package app.home.viewmodel;

import kotlin.NoWhenBranchMatchedException;
import taxi.tap30.SmartLocation;
import taxi.tap30.SmartLocationType;
import taxi.tap30.passenger.CoordinatesNto;
import taxi.tap30.passenger.PricingNto;
import taxi.tap30.passenger.SmartLocationNto;
import taxi.tap30.passenger.SmartLocationTypeNto;
import taxi.tap30.passenger.datastore.TorvaVexServicePrice;
import taxi.tap30.passenger.domain.entity.Coordinates;

public final class SmartLocationMapperKt {

    /**
     * The first value is the price before discount, rebuilt as passenger share plus discount. For
     * a share of 80 and a discount of 20, the constructor receives 100, then 80, then the
     * passenger count.
     */
    public static final PricingNto toNto(TorvaVexServicePrice price) {
        return new PricingNto(
                price.getPassengerShare() + price.getDiscount(),
                price.getPassengerShare(),
                price.getNumberOfPassengers()
        );
    }

    public static final SmartLocation toSmartLocation(SmartLocationNto smartLocationNto) {
        return new SmartLocation(
                smartLocationNto.getId(),
                smartLocationNto.getPlace(),
                smartLocationNto.getTitle(),
                toSmartLocationType(smartLocationNto.getType()),
                smartLocationNto.getIconId()
        );
    }

    public static final SmartLocationNto toSmartLocationNto(SmartLocation smartLocation) {
        return new SmartLocationNto(
                smartLocation.getId(),
                smartLocation.getPlace(),
                smartLocation.getTitle(),
                toSmartLocationTypeNto(smartLocation.getType()),
                smartLocation.getIconId()
        );
    }

    /**
     * Copies latitude and longitude into the network form with no rounding or range check.
     */
    public static final CoordinatesNto toCoordinateNto(Coordinates coordinates) {
        return new CoordinatesNto(
                coordinates.getLatitude(),
                coordinates.getLongitude()
        );
    }

    /**
     * A null argument throws NullPointerException at the switch. The default branch is reached
     * only if SmartLocationType gains a constant not listed here, and it then throws rather than
     * mapping silently.
     */
    public static final SmartLocationTypeNto toSmartLocationTypeNto(SmartLocationType smartLocationType) {
        switch (smartLocationType) {
            case SUGGESTION:
                return SmartLocationTypeNto.SUGGESTION;
            case FAVORITE:
                return SmartLocationTypeNto.FAVORITE;
            case DESTINATION:
                return SmartLocationTypeNto.DESTINATION;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final SmartLocationType toSmartLocationType(SmartLocationTypeNto smartLocationTypeNto) {
        switch (smartLocationTypeNto) {
            case SUGGESTION:
                return SmartLocationType.SUGGESTION;
            case FAVORITE:
                return SmartLocationType.FAVORITE;
            case DESTINATION:
                return SmartLocationType.DESTINATION;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
