/*
 * Keeps a trip route of an origin and ordered destinations. Each edit builds a new TripRoute from
 * the current model and saves it, so flow and update listeners see every change, then returns an
 * already completed Completable because the work is synchronous.
 */
package app.domain.store

import io.reactivex.Completable
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.TripRoute

class RouteStore : InMemoryDataStore<TripRoute>() {

    /**
     * After clear, the model getter falls back to this route, so later edits start from it.
     */
    override var defaultValue: TripRoute? = TripRoute(
        Place("", "", Coordinates(0.0, 0.0)),
        ArrayList<Place>()
    )

    fun addDestination(dest: Place): Completable {
        val newDestinations: MutableList<Place> = mutableListOf()
        for (destination in model!!.destinations) {
            newDestinations.add(destination)
        }
        newDestinations.add(dest)
        save(TripRoute(model!!.origin, newDestinations))
        return Completable.complete()
    }

    fun changeOrigin(origin: Place): Completable {
        save(TripRoute(origin, model!!.destinations))
        return Completable.complete()
    }

    fun clearDestinations(): Completable {
        model?.let {
            save(it.copy(destinations = listOf()))
        }
        return Completable.complete()
    }

    fun removeDestination(i: Int): Completable {

        val newDestinations = model!!.destinations.toMutableList().apply {
            // An index at or past the end leaves the list unchanged, yet save still emits the same
            // route.
            val extractionSafeDelete: () -> Unit = { if (i < size) removeAt(i) }
            extractionSafeDelete()
        }

        save(TripRoute(model!!.origin, newDestinations))
        return Completable.complete()
    }

    fun updateDestination(
        i: Int,
        place: Place
    ): Completable {
        val newDestinations = mutableListOf<Place>()
        // An i outside the list replaces nothing; with two destinations, i = 2 saves an equal
        // copy.
        model!!.destinations.forEachIndexed { index, dest ->
            newDestinations.add(
                if (index == i) place else dest
            )
        }
        save(TripRoute(model!!.origin, newDestinations))
        return Completable.complete()
    }


}
