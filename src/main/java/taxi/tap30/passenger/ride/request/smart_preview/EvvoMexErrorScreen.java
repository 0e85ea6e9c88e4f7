/*
 * Shows the smart-preview error layout as a fragment and keeps a lazily built map from view id to
 * view, so repeated lookups skip findViewById. The map fills only while the fragment has a root
 * view, and onDestroyView empties it so views from a destroyed hierarchy are not handed out after
 * the view is rebuilt.
 */
package taxi.tap30.passenger.ride.request.smart_preview;

import android.view.View;

import java.util.HashMap;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;

import app.home.viewmodel.LayoutIds;

public final class EvvoMexErrorScreen extends BaseFragment {
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when there is no root view. A search that finds nothing caches
     * null, which reads back as a miss, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.smart_preview_error;
    }
}
