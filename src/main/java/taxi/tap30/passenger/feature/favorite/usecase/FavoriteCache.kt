/*
 * Keeps the favorite location list as JSON in a preference through GsonPref; getCache returns null
 * until setCache has stored a list, and each save replaces the whole list.
 */
package taxi.tap30.passenger.feature.favorite.usecase

import androidx.annotation.Keep
import app.locale.preference.GsonPref
import com.google.gson.Gson
import taxi.tap30.SmartLocation

class FavoriteCache(private val gson: Gson) {

    // Stored as JSON under the "FavoriteCache" key, no default value
    private var cachedList by GsonPref<FavoriteCachedList>(gson, "FavoriteCache", null, FavoriteCachedList::class.java)

    fun getCache(): List<SmartLocation>? = cachedList?.list

    fun setCache(favorites: List<SmartLocation>) {
        cachedList = FavoriteCachedList(favorites)
    }

    @Keep
    data class FavoriteCachedList(val list: List<SmartLocation>)
}
