package app.model.history;

import kotlin.jvm.internal.Intrinsics;

import favorite.icon.FavoriteIconMapper;

import taxi.tap30.SmartLocation;
import taxi.tap30.SmartLocationType;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.EntitiesKt;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.SollaNorEntity;
import taxi.tap30.passenger.viewmodel.FavoriteViewModel;

public final class FavoriteMappersKt {
    /**
     * Returns the drawable resource for the icon identifier of the [Favorite ViewModel][FavoriteViewModel].
     *
     * @receiver [Favorite ViewModel]
     * @return drawable resource id
     */
    public static final int getIcon(FavoriteViewModel $this$icon) {
        Intrinsics.checkNotNullParameter($this$icon, "$this$icon");
        return FavoriteIconMapper.INSTANCE.mapFavoriteIconToResource($this$icon.getIconId());
    }

    /**
     * Converts a [Favorite View Model][FavoriteViewModel] to a [Shortcut Widget Entity][SollaNorEntity].
     *
     * @receiver [Favorite ViewModel]
     * @return [SollaNorEntity]
     */
    public static final SollaNorEntity toSollaNorEntity(FavoriteViewModel $this$toSollaNorEntity, int requestCode) {
        Intrinsics.checkNotNullParameter($this$toSollaNorEntity, "$this$toSollaNorEntity");
        // The request code is passed through unchanged. The location is built by toSmartLocation
        // below.
        return EntitiesKt.toSollaNorEntity(toSmartLocation($this$toSollaNorEntity), requestCode);
    }

    /**
     * Converts a [Favorite View Model][FavoriteViewModel] to [SmartLocation].
     *
     * @receiver [Favorite ViewModel]
     * @return [SmartLocation]
     */
    public static final SmartLocation toSmartLocation(FavoriteViewModel $this$toSmartLocation) {
        Intrinsics.checkNotNullParameter($this$toSmartLocation, "$this$toSmartLocation");
        int id = $this$toSmartLocation.getId();
        String shortAddress = $this$toSmartLocation.getShortAddress();
        String address = $this$toSmartLocation.getAddress();
        // Longitude is read first, but Coordinates takes latitude first. For example, latitude
        // 35.7 and longitude 51.4 become Coordinates(35.7, 51.4).
        double longitude = $this$toSmartLocation.getLocation().getLongitude();
        double latitude = $this$toSmartLocation.getLocation().getLatitude();
        Coordinates coordinates = new Coordinates(latitude, longitude);
        // Place receives the short address, then the full address, then the coordinates. Both
        // addresses are strings, so swapping them would still compile.
        Place place = new Place(shortAddress, address, coordinates);
        String title = $this$toSmartLocation.getTitle();
        SmartLocationType type = $this$toSmartLocation.getType();
        int iconId = $this$toSmartLocation.getIconId();
        // Id, title, type and icon id are copied as read; only the location is rebuilt into a
        // Place.
        return new SmartLocation(id, place, title, type, iconId);
    }
}
