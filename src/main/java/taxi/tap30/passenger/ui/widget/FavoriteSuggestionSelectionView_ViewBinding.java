/*
 * Connects FavoriteSuggestionSelectionView to its inflated children. The constructor looks up the
 * home, other and work views, stores the first two in the target's fields, and installs debouncing
 * click listeners that call the target's matching handlers. The binding keeps its own references
 * to all three views, so unbind can detach the listeners and clear the target's fields. unbind
 * works only once.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FavoriteSuggestionSelectionView_ViewBinding implements Unbinder {
  public FavoriteSuggestionSelectionView target;

  public View workSuggestView;

  public View homeSuggestView;

  public View otherSuggestView;

  /**
   * Uses the target itself as the root to search, so the ids must be in the view's own children.
   */
  public FavoriteSuggestionSelectionView_ViewBinding(FavoriteSuggestionSelectionView target) {
    this(target, target);
  }

  public FavoriteSuggestionSelectionView_ViewBinding(final FavoriteSuggestionSelectionView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names, in that error,
    // the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.homeSuggest, "field 'homeSuggest' and method 'onHomeSuggestionClickListener'");
    target.homeSuggest = view;
    homeSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHomeSuggestionClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.otherSuggest, "field 'otherSuggest' and method 'onOtherSuggestionClickListener'");
    target.otherSuggest = view;
    otherSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOtherSuggestionClickListener();
      }
    });
    // The work view only gets a listener, because the target has no field for it. That is why
    // hideView looks it up by id.
    view = Utils.findRequiredView(source, R.id.workSuggest, "method 'onWorkSuggestionClickListener'");
    workSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWorkSuggestionClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteSuggestionSelectionView target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSuggest = null;
    target.otherSuggest = null;

    homeSuggestView.setOnClickListener(null);
    homeSuggestView = null;
    otherSuggestView.setOnClickListener(null);
    otherSuggestView = null;
    workSuggestView.setOnClickListener(null);
    workSuggestView = null;
  }
}
