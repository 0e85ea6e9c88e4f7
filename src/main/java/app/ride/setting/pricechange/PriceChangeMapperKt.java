/*
 * Converts price-change and surge-pricing data between three forms: network objects (Nto), stored
 * objects (Dto) and in-app objects (Info). Each method copies fields one to one, except
 * toSurgePricingInfo, which may take its title from the nested probable price change. Nested
 * probable price changes are converted by the helper methods here, and a null one stays null.
 * Every method first rejects a null receiver with an exception from
 * Intrinsics.checkNotNullParameter.
 */
package app.ride.setting.pricechange;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ProbablePriceChangeNto;
import taxi.tap30.passenger.SurgePriceChangeRequestNto;
import taxi.tap30.passenger.SurgePricingInfoNto;
import taxi.tap30.passenger.datastore.ProbablePriceChangeDto;
import taxi.tap30.passenger.datastore.SurgePricingInfoDto;

public final class PriceChangeMapperKt {
    /**
     * Keeps only the text of the response.
     */
    public static final PriceChangeResponseInfo toPriceChangeResponseInfo(PriceChangeResponseDto priceChangeResponseDto) {
        Intrinsics.checkNotNullParameter(priceChangeResponseDto, "$this$toPriceChangeResponseInfo");
        return new PriceChangeResponseInfo(priceChangeResponseDto.getText());
    }

    /**
     * Copies origin, destinations, service type and price in that order, so the target constructor
     * must take them in the same order.
     */
    public static final PriceChangeRequestDto toPriceChangeRequestDto(SurgePriceChangeRequestInfo surgePriceChangeRequestInfo) {
        Intrinsics.checkNotNullParameter(surgePriceChangeRequestInfo, "$this$toPriceChangeRequestDto");
        return new PriceChangeRequestDto(surgePriceChangeRequestInfo.getOrigin(), surgePriceChangeRequestInfo.getDestinations(), surgePriceChangeRequestInfo.getServiceType(), surgePriceChangeRequestInfo.getPrice());
    }

    /**
     * Same four fields as toPriceChangeRequestDto, read from the network request instead.
     */
    public static final SurgePriceChangeRequestInfo toSurgePriceChangeRequestInfo(SurgePriceChangeRequestNto surgePriceChangeRequestNto) {
        Intrinsics.checkNotNullParameter(surgePriceChangeRequestNto, "$this$toSurgePriceChangeRequestInfo");
        return new SurgePriceChangeRequestInfo(surgePriceChangeRequestNto.getOrigin(), surgePriceChangeRequestNto.getDestinations(), surgePriceChangeRequestNto.getServiceType(), surgePriceChangeRequestNto.getPrice());
    }

    /**
     * Reverse of toSurgePriceChangeRequestInfo, so an Info to Nto to Info round trip gives back
     * equal field values.
     */
    public static final SurgePriceChangeRequestNto toSurgePriceChangeRequestNto(SurgePriceChangeRequestInfo surgePriceChangeRequestInfo) {
        Intrinsics.checkNotNullParameter(surgePriceChangeRequestInfo, "$this$toSurgePriceChangeRequestNto");
        return new SurgePriceChangeRequestNto(surgePriceChangeRequestInfo.getOrigin(), surgePriceChangeRequestInfo.getDestinations(), surgePriceChangeRequestInfo.getServiceType(), surgePriceChangeRequestInfo.getPrice());
    }

    public static final ProbablePriceChangeNto toProbablePriceChangeNto(ProbablePriceChange probablePriceChange) {
        Intrinsics.checkNotNullParameter(probablePriceChange, "$this$toProbablePriceChangeNto");
        return new ProbablePriceChangeNto(probablePriceChange.getDescription(), probablePriceChange.getSubscriptionTitle());
    }

    /**
     * A missing probable price change stays null rather than becoming an empty object.
     */
    public static final SurgePricingInfoNto toSurgePricingNto(SurgePricingInfo surgePricingInfo) {
        Intrinsics.checkNotNullParameter(surgePricingInfo, "$this$toSurgePricingNto");
        ProbablePriceChange probablePriceChange = surgePricingInfo.getProbablePriceChange();
        return new SurgePricingInfoNto(surgePricingInfo.getTitle(), surgePricingInfo.getDescription(), surgePricingInfo.isImportant(), surgePricingInfo.getInfoLink(), surgePricingInfo.getDismissTitle(), probablePriceChange == null ? null : toProbablePriceChangeNto(probablePriceChange));
    }

    /**
     * Builds exactly the same result as toSurgePricingNto.
     */
    public static final SurgePricingInfoNto toSurgePriceChangeNto(SurgePricingInfo surgePricingInfo) {
        Intrinsics.checkNotNullParameter(surgePricingInfo, "$this$toSurgePriceChangeNto");
        ProbablePriceChange probablePriceChange = surgePricingInfo.getProbablePriceChange();
        return new SurgePricingInfoNto(surgePricingInfo.getTitle(), surgePricingInfo.getDescription(), surgePricingInfo.isImportant(), surgePricingInfo.getInfoLink(), surgePricingInfo.getDismissTitle(), probablePriceChange == null ? null : toProbablePriceChangeNto(probablePriceChange));
    }

    /**
     * Copies only the description and subscription title, so any title on the Dto is not carried
     * into the result.
     */
    public static final ProbablePriceChange toProbabePriceChangeInfo(ProbablePriceChangeDto probablePriceChangeDto) {
        Intrinsics.checkNotNullParameter(probablePriceChangeDto, "$this$toProbabePriceChangeInfo");
        String description = probablePriceChangeDto.getDescription();
        return new ProbablePriceChange(description, probablePriceChangeDto.getSubscriptionTitle());
    }

    /**
     * The nested Dto is the only source of the title override, because toProbabePriceChangeInfo
     * drops that title.
     */
    public static final SurgePricingInfo toSurgePricingInfo(SurgePricingInfoDto surgePricingInfoDto) {
        Intrinsics.checkNotNullParameter(surgePricingInfoDto, "$this$toSurgePricingInfo");
        ProbablePriceChangeDto probablePriceChange = surgePricingInfoDto.getProbablePriceChange();
        // The probable price change title takes precedence over the surge title.
        String title = probablePriceChange != null ? probablePriceChange.getTitle() : null;
        // Example: surge title "Surge" and nested title "Busy" gives "Busy"; a null nested title,
        // or no nested object, gives "Surge".
        if (title == null) {
            title = surgePricingInfoDto.getTitle();
        }
        // The nested object is read again here and converted only when present; otherwise the last
        // argument is null.
        return new SurgePricingInfo(title, surgePricingInfoDto.getDescription(), surgePricingInfoDto.isImportant(), surgePricingInfoDto.getInfoLink(), surgePricingInfoDto.getDismissTitle(), surgePricingInfoDto.getProbablePriceChange() != null ? toProbabePriceChangeInfo(surgePricingInfoDto.getProbablePriceChange()) : null);
    }
}
