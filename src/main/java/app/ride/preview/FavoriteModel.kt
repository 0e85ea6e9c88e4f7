/*
 * Wraps a favorite place as a list row. DiffUtil treats any two favorites as the same row and
 * rebinds only when the wrapped favorites differ by equality, ignoring forceChange.
 */
package app.ride.preview

import taxi.tap30.api.EvvoMexFavorite

data class FavoriteModel(val favoriteItem: EvvoMexFavorite) :
    EvvoMexAdapterModel() {
    override fun isTheSameAs(evvoMexAdapterModel: EvvoMexAdapterModel): Boolean {
        return evvoMexAdapterModel is FavoriteModel
    }

    override fun isContentTheSameAs(evvoMexAdapterModel: EvvoMexAdapterModel, forceChange: Boolean): Boolean {
        return this == evvoMexAdapterModel
    }

    override fun toString(): String = "EvvoMexFavoriteItem(favoriteItem=$favoriteItem)"
}
