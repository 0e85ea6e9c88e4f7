/*
 * Maps between the SmartLocation domain model and two storage shapes, SollaNorEntity and
 * SmartLocationEntity. Each mapping copies fields and flattens the nested Place and Coordinates
 * into separate latitude and longitude values, or rebuilds them when reading back.
 */
package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.SmartLocation;
import taxi.tap30.SmartLocationType;

public final class EntitiesKt {
    public static final SollaNorEntity toSollaNorEntity(SmartLocation $this$toSollaNorEntity, int index) {
        Intrinsics.checkNotNullParameter($this$toSollaNorEntity, "$this$toSollaNorEntity");
        // The index argument goes first into SollaNorEntity, ahead of the location's id,
        // coordinates, title and icon id. The address fields are not carried over.
        return new SollaNorEntity(index, $this$toSollaNorEntity.getId(), $this$toSollaNorEntity.getPlace().getLocation().getLatitude(), $this$toSollaNorEntity.getPlace().getLocation().getLongitude(), $this$toSollaNorEntity.getTitle(), $this$toSollaNorEntity.getIconId());
    }

    public static final SmartLocation toSmartLocation(SmartLocationEntity $this$toSmartLocation) {
        Intrinsics.checkNotNullParameter($this$toSmartLocation, "$this$toSmartLocation");
        // The stored type string becomes a SmartLocationType again through valueOf, which throws
        // IllegalArgumentException if the text matches no constant name.
        return new SmartLocation($this$toSmartLocation.getId(), new Place($this$toSmartLocation.getShortAddress(), $this$toSmartLocation.getAddress(), new Coordinates($this$toSmartLocation.getLatitude(), $this$toSmartLocation.getLongitude())), $this$toSmartLocation.getTitle(), SmartLocationType.valueOf($this$toSmartLocation.getType()), $this$toSmartLocation.getIconId());
    }

    public static final SmartLocationEntity toSmartLocationEntity(SmartLocation $this$toSmartLocationEntity) {
        Intrinsics.checkNotNullParameter($this$toSmartLocationEntity, "$this$toSmartLocationEntity");
        // Stores type as name(), which valueOf in toSmartLocation reverses. The fourth constructor
        // argument is passed as null.
        return new SmartLocationEntity($this$toSmartLocationEntity.getId(), $this$toSmartLocationEntity.getPlace().getLocation().getLatitude(), $this$toSmartLocationEntity.getPlace().getLocation().getLongitude(), null, $this$toSmartLocationEntity.getPlace().getShortAddress(), $this$toSmartLocationEntity.getPlace().getAddress(), $this$toSmartLocationEntity.getType().name(), $this$toSmartLocationEntity.getTitle(), $this$toSmartLocationEntity.getIconId());
    }
}
