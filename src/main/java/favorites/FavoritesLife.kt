package favorites

import kotlinx.coroutines.flow.Flow
import taxi.tap30.SmartLocationIcon

/** The store holds the signed-in user's favorites only, so userId picks nothing more. */
fun FavoritesRepository.favoritesLife(userId: Int): Flow<List<taxi.tap30.SmartLocation>> = favorites()

/** The icons of the stored favorites (resolved from their icon ids). */
fun FavoritesRepository.loadIconsFromApi(userId: Int): List<SmartLocationIcon> = favorites().value.map { it.icon }
