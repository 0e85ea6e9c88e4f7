/*
 * Shows a bottom sheet listing smart location icons in a RecyclerView. Tapping an icon stores it
 * as the screen result under the add-favorite ResultKey and pops the navigation back stack. Views
 * are looked up by id through a per-fragment map that is created on first use and emptied when the
 * view is destroyed.
 */
package taxi.tap30.passenger.feature.favorite.addfavorite;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import taxi.tap30.SmartLocationIcon;
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;

import taxi.tap30.passenger.play.R;
import app.favorite.adapter.SmartLocationIconAdapter;
import taxi.tap30.passenger.feature.favorite.addfavorite.AddFavoriteBottomSheetDialogScreen.Companion.ResultKey;

public final class SelectFavoriteIconDialogScreen extends BaseBottomSheetDialogFragment {
    public HashMap _$_findViewCache;

    public SelectFavoriteIconDialogScreen() {
        super(R.layout.dialog_screen_choose_favorite_icon, null, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.chooseFavoriteIconList);
        // Picking an icon hands it back as the screen's result and closes the screen.
        recyclerView.setAdapter(new SmartLocationIconAdapter(new Function1<SmartLocationIcon, Unit>() {
            @Override
            public Unit invoke(SmartLocationIcon smartLocationIcon) {
                SelectFavoriteIconDialogScreen.this.setResult(ResultKey.INSTANCE, smartLocationIcon);
                NavHostFragment.findNavController(SelectFavoriteIconDialogScreen.this).popBackStack();
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps views from the destroyed hierarchy from being handed out
        // after a new view is created.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or searches under getView() and caches what it finds. It
     * returns null while the fragment has no view. A null search result is stored but still counts
     * as a miss, so the search runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
