/*
 * Routes attach and detach requests to a handler chosen by two keys: first the overlay's runtime
 * class, then the map's runtime class. initialize() must run first to create the shared static
 * table. setAttachmentHandler then fills the table, and attach and detach look it up. On attach,
 * the handler's result becomes the overlay's delegate; on detach, the delegate is cleared. When no
 * handler matches, a MissingHandlerException is built and its stack trace printed rather than
 * thrown, so the call returns normally.
 */
package app.map;

import android.util.Log;

import app.map.model.DelegatingOverlay;
import app.map.model.Overlay;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class AttachmentRegistry {
    /**
     * The outer key is the overlay class and the inner key is the map class. Lookups use the exact
     * getClass(), so a subclass of a registered overlay or map finds no handler.
     */
    public static Map<Class<?>, Map<Class<?>, AttachmentHandler<?, ?, ?>>> mapViewAttachmentHandlers;
    public static final AttachmentRegistry INSTANCE = new AttachmentRegistry();

    @SuppressWarnings("unchecked")
    public final <M extends BaseMap, T extends Overlay, A extends DelegatingOverlay<T>> void attach(M map, DelegatingOverlay<T> attachment) {
        if (mapViewAttachmentHandlers == null) {
            Log.e("Cartography", "`Map` has not been initialized");
            return;
        }
        Map<Class<?>, AttachmentHandler<?, ?, ?>> mapViewDelegatedAttachments = 
                mapViewAttachmentHandlers.get(attachment.getClass());
        if (mapViewDelegatedAttachments != null) {
            AttachmentHandler<?, ?, ?> handler = mapViewDelegatedAttachments.get(map.getClass());
            if (handler != null) {
                // This cast is unchecked; it holds because setAttachmentHandler stored the handler
                // under class keys whose types match its type parameters.
                T delegatedAttachment = ((AttachmentHandler<M, DelegatingOverlay<T>, T>) handler).attach(attachment, map);
                attachment.setDelegate(delegatedAttachment);
                return;
            }
        }
        // Reached when either key is absent. The exception is only printed, so the caller sees no
        // failure and the overlay keeps whatever delegate it had.
        MissingHandlerException exception = new MissingHandlerException(attachment, map);
        exception.printStackTrace();
    }

    public final <M extends BaseMap, T extends Overlay, A extends DelegatingOverlay<T>> void detach(M map, DelegatingOverlay<T> attachment) {
        if (mapViewAttachmentHandlers == null) {
            Log.e("Cartography", "`Map` has not been initialized");
            return;
        }
        Map<Class<?>, AttachmentHandler<?, ?, ?>> mapViewDelegatedAttachments = 
                mapViewAttachmentHandlers.get(attachment.getClass());
        if (mapViewDelegatedAttachments != null) {
            AttachmentHandler<?, ?, ?> handler = mapViewDelegatedAttachments.get(map.getClass());
            if (handler != null) {
                ((AttachmentHandler<M, DelegatingOverlay<T>, T>) handler).detach(attachment, map);
                // The delegate is cleared only after the handler's detach returns, so the handler
                // still sees the old delegate while it runs.
                attachment.setDelegate(null);
                return;
            }
        }
        MissingHandlerException exception = new MissingHandlerException(attachment, map);
        exception.printStackTrace();
    }

    public final void initialize() {
        // Replaces any earlier table, which drops every handler registered so far.
        mapViewAttachmentHandlers = new LinkedHashMap<>();
    }

    public final <M extends BaseMap, A extends DelegatingOverlay<X>, X extends Overlay> void setAttachmentHandler
            (Class<A> attachment, Class<M> type, AttachmentHandler<M, A, X> handler) {

        // initialize() must have run first, because the table is read here directly. Registering
        // the same overlay and map class pair again replaces the earlier handler.
        Map<Class<?>, AttachmentHandler<?, ?, ?>> mapViewDelegatedAttachments = 
                mapViewAttachmentHandlers.get(attachment);
        if (mapViewDelegatedAttachments == null) {
            mapViewDelegatedAttachments = new LinkedHashMap<>();
            mapViewAttachmentHandlers.put(attachment, mapViewDelegatedAttachments);
        }
        mapViewDelegatedAttachments.put(type, handler);
    }
}
