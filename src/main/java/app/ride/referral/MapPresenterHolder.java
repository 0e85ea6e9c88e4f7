package app.ride.referral;

import app.map2.BaseMapController;

/**
 * Gives access to the map presenter, typed as the BaseMapController subtype T.
 */
public interface MapPresenterHolder<T extends BaseMapController> {
    T getMapPresenter();
}
