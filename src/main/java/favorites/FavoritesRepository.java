package favorites;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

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
    StateFlow<List<SmartLocation>> favorites();

    /**
     * Update favorites with a new instance
     *
     * @param favorites A new instance of favorites which we want to save
     */
    void updateFavorites(List<SmartLocation> favorites);
}
