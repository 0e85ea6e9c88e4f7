package app.rating;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.ActiveRating;

/**
 * Holds the rating for the ride being rated; each update replaces the previous one.
 */
public interface ActiveRatingSource {

  /**
   * {@link ActiveRatingSource} doesn't know about if user is rating a driver or not.
   * By calling this function, ActiveRatingSource will hold the {@link ActiveRating} of the ride
   * which is being rated.
   * {@link #ratingFlow()} will be empty until user calls this function.
   */
  void updateActiveRating(ActiveRating activeRating);

  /**
   * Holds the latest {@link ActiveRating}.
   */
  Flow<ActiveRating> ratingFlow();
}
