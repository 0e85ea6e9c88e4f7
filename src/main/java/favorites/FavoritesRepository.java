package favorites;

import java.util.List;

import n.b.j3.t0;

import taxi.tap30.SmartLocation;

/**
 * Application repository -> Describe how we should access to the
 * {@link SmartLocation} model.
 */
public interface FavoritesRepository {

    /**
     * This reads the favorite SmartLocations
     * @return all the favorite SmartLocations
     */
    t0<List<SmartLocation>> favorites();

    /**
     * Update favorites with a new instance
     *
     * @param favorites A new instance of favorites which we want to save
     */
    void updateFavorites(List<SmartLocation> favorites);
}
