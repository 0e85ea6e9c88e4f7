/*
 * A custom layout that offers home and work favorite suggestions plus a cancel button; a view
 * binder injects its two child views by id. init styles the cancel button. setCallback sends both
 * the selection view's clicks and cancel taps to one FavoriteSuggestionListener through two small
 * adapters. showJustRequiredViews hides whichever suggestion is already saved. Each getter and
 * each method that reads a bound field throws an uninitialized-property exception while that field
 * is still null, so callers need binding to have happened first.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.shared.passenger.controllers.view.CustomViewRegistration;

import butterknife.BindView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

@CustomViewRegistration(layout = R.layout.view_add_favoritesuggestion)
public final class AddFavoriteSuggestionView extends SimpleLayout {
    /** Views already looked up by id. */
    public HashMap viewCache;
    @BindView(R.id.add_favoritesuggest_cancel)
    public SmartButton cancelFavoriteSuggestion;
    @BindView(R.id.favoritesuggestion_locations)
    public FavoriteSuggestionSelectionView favoriteSuggestionSelectionView;

    /** Exception type for conflicting suggestions which are not allowed to be shown in view */
    public static final class SuggestionConflictException extends Throwable {
        /**
         * showJustRequiredViews throws this when both home and work are saved. Because it extends
         * Throwable rather than Exception, it is checked, so callers must catch or declare it.
         */
        public SuggestionConflictException(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    /**
     * Callback listener for AddFavoriteSuggestion
     */
    public interface FavoriteSuggestionListener {
        /**
         * CancelClickAdapter calls this when the cancel button is tapped.
         */
        void onCancelClicked();

        /**
         * SuggestionCallbackAdapter passes the tapped suggestion type here unchanged.
         */
        void onFavoriteSuggestionClicked(FavoriteSuggestionSelectionView.SuggestionType suggestionType);
    }

    public AddFavoriteSuggestionView(Context context) {
        super(context);
    }

    public AddFavoriteSuggestionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AddFavoriteSuggestionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * This view reads no styleable attributes, so the hook has nothing to apply.
     */
    @Override
    public void applyAttributes(TypedArray typedArray) {
    }

    /**
     * Returns the bound button, or throws an uninitialized-property exception if binding has not
     * set it or unbind has cleared it.
     */
    public final SmartButton getCancelFavoriteSuggestion() {
        SmartButton smartButton = this.cancelFavoriteSuggestion;
        if (smartButton != null) {
            return smartButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cancelFavoriteSuggestion");
        throw null;
    }

    public final FavoriteSuggestionSelectionView getFavoriteSuggestionSelectionView() {
        FavoriteSuggestionSelectionView favoriteSuggestionSelectionView = this.favoriteSuggestionSelectionView;
        if (favoriteSuggestionSelectionView != null) {
            return favoriteSuggestionSelectionView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoriteSuggestionSelectionView");
        throw null;
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        super.init(context, attributeSet);
        // The cancel button is read right after super.init. If it is still null at that point,
        // this method throws instead of styling it.
        SmartButton smartButton = this.cancelFavoriteSuggestion;
        if (smartButton != null) {
            smartButton.enableMode(SmartButton.ButtonStyle.Inverse);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cancelFavoriteSuggestion");
            throw null;
        }
    }

    /**
     * Wraps the same listener twice: once for the selection view and once as the cancel button's
     * click listener. Calling it again replaces both wirings. The selection view is wired first,
     * so if only the cancel button is missing, the selection callback is already in place when the
     * exception is thrown.
     */
    public final void setCallback(AddFavoriteSuggestionView.FavoriteSuggestionListener favoriteSuggestionListener) {
        Intrinsics.checkNotNullParameter(favoriteSuggestionListener, "listener");
        FavoriteSuggestionSelectionView favoriteSuggestionSelectionView = this.favoriteSuggestionSelectionView;
        if (favoriteSuggestionSelectionView != null) {
            favoriteSuggestionSelectionView.setCallback(new SuggestionCallbackAdapter(favoriteSuggestionListener));
            SmartButton smartButton = this.cancelFavoriteSuggestion;
            if (smartButton != null) {
                smartButton.setOnClickListener(new CancelClickAdapter(favoriteSuggestionListener));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cancelFavoriteSuggestion");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteSuggestionSelectionView");
            throw null;
        }
    }

    /**
     * Rejects null; clearing the field is left to the binding's unbind.
     */
    public final void setCancelFavoriteSuggestion(SmartButton smartButton) {
        Intrinsics.checkNotNullParameter(smartButton, "<set-?>");
        this.cancelFavoriteSuggestion = smartButton;
    }

    public final void setFavoriteSuggestionSelectionView(FavoriteSuggestionSelectionView favoriteSuggestionSelectionView) {
        Intrinsics.checkNotNullParameter(favoriteSuggestionSelectionView, "<set-?>");
        this.favoriteSuggestionSelectionView = favoriteSuggestionSelectionView;
    }

    /**
     * The four cases are: (true, true) throws; (true, false) hides HOME; (false, true) hides WORK;
     * (false, false) changes nothing, so both suggestions stay as they were.
     */
    public final void showJustRequiredViews(boolean hasHome, boolean hasWork) throws SuggestionConflictException {
        if (hasHome && hasWork) {
            // The message includes this view's toString to show which instance was misused.
            throw new SuggestionConflictException( "Based on Acme design: If home and work both are saved you " + "shouldn't show this view: " + this + ".");
        } else if (hasHome) {
            FavoriteSuggestionSelectionView favoriteSuggestionSelectionView = this.favoriteSuggestionSelectionView;
            if (favoriteSuggestionSelectionView != null) {
                favoriteSuggestionSelectionView.hideView(FavoriteSuggestionSelectionView.SuggestionType.HOME);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoriteSuggestionSelectionView");
                throw null;
            }
        } else if (hasWork) {
            FavoriteSuggestionSelectionView favoriteSuggestionSelectionView2 = this.favoriteSuggestionSelectionView;
            if (favoriteSuggestionSelectionView2 != null) {
                favoriteSuggestionSelectionView2.hideView(FavoriteSuggestionSelectionView.SuggestionType.WORK);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoriteSuggestionSelectionView");
                throw null;
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
