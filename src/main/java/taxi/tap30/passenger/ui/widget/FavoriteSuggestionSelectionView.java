/*
 * Shows three suggestion choices (home, work and other) and reports which one the user tapped. The
 * binding class fills homeSuggest and otherSuggest and sends taps on all three child views to the
 * three click handlers. Each handler passes its SuggestionType to the registered
 * SuggestionListener when one is set. hideView lets callers hide the home or work choice. It
 * reaches homeSuggest through its bound field and the work view through the id cache in
 * _$_findViewCache. Asking it to hide OTHER throws.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.resource.ids.ViewIds;
import app.util.ViewExtensionsKt;
import app.shared.passenger.controllers.view.CustomViewRegistration;

/**
 *
 * A [SimpleLayout] to show favorite suggestion types to user.
 *
 * There should be 3 types:
 * [SuggestionType.HOME] [SuggestionType.WORK] and [SuggestionType.OTHER].
 *
 */
@CustomViewRegistration(layout = R.layout.view_favoritesuggestion_selection)
public final class FavoriteSuggestionSelectionView extends SimpleLayout {

    /**
     * Receives tap events. It stays null until setCallback or a direct assignment sets it, and
     * while it is null, taps are dropped.
     */
    public SuggestionListener callback;

    public FavoriteSuggestionSelectionView(Context context) {
        super(context);
    }

    public FavoriteSuggestionSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FavoriteSuggestionSelectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Reads no styled attributes, so XML attributes have no effect on this view.
     */
    @Override
    public void applyAttributes(TypedArray array) {
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        super.init(context, attributeSet);
    }

    @BindView(R.id.homeSuggest)
    public View homeSuggest;
    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the binding has
     * not run yet or unbind has cleared the field.
     */
    public final View getHomeSuggest() {
        if(this.homeSuggest != null) {
            return this.homeSuggest;
        } else {
            throw new UninitializedPropertyAccessException("homeSuggest");
        }
    }

    public final void setHomeSuggest(View view) {
        this.homeSuggest = view;
    }

    @BindView(R.id.otherSuggest)
    public View otherSuggest;
    public final View getOtherSuggest() {
        if(this.otherSuggest != null) {
            return this.otherSuggest;
        } else {
            throw new UninitializedPropertyAccessException("otherSuggest");
        }
    }
    public final void setOtherSuggest(View view) {
        this.otherSuggest = view;
    }


    @OnClick(R.id.homeSuggest)
    public final void onHomeSuggestionClickListener() {
        // Reads the field into a local once, so the null check and the call use the same listener.
        SuggestionListener cb = this.callback;
        if(cb != null) {
            cb.onSuggestionClicked(SuggestionType.HOME);
        }

    }

    @OnClick(R.id.workSuggest)
    public final void onWorkSuggestionClickListener() {
        SuggestionListener cb = this.callback;
        if(cb != null) {
            cb.onSuggestionClicked(SuggestionType.WORK);
        }
    }

    @OnClick(R.id.otherSuggest)
    public final void onOtherSuggestionClickListener() {
        SuggestionListener cb = this.callback;
        if(cb != null) {
            cb.onSuggestionClicked(SuggestionType.OTHER);
        }
    }

    /**
     * HOME hides the bound homeSuggest field and throws UninitializedPropertyAccessException if it
     * is unbound. WORK looks the view up by id and fails the not-null check if the layout lacks
     * that id. Any other type reaches default and throws UnsupportedSuggestionTypeException, with
     * the type name in its message. A null type throws NullPointerException at the switch.
     */
    public final void hideView(SuggestionType type) {
        switch(type) {
            case HOME:
                View homeSuggestView = this.homeSuggest;
                if(homeSuggestView != null) {
                    ViewExtensionsKt.hide(homeSuggestView);
                    return;
                }

                throw new UninitializedPropertyAccessException("homeSuggest");
            case WORK:
                // The work view has no bound field, so it is found through the id cache and cast
                // to FavoriteSuggestionTypeView. A different view class under that id throws
                // ClassCastException.
                FavoriteSuggestionTypeView workSuggestView = (FavoriteSuggestionTypeView)this._$_findCachedViewById(ViewIds.workSuggest);
                Intrinsics.checkNotNullExpressionValue(workSuggestView, "workSuggest");
                ViewExtensionsKt.hide(workSuggestView);
                return;
            default:
                StringBuilder builder = new StringBuilder();
                String message = builder.append("Based on ACME design: You can't hide this type of view: ").append(type).append(".").toString();
                FavoriteSuggestionSelectionView.UnsupportedSuggestionTypeException exception = new FavoriteSuggestionSelectionView.UnsupportedSuggestionTypeException(message);
                throw exception;
        }
    }

    public final void setCallback(SuggestionListener listener){
        callback = listener;
    }

    /**
     * Implemented by the owner of this view to learn which suggestion type was tapped.
     */
    public interface SuggestionListener {
        /**
         * It happens when user has selected one of suggestions
         */
        void onSuggestionClicked(SuggestionType type);
    }

    public enum SuggestionType {
        HOME, WORK, OTHER;
        SuggestionType() {
        }
    }

    /**
     * Map from view id to found view, created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Creates the map on first use, then returns the cached view for the id. A missing entry and a
     * cached null both lead to a fresh findViewById, so an id absent from the layout is searched
     * again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Thrown by hideView for a type it cannot hide. As an UnsupportedOperationException it is
     * unchecked.
     */
    public final static class UnsupportedSuggestionTypeException extends UnsupportedOperationException {
        public UnsupportedSuggestionTypeException(String message) {
            super(message);
        }
    }


}
