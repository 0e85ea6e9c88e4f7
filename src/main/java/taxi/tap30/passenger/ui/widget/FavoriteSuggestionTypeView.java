/*
 * A styled tile with a background view, an icon and a title, filled from XML attributes. The
 * binding class sets the three view fields. applyAttributes then reads the background, title and
 * icon from the TypedArray and pushes them into those views, throwing if a needed field is
 * unbound. The getters throw UninitializedPropertyAccessException instead of returning null for an
 * unbound field. A per-view id cache is kept in _$_findViewCache.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.HashMap;

import kotlin.UninitializedPropertyAccessException;

import taxi.tap30.passenger.play.R;

import app.shared.passenger.controllers.view.CustomViewRegistration;

@CustomViewRegistration(
    attrName = "FavoriteSuggestionTypeView",
    layout = R.layout.view_favoritesuggestion_type
)
public final class FavoriteSuggestionTypeView extends SimpleLayout {

    public FavoriteSuggestionTypeView(Context context) {
        super(context);
    }

    public FavoriteSuggestionTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FavoriteSuggestionTypeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void applyAttributes(TypedArray array) {
                // Index 0 is read as the background drawable and index 2 as the icon, each falling
                // back to a default drawable when the attribute is absent. Index 1 is the title
                // text, null if absent. With a null array, all three stay null.
                Integer background = array != null ? array.getResourceId(0, R.drawable.background_rounded_primary) : null;
                Integer icon = array != null ? array.getResourceId(2, R.drawable.home_free_ride) : null;
                String txt = array != null ? array.getString(1) : null;
                // The background and icon steps are skipped only when their value is null, which
                // happens only with a null array. Otherwise the resource id, possibly the default,
                // is applied, and an unbound view throws.
                if(background != null) {
                    background.intValue();
                    View backgroundView = this.backgroundImageView;
                    if(this.backgroundImageView != null) {
                        backgroundView.setBackgroundResource(background.intValue());
                    } else {
                        throw new UninitializedPropertyAccessException("backgroundImageView");
                    }
                }

                if(icon != null) {
                    icon.intValue();
                    ImageView iconView = this.iconImageView;
                    if(this.iconImageView != null) {
                        iconView.setImageResource(icon.intValue());
                    } else {
                        throw new UninitializedPropertyAccessException("iconImageView");
                    }
                }

                // The title is set even when txt is null, which clears the text.
                TextView titleView = this.titleTextView;
                if(this.titleTextView != null) {
                    titleView.setText((CharSequence)txt);
                } else {
                    throw new UninitializedPropertyAccessException("titleTextView");
                }

    }

    @BindView(R.id.favoritesuggestion_type_background)
    public View backgroundImageView;
    /**
     * All three getters follow this pattern: return the bound view, or throw with the field name.
     */
    public final View getBackgroundImageView() {
        if(this.backgroundImageView != null) {
            return this.backgroundImageView;
        } else {
            throw new UninitializedPropertyAccessException("backgroundImageView");
        }
    }

    public final void setBackgroundImageView(View view) {
        this.backgroundImageView = view;
    }

    @BindView(R.id.favoritesuggestion_type_icon)
    public ImageView iconImageView;
    public final ImageView getIconImageView() {
        if(this.iconImageView != null) {
            return this.iconImageView;
        } else {
            throw new UninitializedPropertyAccessException("iconImageView");
        }
    }

    public final void setIconImageView(ImageView imageView) {
        this.iconImageView = imageView;
    }

    @BindView(R.id.favoritesuggestion_type_title)
    public TextView titleTextView;
    public final TextView getTitleTextView() {
        if(this.titleTextView != null) {
            return this.titleTextView;
        } else {
            throw new UninitializedPropertyAccessException("titleTextView");
        }
    }

    public final void setTitleTextView(TextView textView) {
        this.titleTextView = textView;
    }


    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Creates the map on first use and caches each lookup. A cached null still leads to a new
     * findViewById on the next call.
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
}
