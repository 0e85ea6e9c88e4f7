/*
 * Contract for registering and unregistering BaseMapController map presenters; how they are stored
 * is up to the implementer.
 */
package app.ride.referral;

import app.map.BaseMapController;

public interface MapPresenterRegistry {
    void addMapPresenter(BaseMapController baseMapController);

    void removeMapPresenter(BaseMapController baseMapController);
}
