/*
 * Keeps favorites in memory as a state flow that starts with an empty list. updateFavorites
 * replaces the whole list, and collectors of favorites() receive the new value.
 */
package favorite.datastore;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import taxi.tap30.SmartLocation;

import favorites.FavoritesRepository;

public final class FavoriteDataStoreImpl
implements FavoritesRepository {
    public final MutableStateFlow<List<SmartLocation>> favoriteItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    @Override
    public StateFlow<List<SmartLocation>> favorites() {
        // Returns the mutable flow typed as a read-only StateFlow. Because StateFlow skips values
        // equal to the current one, setting an equal list emits nothing.
        return this.favoriteItems;
    }

    @Override
    public void updateFavorites(List<SmartLocation> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.favoriteItems.setValue(items);
    }
}
