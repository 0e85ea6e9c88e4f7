/*
 * Fills a carpool ticket card in three steps. fillTicketItem writes a title of date, time and
 * passenger count, builds a route list with buildStationItems and draws it with renderStations,
 * then shows or hides the description block. Route entries are RouteEndpoint values: an origin, a
 * destination, or an unspecified entry drawn as a dot. Every view is found by id inside the passed
 * card view, so the same code serves each recycled card.
 */
package app.carpool.ticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.carpool.CarpoolTicket;
import app.carpool.LayoutRes;
import app.carpool.Station;
import app.carpool.StringResources;
import app.carpool.ViewIds;
import taxi.tap30.shared.ui.view.ViewVisibilityKt;
import app.util.JalaliDateUtilsKt;
import app.util.LocaleDigitsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZoneId;

import org.threeten.bp.LocalDateTime;

public final class CarpoolTicketBinder {

    /**
     * Rebuilds the layout's children in list order. Each origin or destination becomes a row
     * showing its station title through station_format, and each unspecified entry becomes a dot
     * row. Any other RouteEndpoint subtype throws NoWhenBranchMatchedException, and an empty list
     * leaves the layout empty.
     */
    public static final void renderStations(LinearLayout layout, List<? extends RouteEndpoint> endpointList) {
        // Clearing first keeps repeated binds of a recycled card from stacking old rows under the
        // new ones.
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        // Presized to the number of endpoints, since every entry yields exactly one view.
        ArrayList<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(endpointList, 10));
        for (RouteEndpoint routeEndpoint : endpointList) {
            View view;
            if (routeEndpoint instanceof RouteEndpoint.Origin) {
                // The row is returned unattached and only added to the layout in the second loop,
                // after every row has been inflated.
                view = inflater.inflate(LayoutRes.item_carpool_ticket_origin, layout, false);
                TextView textView = (TextView) view.findViewById(ViewIds.carpoolTicketOriginTitle);
                Intrinsics.checkNotNullExpressionValue(textView, "carpoolTicketOriginTitle");
                textView.setText(view.getContext().getString(StringResources.station_format, ((RouteEndpoint.Origin) routeEndpoint).getStation().getTitle()));
            } else if (routeEndpoint instanceof RouteEndpoint.Destination) {
                view = inflater.inflate(LayoutRes.item_carpool_ticket_destination, layout, false);
                TextView textView = (TextView) view.findViewById(ViewIds.carpoolTicketDestinationTitle);
                Intrinsics.checkNotNullExpressionValue(textView, "carpoolTicketDestinationTitle");
                textView.setText(view.getContext().getString(StringResources.station_format, ((RouteEndpoint.Destination) routeEndpoint).getStation().getTitle()));
            } else {
                if (!(routeEndpoint instanceof RouteEndpoint.Unspecified)) {
                    throw new NoWhenBranchMatchedException();
                }
                view = inflater.inflate(LayoutRes.carpool_ticket_item_dot, layout, false);
            }
            views.add(view);
        }
        for (View view : views) {
            layout.addView(view);
        }
    }

    /**
     * Lays out the route as the origin followed, for each end station, by three dots and then that
     * destination. Example: origin A with ends B and C gives A, dot, dot, dot, B, dot, dot, dot,
     * C, nine entries in all (1 + 4 × 2). With no end stations only the origin remains.
     */
    public static final List<RouteEndpoint> buildStationItems(Station startStation, List<Station> endStations) {
        List<RouteEndpoint> endpoints = new ArrayList<>();
        endpoints.add(new RouteEndpoint.Origin(startStation));
        Iterator<Station> it = endStations.iterator();
        while (it.hasNext()) {
            Station endStation = it.next();
            // The same singleton is added three times. The dots carry no data, so one shared
            // instance is enough.
            RouteEndpoint.Unspecified dot = RouteEndpoint.Unspecified.INSTANCE;
            endpoints.add(dot);
            endpoints.add(dot);
            endpoints.add(dot);
            endpoints.add(new RouteEndpoint.Destination(endStation));
        }
        return endpoints;
    }

    /**
     * Binds one ticket into its card view. The title reads weekday, day of month and month, then
     * the local time, then the passenger count. The ticket's long date is converted with the
     * device's default zone twice, once for the date part and once for the time part.
     */
    public static final void fillTicketItem(CarpoolTicket data, View view) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(view, "view");
        TextView carpoolTicketItemTitle = (TextView) view.findViewById(ViewIds.carpoolTicketItemTitle);
        Intrinsics.checkNotNullExpressionValue(carpoolTicketItemTitle, "carpoolTicketItemTitle");
        long ticketDate = data.getDate();
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "ZoneOffset.systemDefault()");
        LocalDateTime date = JalaliDateUtilsKt.toDate(ticketDate, zoneId);
        Intrinsics.checkNotNullExpressionValue(date, "it");
        Context weekDayContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(weekDayContext, "context");
        String weekDay = JalaliDateUtilsKt.getWeekDay(date, weekDayContext);
        Context dayOfMonthContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(dayOfMonthContext, "context");
        String dayOfMonth = JalaliDateUtilsKt.getDayOfMonth(date, dayOfMonthContext);
        Context monthContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(monthContext, "context");
        String dateText = weekDay + " " + dayOfMonth + " " + JalaliDateUtilsKt.getMonth(date, monthContext);
        long timeTicketDate = data.getDate();
        ZoneId timeZoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(timeZoneId, "ZoneOffset.systemDefault()");
        LocalDateTime dateTime = JalaliDateUtilsKt.toDate(timeTicketDate, timeZoneId);
        Intrinsics.checkNotNullExpressionValue(dateTime, "it.date.toDate(ZoneOffset.systemDefault())");
        String localTime = JalaliDateUtilsKt.toLocaleTimeFormat(dateTime);
        String passengerCount = view.getContext().getString(StringResources.person_count_formatted, Integer.valueOf(data.getPassengerCount()));
        Intrinsics.checkNotNullExpressionValue(passengerCount, "context.getString(\n     \u2026sengerCount\n            )");
        // Parts are joined by a bar with two spaces on each side, and only the passenger count
        // text goes through toLocaleDigits here.
        carpoolTicketItemTitle.setText(dateText + "  |  " + localTime + "  |  " + LocaleDigitsKt.toLocaleDigits(passengerCount));
        // Gives the origin first, then each destination in list order with dots between them.
        List<RouteEndpoint> stationItems = buildStationItems(data.getOriginStation(), data.getDestinationStations());
        LinearLayout carpoolTicketItemOriginDestinationLayout = (LinearLayout) view.findViewById(ViewIds.carpoolTicketItemOriginDestinationLayout);
        Intrinsics.checkNotNullExpressionValue(carpoolTicketItemOriginDestinationLayout, "carpoolTicketItemOriginDestinationLayout");
        renderStations(carpoolTicketItemOriginDestinationLayout, stationItems);
        TextView carpoolTicketItemOriginDestinationDescriptionText = (TextView) view.findViewById(ViewIds.carpoolTicketItemOriginDestinationDescriptionText);
        Intrinsics.checkNotNullExpressionValue(carpoolTicketItemOriginDestinationDescriptionText, "carpoolTicketItemOriginDestinationDescriptionText");
        // The text is set before the null check, so a null description also clears text left from
        // an earlier bind.
        carpoolTicketItemOriginDestinationDescriptionText.setText(data.getDescription());
        // Visibility is set on both branches, so a card hidden for one ticket shows again when
        // recycled for a ticket with a description.
        if (data.getDescription() == null) {
            LinearLayout carpoolTicketItemOriginDestinationDescriptionLayout = (LinearLayout) view.findViewById(ViewIds.carpoolTicketItemOriginDestinationDescriptionLayout);
            Intrinsics.checkNotNullExpressionValue(carpoolTicketItemOriginDestinationDescriptionLayout, "carpoolTicketItemOriginD\u2026tinationDescriptionLayout");
            ViewVisibilityKt.gone(carpoolTicketItemOriginDestinationDescriptionLayout);
        } else {
            LinearLayout carpoolTicketItemOriginDestinationDescriptionLayout = (LinearLayout) view.findViewById(ViewIds.carpoolTicketItemOriginDestinationDescriptionLayout);
            Intrinsics.checkNotNullExpressionValue(carpoolTicketItemOriginDestinationDescriptionLayout, "carpoolTicketItemOriginD\u2026tinationDescriptionLayout");
            ViewVisibilityKt.visible(carpoolTicketItemOriginDestinationDescriptionLayout);
        }
    }
}
