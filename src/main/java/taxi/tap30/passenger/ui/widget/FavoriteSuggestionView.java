/*
 * Shows three feedback buttons for a suggested favorite place and turns each tap into one
 * SmartLocationFeedbackType value. FavoriteSuggestionView_ViewBinding binds the buttons from the
 * layout. init styles accept as primary and the other two as secondary. setOnFeedbackClickListener
 * wires them so that accept sends YES, deny sends NEVER and remind sends LATER to one shared
 * callback. A lazily created map from id to view backs repeated view lookups.
 */
package taxi.tap30.passenger.ui.widget;

import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import java.util.HashMap;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.SmartLocationFeedbackType;
import taxi.tap30.passenger.play.R;

import kotlin.jvm.functions.Function1;

import app.shared.passenger.controllers.view.CustomViewRegistration;

@CustomViewRegistration(layout = R.layout.view_favoritesuggest)
public final class FavoriteSuggestionView extends SimpleLayout {

    @BindView(R.id.favoritesuggest_acceptbutton)
    public SmartButton acceptButton;

    @BindView(R.id.favoritesuggest_denybutton)
    public SmartButton denyButton;

    @BindView(R.id.favoritesuggest_remindbutton)
    public SmartButton remindButton;
    /**
     * Created on the first cached lookup; maps boxed view ids to the views found for them.
     */
    private HashMap _$_findViewCache;

    public final SmartButton getAcceptButton() {
        return this.acceptButton;
    }

    public final void setAcceptButton(SmartButton smartButton) {
        this.acceptButton = smartButton;
    }

    public final SmartButton getDenyButton() {
        return this.denyButton;
    }

    public final void setDenyButton(SmartButton smartButton) {
        this.denyButton = smartButton;
    }

    public final SmartButton getRemindButton() {
        return this.remindButton;
    }

    public final void setRemindButton(SmartButton smartButton) {
        this.remindButton = smartButton;
    }

    public FavoriteSuggestionView(Context context) {
        super(context);
    }

    public FavoriteSuggestionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FavoriteSuggestionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Left empty, so this view reads no custom XML attributes.
     */
    @Override
    public void applyAttributes(TypedArray typedArray) {
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        // The parent setup runs first; the style calls below dereference all three button fields,
        // so they must already be bound at this point.
        super.init(context, attributeSet);
        this.acceptButton.enableMode(SmartButton.ButtonStyle.Primary);
        this.denyButton.enableMode(SmartButton.ButtonStyle.Secondary);
        this.remindButton.enableMode(SmartButton.ButtonStyle.Secondary);
    }

    /**
     * Calling this again replaces the handlers on all three buttons; the buttons must be bound
     * first or this throws.
     */
    public final void setOnFeedbackClickListener(Function1<? super SmartLocationFeedbackType, Unit> feedbackListener) {
        this.acceptButton.setOnClickListener(new FavoriteSuggestionView$AcceptClickListener(feedbackListener));
        this.denyButton.setOnClickListener(new FavoriteSuggestionView$DenyClickListener(feedbackListener));
        this.remindButton.setOnClickListener(new FavoriteSuggestionView$RemindClickListener(feedbackListener));
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            // Empties the map but keeps it, so later lookups refill the same instance.
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id is stored as null, so it is searched again on every call instead of being
        // served from the cache.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
