/*
 * Base fragment for ride preview category screens. Its layout id comes in through the constructor
 * and is returned by getLayoutId. A helper postpones the enter transition until a RecyclerView is
 * about to draw. A cache of looked-up views is cleared when the view is destroyed.
 */
package taxi.tap30.passenger.feature.home.newridepreview;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.OneShotPreDrawListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;

public class TorvaVexBaseCategoryScreen extends BaseFragment {

    public HashMap _$_findViewCache;
    /**
     * Fixed at construction, so every instance of a subclass uses the layout it passes in.
     */
    public final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public TorvaVexBaseCategoryScreen(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    // Postpones the enter transition and registers a one-shot pre-draw action on the list.
    public void postPostponeAnimation(final RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Below API 21 nothing is postponed and the transition runs at once.
        if (Build.VERSION.SDK_INT >= 21) {
            postponeEnterTransition();
            // OneShotPreDrawListener runs its action on the first pre-draw and then removes
            // itself. The action gets the RecyclerView and this fragment. A postponed enter
            // transition stays pending until startPostponedEnterTransition is called.
            Intrinsics.checkExpressionValueIsNotNull(OneShotPreDrawListener.add(recyclerView, new TorvaVexBaseCategoryScreen$StartPostponedTransition(recyclerView, this)), "OneShotPreDrawListener.add(this) { action(this) }");
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that found nothing stores null, which reads back as a miss, so it is tried
        // again next time.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is destroyed, this returns null and caches
            // nothing.
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after destruction keeps views of the old hierarchy from being returned once a
        // new view is created.
        _$_clearFindViewByIdCache();
    }
}
