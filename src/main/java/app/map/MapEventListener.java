/*
 * Declares callbacks for map setup (initialized, ready) and camera motion (move started, moving,
 * idle), each camera callback receiving the ApiType involved.
 */
package app.map;

import app.map.ApiType;
import app.map.BaseMap;

import com.zalrerex.cartographer.CameraPosition;

public interface MapEventListener {
    boolean isListeningMapEvents();
    String name();
    void onCameraIdle(ApiType apiType);
    void onCameraMove(CameraPosition cameraPosition, ApiType apiType);
    void onCameraMoveStarted(ApiType apiType);
    void onMapInitialized(BaseMap baseMap);
    void onMapReady(BaseMap baseMap);
}
