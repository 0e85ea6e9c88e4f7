/*
 * Contract for one overlay and map pairing: attach builds and returns the map-specific overlay T
 * for the delegating overlay A, and detach takes it away again.
 */
package app.map;

import androidx.annotation.NonNull;

import app.map.model.DelegatingOverlay;
import app.map.model.Overlay;

public interface AttachmentHandler<M extends BaseMap, A extends DelegatingOverlay<T>, T extends Overlay> {
    @NonNull T attach(@NonNull A attachment, @NonNull M baseMap);

    void detach(@NonNull A attachment, @NonNull M baseMap);
}
