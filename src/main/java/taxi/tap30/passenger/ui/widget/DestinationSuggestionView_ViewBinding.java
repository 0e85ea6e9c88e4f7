/*
 * Fills DestinationSuggestionView's five view fields by id from the source view. It fails if any
 * view is missing or has the wrong type, and unbind nulls the fields again. No click listeners are
 * attached here, and a second unbind throws IllegalStateException.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class DestinationSuggestionView_ViewBinding implements Unbinder {
  public DestinationSuggestionView target;

  public DestinationSuggestionView_ViewBinding(DestinationSuggestionView view) {
    // The view is its own search root.
    this(view, view);
  }

  public DestinationSuggestionView_ViewBinding(DestinationSuggestionView view, View source) {
    this.target = view;
    view.iconImageView = Utils.findRequiredViewAsType(source, R.id.destinationSuggestionIcon, "field 'iconImageView'", ImageView.class);
    view.titleTextView = Utils.findRequiredViewAsType(source, R.id.destinationSuggestionTitle, "field 'titleTextView'", TextView.class);
    view.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.destinationSuggestionDesc, "field 'descriptionTextView'", TextView.class);
    view.yesButton = Utils.findRequiredViewAsType(source, R.id.destinationSuggestionYesButton, "field 'yesButton'", SmartButton.class);
    view.noButton = Utils.findRequiredViewAsType(source, R.id.destinationSuggestionNoButton, "field 'noButton'", SmartButton.class);
  }

  @Override
  public final void unbind() {
    DestinationSuggestionView view = this.target;
    if (view != null) {
      // The target is cleared first, so a repeat call reaches the else branch and throws.
      this.target = null;
      view.iconImageView = null;
      view.titleTextView = null;
      view.descriptionTextView = null;
      view.yesButton = null;
      view.noButton = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
