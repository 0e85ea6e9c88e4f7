/*
 * Turns ride history records into display entries, one per ride and in input order. Each entry
 * carries the ride, a static map URL with one marker for the origin and one for each destination,
 * the creation time formatted through the Context, and the addresses with the origin first. The
 * stored base HttpUrl prefixes each marker icon path, and apply reads it and the Context for every
 * ride.
 */
package app.ride.history;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.RideHistory;
import taxi.tap30.passenger.play.R;

import app.model.history.RideHistoryEntry;
import app.util.JalaliDateUtilsKt;

public final class RideHistoryMapper
{
    public final Context context;
    public final HttpUrl httpUrl;

    public RideHistoryMapper(Context context, HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        this.context = context;
        this.httpUrl = httpUrl;
    }

    public final List<RideHistoryEntry> apply(List<RideHistory> rideList) {
        Intrinsics.checkNotNullParameter(rideList, "rideList");
        // An empty input list yields an empty result.
        List<RideHistoryEntry> rideHistoryList = new ArrayList();
        Iterator rideItr = rideList.iterator();

        while(rideItr.hasNext()) {
             RideHistory ride = (RideHistory)rideItr.next();
            // The origin address comes first and destination addresses follow in order, e.g. a
            // ride with two destinations gives three addresses.
            ArrayList allAddresses = new ArrayList();
            allAddresses.add(ride.getOrigin().getAddress());
            Iterator destinationItr = ride.getDestinations().iterator();

            while(destinationItr.hasNext()) {
                 Place destination = (Place)destinationItr.next();
                allAddresses.add(destination.getAddress());
            }

            // Static map URL with one marker for the origin and one for each destination
             String originMark = this.httpUrl.toString() + this.context.getResources().getString(R.string.ridehistory_origin_icon);
             String destMark = this.httpUrl.toString() + this.context.getResources().getString(R.string.ridehistory_dest_icon);
             // %7C is the percent-encoded '|' that separates the marker options from the
             // coordinates; latitude and longitude are joined by a comma.
             String markers = this.context.getResources().getString(R.string.static_map_url) + "&markers=icon:" + originMark + "%7Cshadow:false%7C" + ride.getOrigin().getLocation().getLatitude() + ',' + ride.getOrigin().getLocation().getLongitude();

            Place dest;
            // The update clause runs after the body assigns dest, so each destination appends one
            // &markers= segment; a ride with no destinations keeps only the origin marker.
            for(Iterator locationItr = ride.getDestinations().iterator(); locationItr.hasNext(); markers = markers + "&markers=icon:" + destMark + "%7Cshadow:false%7C" + dest.getLocation().getLatitude() + ',' + dest.getLocation().getLongitude()) {
                dest = (Place)locationItr.next();
            }

            rideHistoryList.add(new RideHistoryEntry(
                    ride,
                    markers, 
                    JalaliDateUtilsKt.toLocaleFormatMillis(ride.getCreatedAt_6cV_Elc(), this.context),
                    allAddresses
            ));
        }

        return rideHistoryList;
    }
}
