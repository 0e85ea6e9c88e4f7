package app.map.control;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zalrerex.cartographer.CameraPosition;
import com.zalrerex.cartographer.LatLng;
import com.zalrerex.cartographer.MapFragment;

import androidx.lifecycle.LifecycleOwner;

import app.map.ApiType;
import app.map.BaseMap;
import app.map.model.DelegatingOverlay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.Coordinates;

/**
 * attachTo and detach bracket the controller's use of a map.
 */
public interface MapController {

    @NonNull
    LiveData<CameraPosition> mapMovementsLiveData();

    void attachTo(@NonNull MapFragment mapView, @NonNull LifecycleOwner lifecycleOwner);

    @NonNull
    LiveData<Boolean> getMapTouchEvents();

    @NonNull
    LiveData<LatLng> getMapTappedEvents();

    @NonNull
    LiveData<DelegatingOverlay<?>> getOnAttachmentClicked();

    void mapTouchChanged(boolean screenTouched);

    /**
     * This is a Kotlin suspend function. The call returns either the result or the
     * coroutine-suspended marker, and the value is then delivered through the continuation.
     */
    @Nullable
    Object screenLocationToCoordinates(@NonNull View view,
        @NonNull Continuation<? super Coordinates> continuation);

    void onCameraMoved(@NonNull CameraPosition centerLatLng);

    void onCameraIdled(@NonNull CameraPosition centerLatLng);

    @NonNull
    LiveData<ApiType> getOnMapMoved();

    @NonNull
    LiveData<ApiType> getMapMoveStarted();

    @NonNull
    LiveData<ApiType> getMapMoveCancelled();

    @NonNull
    LiveData<ApiType> getMapIdled();

    @NonNull
    LiveData<Boolean> getScreenMapTouchVisibility();

    @NonNull
    LatLng currentLocation();

    @NonNull
    CameraPosition currentPosition();

    void applyOnMap(@NonNull Function1<? super BaseMap, Unit> action);

    /**
     * This is also a suspend function and follows the same return convention.
     */
    @Nullable
    Object coordinatesToScreen(@NonNull LatLng latLng, @NonNull Continuation<? super Point> continuation);

    /**
     * Same as the View overload, but it takes a screen point directly.
     */
    @Nullable
    Object screenLocationToCoordinates(@NonNull Point point,
        @NonNull Continuation<? super Coordinates> continuation);

    void detach();

    @NonNull
    Flow<Boolean> debouncedVisibilityFlow(long milliseconds, long afterLastVisibilityChange);
}
