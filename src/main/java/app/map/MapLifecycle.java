/*
 * Lifecycle of a map of type M. Callers register callbacks for the initialized, bounds-ready and
 * ready stages, end the map with onDestroy, and get a Fragment for a given overlay view.
 */
package app.map;

import androidx.fragment.app.Fragment;

import com.zalrerex.cartographer.CartographerOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MapLifecycle<M extends BaseMap> {
    void onInitialized(Function1<? super M, Unit> listener);

    void onBoundsReady(Function1<? super M, Unit> listener);

    void onReady(Function1<? super M, Unit> listener);

    void onDestroy();

    Fragment getFragment(CartographerOverlayView mountPoint);
}
