/*
 * Search bar view whose layout SimpleLayout inflates from the view_search_bar registration. Its
 * setters swap the search button for a progress bar, change the navigation icon and its content
 * description, and set the address text. Child views come from a lazily built id-to-view map, so
 * each present id is normally searched for only once. Every constructor leads to the
 * three-argument one, whose super call runs SimpleLayout.init, and so this class's init, before
 * its own body.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;

import app.resource.ids.ViewIds;
import app.shared.passenger.controllers.view.CustomViewRegistration;

@CustomViewRegistration(layout = R.layout.view_search_bar)
public final class SearchBar extends SimpleLayout {

    /**
     * Created on the first lookup; the keys are the boxed view ids.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A miss calls findViewById and stores the result even when it is null; a stored null reads as
     * a miss again, so an absent id is searched for on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Reads no attribute; SimpleLayout recycles the TypedArray once this returns.
     */
    @Override
    public void applyAttributes(TypedArray attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    /**
     * Shows the progress bar and the search button alternately; a lookup that returns null is
     * skipped, and the other view is still changed.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            MaterialProgressBar progressBar = (MaterialProgressBar) this._$_findCachedViewById(ViewIds.loading_view);
            if (progressBar != null) {
                progressBar.setVisibility(VISIBLE);
            }

            ImageButton searchButton = (ImageButton) this._$_findCachedViewById(ViewIds.btn_search);
            if (searchButton != null) {
                searchButton.setVisibility(GONE);
            }
        } else {
            ImageButton searchButton = (ImageButton) this._$_findCachedViewById(ViewIds.btn_search);
            if (searchButton != null) {
                searchButton.setVisibility(VISIBLE);
            }

            MaterialProgressBar progressBar = (MaterialProgressBar) this._$_findCachedViewById(ViewIds.loading_view);
            if (progressBar != null) {
                progressBar.setVisibility(GONE);
            }
        }

    }

    /**
     * The first lookup fills the cache, so the second returns the same button; unlike setLoading,
     * a missing button makes these setters fail instead of being skipped.
     */
    public final void setNavigationIconToBurger() {
        ((ImageButton) this._$_findCachedViewById(ViewIds.btn_burger)).setImageResource(R.drawable.ic_menu_black_24dp);
        ImageButton button = (ImageButton) this._$_findCachedViewById(ViewIds.btn_burger);
        Intrinsics.checkNotNullExpressionValue(button, "btn_burger");
        button.setContentDescription(this.getString(R.string.cd_menu));
    }

    public final void setNavigationIconToBurgerNotification() {
        ((ImageButton) this._$_findCachedViewById(ViewIds.btn_burger)).setImageResource(R.drawable.ic_menu);
        ImageButton button = (ImageButton) this._$_findCachedViewById(ViewIds.btn_burger);
        Intrinsics.checkNotNullExpressionValue(button, "btn_burger");
        button.setContentDescription(this.getString(R.string.cd_menu));
    }

    /**
     * Works like the burger setters, but with the back drawable and the back content description.
     */
    public final void setNavigationIconToBack() {
        ((ImageButton) this._$_findCachedViewById(ViewIds.btn_burger)).setImageResource(R.drawable.ic_back_primary);
        ImageButton button = (ImageButton) this._$_findCachedViewById(ViewIds.btn_burger);
        Intrinsics.checkNotNullExpressionValue(button, "btn_burger");
        button.setContentDescription(this.getString(R.string.back));
    }

    public final void setAddressText(String address) {
        TextView textView = (TextView) this._$_findCachedViewById(ViewIds.tv_searchview);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_searchview");
        textView.setText(address);
    }

    /**
     * By the time this context check runs, SimpleLayout's constructor has already called init and
     * inflated the layout.
     */
    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies Kotlin default arguments: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SearchBar(Context context) {
        // Mask 6 sets bits 2 and 4, so this becomes SearchBar(context, null, 0).
        this(context, null, 0, 6, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.init(context, attrs);
    }

}
