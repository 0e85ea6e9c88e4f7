/*
 * Callbacks for a favorites list: removing one by position, picking a favorite, and adding a home
 * or work address.
 */
package app.reward.ui;

import taxi.tap30.passenger.viewmodel.FavoriteViewModel;

public interface FavoritesListener {
    void onRemoveFavoriteClicked(int position);

    void onFavoriteItemSelected(FavoriteViewModel favorite);

    void addHomeAddress();

    void addWorkAddress();
}
