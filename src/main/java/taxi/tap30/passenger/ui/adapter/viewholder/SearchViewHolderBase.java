/*
 * Base view holder for one search-suggestion row. The constructor picks the icon's circular
 * background and the icon image from the SearchOption, and in one case also from the
 * LocationEditMode. The title, root and icon fields are assigned by
 * SearchViewHolderBase_ViewBinding, while the subtitle is looked up directly in the constructor. A
 * tap on the root view passes that view's tag to the subclass's onSelected, and the subclass also
 * supplies bindView. The getters for the bound views throw when their field is still null.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.SearchSuggestionType;
import taxi.tap30.passenger.play.R;

import app.model.history.LocationEditMode;
import app.reward.ui.SearchOption;
import app.referral.ui.ButterKnifeViewHolder;
import app.referral.ui.SwitchMappings;
import app.ui.helpers.ViewExtensionsKt;

public abstract class SearchViewHolderBase extends ButterKnifeViewHolder {
    @BindView(R.id.imageview_searchresultitem_icon)
    public ImageView imageView;
    @BindView(R.id.relativelayout_searchresultitem_root)
    public View root;
    public TextView subtitleTextView;
    @BindView(R.id.textview_searchresultitem_title)
    public TextView titleTextView;
    /**
     * Fixed at construction. It selects both the icon background and the icon, and these are not
     * recomputed later.
     */
    public final SearchOption type;

    public abstract void bindView(Object obj, SearchSuggestionType searchSuggestionType);

    /**
     * Reached from the debouncing click listener that the binding puts on the root view.
     * onSelected receives the clicked view's tag, which is null unless a tag was set on that view.
     * A null view throws before onSelected runs.
     */
    @OnClick
    public final void onRootClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        onSelected(view.getTag());
    }

    public abstract void onSelected(Object obj);

    public SearchViewHolderBase(View itemView, SearchOption type, LocationEditMode mode) {
        super(itemView);
        this.type = type;
        this.subtitleTextView = (TextView) itemView.findViewById(R.id.textview_searchresultitem_subtitle);
        // The check throws UninitializedPropertyAccessException when imageView is still null here.
        // The field must therefore already be assigned by the time super(itemView) returns.
        ImageView backgroundImageView = this.imageView;
        if (backgroundImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }
        Drawable background;
        // $EnumSwitchMapping$0 maps the option to a case. Mapped cases 1 and 2 get the light
        // primary circle, and every other value gets the primary circle.
        switch (SwitchMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
            case 2: {
                Context context = itemView.getContext();
                background = ViewExtensionsKt.getDrawableCompat(context, R.drawable.circle_shape_primary_light);
                break;
            }
            default: {
                Context context = itemView.getContext();
                background = ViewExtensionsKt.getDrawableCompat(context, R.drawable.circle_shape_primary);
                break;
            }
        }
        backgroundImageView.setBackground(background);
        ImageView iconImageView = this.imageView;
        if (iconImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }
        int iconRes;
        // $EnumSwitchMapping$2 maps the option to one of four icons. Case 1 is the pin, case 2
        // recent, case 3 pick-on-map and case 4 cancel. Any other mapped value throws
        // NoWhenBranchMatchedException, so the holder is never built for it.
        switch (SwitchMappings.$EnumSwitchMapping$2[type.ordinal()]) {
            case 1:
                // The pin icon depends on the edit mode.
                switch (SwitchMappings.$EnumSwitchMapping$1[mode.ordinal()]) {
                    // Mode case 1 gives the origin pin, and cases 2 through 5 all give the
                    // destination pin. Any other mapped mode throws.
                    case 1:
                        iconRes = R.drawable.ic_search_pin_origin;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        iconRes = R.drawable.ic_search_pin_destination;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 2:
                iconRes = R.drawable.ic_search_recent;
                break;
            case 3:
                iconRes = R.drawable.ic_search_pin_pickonmap;
                break;
            case 4:
                iconRes = R.drawable.ic_cancel;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        iconImageView.setImageResource(iconRes);
        if (type == SearchOption.SEARCH) {
            LocationEditMode destinationMode = LocationEditMode.ADD_DESTINATION;
        }
    }

    /**
     * Unlike the other setters, this one accepts null, matching the subtitle's optional lookup.
     */
    public final void setSubtitleTextView(TextView textView) {
        this.subtitleTextView = textView;
    }

    public final TextView getSubtitleTextView() {
        return this.subtitleTextView;
    }

    public final SearchOption getType() {
        return this.type;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when it is null, for example
     * after the binding has been unbound.
     */
    public final ImageView getImageView() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }

    /**
     * A null argument is rejected by checkNotNullParameter.
     */
    public final void setImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }

    public final View getRoot() {
        View view = this.root;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    public final void setRoot(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.root = view;
    }

    public final TextView getTitleTextView() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }

    public final void setTitleTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleTextView = textView;
    }
}
