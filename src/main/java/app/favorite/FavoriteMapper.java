/*
 * Converts saved SmartLocations into a list of favorite items. mapToFavorite builds a RegularItem
 * from one location. mapToFavorites fills a home slot and a work slot first, using icon ids to
 * pick each location and falling back to add-placeholders, then appends the remaining locations.
 */
package app.favorite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.SmartLocation;
import taxi.tap30.SmartLocationIcon;
import taxi.tap30.passenger.domain.entity.ExtensionsKt;

public final class FavoriteMapper {
    public static final FavoriteItem mapToFavorite(SmartLocation $this$mapToFavorite) {
        Intrinsics.checkNotNullParameter($this$mapToFavorite, "$this$mapToFavorite");
        FavoriteItem.RegularItem favorite = new FavoriteItem.RegularItem($this$mapToFavorite.getId(),
                $this$mapToFavorite.getTitle(), $this$mapToFavorite.getPlace().getShortAddress(),
                $this$mapToFavorite.getIcon().getUrl(), ExtensionsKt.toLatLng($this$mapToFavorite.getPlace().getLocation()));
        // The icon id is set after construction because the RegularItem constructor used here
        // takes no icon id.
        favorite.setIconId($this$mapToFavorite.getIconId());
        return favorite;
    }

    // Home first, then work (or placeholders to add them), then all other locations.
    public static final List<FavoriteItem> mapToFavorites(List<SmartLocation> $this$mapToFavorites) {
        Intrinsics.checkNotNullParameter($this$mapToFavorites, "$this$mapToFavorites");
        List<FavoriteItem> favoriteItems = new ArrayList<>();
        Iterator<SmartLocation> homeIterator = $this$mapToFavorites.iterator();
        SmartLocation homeLocation = null;
        while (homeIterator.hasNext()) {
            SmartLocation it = homeIterator.next();
            // Only the first location with the home icon id is used; the loop stops at it.
            if (it.getIconId() == SmartLocationIcon.HOME.getId()) {
                homeLocation = it;
                break;
            }
        }

        if (homeLocation != null) {
            favoriteItems.add(mapToFavorite(homeLocation));
        } else {
            // With no home location, the shared AddHomeItem placeholder is added, so the list
            // always starts with a home slot.
            favoriteItems.add(FavoriteItem.AddHomeItem.INSTANCE);
        }

        Iterator<SmartLocation> workIterator = $this$mapToFavorites.iterator();
        SmartLocation workLocation = null;
        while (workIterator.hasNext()) {
            SmartLocation it = workIterator.next();
            if (it.getIconId() == SmartLocationIcon.WORK.getId()) {
                workLocation = it;
                break;
            }
        }

        if (workLocation != null) {
            favoriteItems.add(mapToFavorite(workLocation));
        } else {
            favoriteItems.add(FavoriteItem.AddWorkItem.INSTANCE);
        }

        // Locations with home or work icon ids are excluded here even when they were not picked
        // above, so a second home or work location is dropped entirely.
        List<SmartLocation> otherLocations = new ArrayList<>();
        Iterator<SmartLocation> otherIterator = $this$mapToFavorites.iterator();

        while (otherIterator.hasNext()) {
            SmartLocation it = otherIterator.next();
            if (it.getIconId() != SmartLocationIcon.HOME.getId() && it.getIconId() != SmartLocationIcon.WORK.getId()) {
                otherLocations.add(it);
            }
        }

        Iterator<SmartLocation> otherLocationsIterator = otherLocations.iterator();

        while (otherLocationsIterator.hasNext()) {
            favoriteItems.add(mapToFavorite(otherLocationsIterator.next()));
        }

        // Example: [Gym, Work, Home, Home2] gives [Home, Work, Gym], with Home2 dropped. An empty
        // input gives [AddHomeItem, AddWorkItem]. The result always has at least two items.
        return favoriteItems;
    }

}
