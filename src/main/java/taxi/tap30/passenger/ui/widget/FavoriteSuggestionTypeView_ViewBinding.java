/*
 * Binds the three child views of FavoriteSuggestionTypeView by id from the given root and clears
 * them on unbind. The icon and title lookups also check the view class, so a layout with another
 * class under those ids fails at bind time. No listeners are attached.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FavoriteSuggestionTypeView_ViewBinding implements Unbinder {
  public FavoriteSuggestionTypeView target;

  public FavoriteSuggestionTypeView_ViewBinding(FavoriteSuggestionTypeView target) {
    this(target, target);
  }

  public FavoriteSuggestionTypeView_ViewBinding(FavoriteSuggestionTypeView target, View source) {
    this.target = target;

    target.backgroundImageView = Utils.findRequiredView(source, R.id.favoritesuggestion_type_background, "field 'backgroundImageView'");
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.favoritesuggestion_type_icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.favoritesuggestion_type_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteSuggestionTypeView target = this.target;
    // unbind may run once. A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
    target.iconImageView = null;
    target.titleTextView = null;
  }
}
