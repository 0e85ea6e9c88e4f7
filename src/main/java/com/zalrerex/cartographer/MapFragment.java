/*
 * Hosts a map fragment supplied by a MapLifecycle holder inside R.id.map_container and queues
 * actions until the map can take them. setup and onViewCreated both call attachMap, so whichever
 * of holder and view arrives second commits the child fragment. The holder callbacks store the
 * BaseMap, set fragmentAdded and post the queue drain to the view. The queues run only while
 * fragmentAdded and mapAttached are both true. onDestroyView resets mapAttached and drops the
 * holder, so setup must run again before a recreated view gets a map.
 */
package com.zalrerex.cartographer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.map.BaseMap;
import app.map.MapLifecycle;
import taxi.tap30.passenger.play.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapFragment extends Fragment {
    /**
     * Null before setup and again after onDestroyView; onInitialized, onReady and onBoundsReady
     * drop their action while it is null.
     */
    public MapLifecycle<?> mapHolder;

    /**
     * Assigned by the holder's initialized and ready callbacks.
     */
    public BaseMap handler;

    public CartographerOverlayView mapOverlay;

    /**
     * Becomes true on the first holder callback; nothing here sets it back to false.
     */
    public boolean fragmentAdded;

    /**
     * True once the child map fragment transaction is committed; cleared in onDestroyView so a new
     * view gets a fresh map fragment.
     */
    public boolean mapAttached;

    public final List<Function1<BaseMap, Unit>> initializedActions = new ArrayList<>();

    public final List<Function1<BaseMap, Unit>> readyActions = new ArrayList<>();

    public final void runReadyActions() {
        if (fragmentAdded && mapAttached) {
            // Copies then clears the queue before invoking, so an action that enqueues another
            // does not alter the list being iterated, and each queued action runs at most once per
            // drain.
            final List<Function1<BaseMap, Unit>> actions = CollectionsKt.toList(readyActions);
            readyActions.clear();
            for (final Function1<BaseMap, Unit> action : actions) {
                if (handler == null) {
                    // Both listeners assign handler before setting fragmentAdded, so by this point
                    // it is set unless the holder passed a null map.
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                }
                action.invoke(handler);
            }
        }
    }

    public final void runInitializedActions() {
        if (fragmentAdded && mapAttached) {
            final List<Function1<BaseMap, Unit>> actions = CollectionsKt.toList(initializedActions);
            initializedActions.clear();
            for (final Function1<BaseMap, Unit> action : actions) {
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                }
                action.invoke(handler);
            }
        }
    }

    /**
     * Adds the map fragment once both the view and the holder exist, then runs pending actions.
     */
    public final void attachMap() {
        // Already attached: only flush the queues, so repeated calls never add a second map
        // fragment.
        if (mapAttached) {
            runInitializedActions();
            runReadyActions();
        } else {
            final View view = getView();
            final MapLifecycle<?> mapHolder = this.mapHolder;
            // The holder is kept only when the fragment view also exists; e.g. setup before
            // onCreateView sees a null view, so nothing is committed until onViewCreated calls
            // back here.
            final MapLifecycle<?> holder = mapHolder != null ? !(view == null) ? mapHolder : null : null;
            if (holder != null) {
                final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                final String tag = "GoogleMap_" + transaction.toString();

                if (mapOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapOverlay");
                }
                // The holder builds the map fragment around the overlay, which onCreateView sets;
                // the non-null view checked above means that has already run.
                final Fragment hostFragment = holder.getFragment(mapOverlay);

                transaction.replace(R.id.map_container, hostFragment, tag);
                // Allows the commit after the host's state is saved, so a late attach does not
                // throw.
                transaction.commitAllowingStateLoss();

                // Set right after commit so the drains below and later calls see the map as
                // attached.
                mapAttached = true;

                runInitializedActions();
                runReadyActions();
            }
        }
    }

    /**
     * See [MapLifecycle.onInitialized]
     */
    public final void onInitialized(Function1<? super BaseMap, Unit> action) {
        // Forwarded straight to the holder rather than queued; without a holder the action is
        // silently dropped.
        final MapLifecycle<?> mapHolder = this.mapHolder;
        if (mapHolder != null) {
            mapHolder.onInitialized(action);
        }
    }

    /**
     * See [MapLifecycle.onReady]
     */
    public final void onReady(Function1<? super BaseMap, Unit> action) {
        final MapLifecycle<?> mapHolder = this.mapHolder;
        if (mapHolder != null) {
            mapHolder.onReady(action);
        }
    }

    /**
     * See [MapLifecycle.onBoundsReady]
     */
    public final void onBoundsReady(Function1<? super BaseMap, Unit> action) {
        final MapLifecycle<?> mapHolder = this.mapHolder;
        if (mapHolder != null) {
            mapHolder.onBoundsReady(action);
        }
    }

    /**
     * @see [Fragment.onViewCreated]
     * @suppress
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachMap();
    }

    /**
     * @see [Fragment.onCreateView]
     * @suppress
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.core_map_layout, container, false);

        final View overlay = view.findViewById(R.id.map_overlay);
        // Throws if the layout lacks map_overlay; the cast then requires that view to be a
        // CartographerOverlayView.
        Intrinsics.checkExpressionValueIsNotNull(overlay, "it.findViewById(R.id.map_overlay)");
        mapOverlay = (CartographerOverlayView) overlay;

        return view;
    }

    public final void setup(MapLifecycle<?> holder) {
        mapHolder = holder;

        attachMap();

        final Function1<BaseMap, Unit> initializedListener = new Function1<BaseMap, Unit>() {
            @Override
            public Unit invoke(BaseMap map) {
                handler = map;
                fragmentAdded = true;

                final View view = getView();
                // Posting defers the drain to the view's message queue on the UI thread; with no
                // view nothing is posted, and queued actions wait for the next attachMap.
                if (view != null) {
                    view.post(
                            new Runnable() {
                                public final void run() {
                                    MapFragment.this.runInitializedActions();
                                }
                            }
                    );
                }
                return Unit.INSTANCE;
            }
        };

        holder.onInitialized(initializedListener);

        final Function1<BaseMap, Unit> readyListener = new Function1<BaseMap, Unit>() {
            @Override
            public Unit invoke(BaseMap map) {
                handler = map;
                fragmentAdded = true;

                final View view = getView();
                if (view != null) {
                    view.post(
                            new Runnable() {
                                public final void run() {
                                    MapFragment.this.runReadyActions();
                                }
                            }
                    );
                }
                return Unit.INSTANCE;
            }
        };

        holder.onReady(readyListener);
    }

    /**
     * @see [Fragment.onDestroyView]
     * @suppress
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset so that a recreated view goes through attachMap's commit path again.
        mapAttached = false;

        final MapLifecycle<?> mapHolder = this.mapHolder;
        if (mapHolder != null) {
            mapHolder.onDestroy();
            // With the holder gone, attachMap finds none until setup supplies another.
            this.mapHolder = null;
        }

        final BaseMap handler = this.handler;
        if (handler != null) {
            handler.clearAll();
        }

        _$_clearFindViewByIdCache();
    }

    /**
     * @see [Fragment.onDestroy]
     * @suppress
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        readyActions.clear();
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);

        if (view == null) {
            final View fragmentView = this.getView();
            // With no fragment view the lookup returns null without caching, so it is retried once
            // a view exists.
            if (fragmentView == null) {
                return null;
            }

            view = fragmentView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
