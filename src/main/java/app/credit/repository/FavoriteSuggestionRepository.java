package app.credit.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Coordinates;

public interface FavoriteSuggestionRepository {
    Object isFavoriteCandidate(Coordinates coordinates, Continuation<? super Unit> continuation);

    void setHasFavoriteCandidate(Coordinates coordinates);

    Coordinates getHasFavoriteCandidate();

    Coordinates hasFavoriteSuggestion();

    void clearFavoriteSuggestion();

    public final class FavoriteSuggestionDefaults {

        /**
         * Reads the stored candidate, so a suggestion exists exactly when a candidate is set.
         */
        public static Coordinates hasFavoriteSuggestion(FavoriteSuggestionRepository repository) {
            return repository.getHasFavoriteCandidate();
        }

        /**
         * Clears by storing null, so implementations of setHasFavoriteCandidate must accept null.
         */
        public static void clearFavoriteSuggestion(FavoriteSuggestionRepository repository) {
            repository.setHasFavoriteCandidate(null);
        }
    }
}
