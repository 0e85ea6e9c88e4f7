/*
 * Card that suggests a destination from a SmartLocation, with an icon, a title, a description and
 * yes/no buttons. fillView has two cases. Id 0 gets the recent icon, a hidden title and the
 * place's short address. Any other id gets the icon mapped from its icon id, plus its visible
 * title. setFeedbackListener sends YES from the yes button and LATER from the no button to one
 * callback. The view fields are filled by DestinationSuggestionView_ViewBinding. Every getter and
 * use throws UninitializedPropertyAccessException while a field is null.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.SmartLocation;
import taxi.tap30.SmartLocationFeedbackType;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

import app.shared.passenger.controllers.view.CustomViewRegistration;
import favorite.icon.FavoriteIconMapper;

@CustomViewRegistration(layout = R.layout.view_destination_suggestion)
public final class DestinationSuggestionView extends SimpleLayout {
  /**
   * Id-to-view map used by _$_findCachedViewById; it stays null until the first lookup.
   */
  public HashMap viewCache;

  @BindView(R.id.destinationSuggestionIcon)
  public ImageView iconImageView;

  @BindView(R.id.destinationSuggestionTitle)
  public TextView titleTextView;

  @BindView(R.id.destinationSuggestionDesc)
  public TextView descriptionTextView;

  @BindView(R.id.destinationSuggestionYesButton)
  public SmartButton yesButton;

  @BindView(R.id.destinationSuggestionNoButton)
  public SmartButton noButton;

  public DestinationSuggestionView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DestinationSuggestionView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DestinationSuggestionView(Context context, AttributeSet attributeSet, int integer) {
    super(context, attributeSet, integer);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  /**
   * This view reads no styled attributes.
   */
  @Override
  public void applyAttributes(TypedArray array) {

  }

  public final void fillView(final SmartLocation smartLocation) {
    Intrinsics.checkNotNullParameter(smartLocation, "smartLocation");
    // Id 0 takes the recent-location branch, and any other id takes the titled one.
    if (smartLocation.getId() == 0) {
      ImageView imageView = this.iconImageView;
      if (imageView != null) {
        imageView.setImageResource(R.drawable.ic_recent_black);
        TextView textView = this.titleTextView;
        if (textView != null) {
          // GONE, unlike INVISIBLE, also frees the title's space.
          textView.setVisibility(View.GONE);
          TextView textView2 = this.descriptionTextView;
          if (textView2 != null) {
            // The short address fills the format argument of suggest_destination.
            textView2.setText(getContext().getString(R.string.suggest_destination, smartLocation.getPlace().getShortAddress()));
          } else {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
      }
    } else {
      ImageView imageView;
      imageView = this.iconImageView;
      if (imageView != null) {
        FavoriteIconMapper favoriteIconMapper = FavoriteIconMapper.INSTANCE;
        // The location's icon id is turned into a drawable resource.
        imageView.setImageResource(favoriteIconMapper.mapFavoriteIconToResource(smartLocation.getIconId()));
        TextView textView = this.titleTextView;
        if (textView != null) {
          // Set explicitly because an earlier id-0 fill may have left the title GONE.
          textView.setVisibility(View.VISIBLE);
          textView.setText(smartLocation.getTitle());
          TextView textView2 = this.descriptionTextView;
          if (textView2 != null) {
            // In this branch the title, not the address, fills the suggestion string.
            textView2.setText(getContext().getString(R.string.suggest_destination, smartLocation.getTitle()));
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
      }
    }
  }

  /**
   * Returns the bound view, or throws naming the field while it is null.
   */
  public final TextView getDescriptionTextView() {
    TextView textView = this.descriptionTextView;
    if (textView != null) {
      return textView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
      throw null;
    }
  }

  public final ImageView getIconImageView() {
    ImageView imageView = this.iconImageView;
    if (imageView != null) {
      return imageView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
      throw null;
    }
  }

  public final SmartButton getNoButton() {
    SmartButton button = this.noButton;
    if (button != null) {
      return button;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("noButton");
      throw null;
    }
  }

  public final TextView getTitleTextView() {
    TextView textView = this.titleTextView;
    if (textView != null) {
      return textView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
      throw null;
    }
  }

  public final SmartButton getYesButton() {
    SmartButton button = this.yesButton;
    if (button != null) {
      return button;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("yesButton");
      throw null;
    }
  }

  @Override
  public void init(Context context, AttributeSet attributeSet) {
    // After super.init both buttons must already be set, or this throws.
    super.init(context, attributeSet);
    SmartButton button = this.yesButton;
    if (button != null) {
      // The yes button gets the primary style and the no button the inverse style.
      button.enableMode(SmartButton.ButtonStyle.Primary);
      SmartButton button2 = this.noButton;
      if (button2 != null) {
        button2.enableMode(SmartButton.ButtonStyle.Inverse);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("noButton");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("yesButton");
      throw null;
    }
  }

  public final void setDescriptionTextView(TextView textView) {
    Intrinsics.checkNotNullParameter(textView, "<set-?>");
    this.descriptionTextView = textView;
  }

  /**
   * Both buttons share one callback, and each call replaces both listeners.
   */
  public final void setFeedbackListener(Function1<? super SmartLocationFeedbackType, Unit> onClick) {
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    SmartButton button = this.yesButton;
    if (button != null) {
      button.setOnClickListener(new YesFeedbackListener(onClick));
      SmartButton button2 = this.noButton;
      if (button2 != null) {
        button2.setOnClickListener(new LaterFeedbackListener(onClick));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("noButton");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("yesButton");
      throw null;
    }
  }

  public final void setIconImageView(ImageView imageView) {
    Intrinsics.checkNotNullParameter(imageView, "<set-?>");
    this.iconImageView = imageView;
  }

  public final void setNoButton(SmartButton smartButton) {
    Intrinsics.checkNotNullParameter(smartButton, "<set-?>");
    this.noButton = smartButton;
  }

  public final void setTitleTextView(TextView textView) {
    Intrinsics.checkNotNullParameter(textView, "<set-?>");
    this.titleTextView = textView;
  }

  public final void setYesButton(SmartButton smartButton) {
    Intrinsics.checkNotNullParameter(smartButton, "<set-?>");
    this.yesButton = smartButton;
  }

  /**
   * Empties the cache so that later lookups call findViewById again.
   */
  public void _$_clearFindViewByIdCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * A null result is stored but counts as a miss, so an id that is not found is searched again on
   * every call.
   */
  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
