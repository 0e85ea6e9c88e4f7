/*
 * Pushes a new favorites list into the repository and then into the favorites cache, so both hold
 * the same list after a call.
 */
package app.favorite.usecase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.SmartLocation;
import taxi.tap30.passenger.feature.favorite.usecase.FavoriteCache;

import favorites.FavoritesRepository;

public final class FavoriteSyncUseCase {
    public final FavoriteCache cache;
    public final FavoritesRepository dataSource;

    public FavoriteSyncUseCase(FavoritesRepository favoriteDataStore, FavoriteCache favoriteCache) {
        Intrinsics.checkNotNullParameter(favoriteDataStore, (String)"favoriteDataStore");
        Intrinsics.checkNotNullParameter(favoriteCache, (String)"favoriteCache");
        this.dataSource = favoriteDataStore;
        this.cache = favoriteCache;
    }

    public final void execute(List<SmartLocation> list) {
        Intrinsics.checkNotNullParameter(list, (String)"list");
        // The repository is updated first. If updateFavorites throws, the cache keeps its previous
        // list.
        this.dataSource.updateFavorites(list);
        this.cache.setCache(list);
    }
}
