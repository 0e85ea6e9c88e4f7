/*
 * Binds SearchController's search field, results list, error text, voice-search button and
 * tutorial view to its fields. Nothing here sets click listeners, so unbind only nulls the five
 * fields, and it throws if it was already called.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.EditTextSearch;
import taxi.tap30.passenger.ui.widget.TutorialView;

public final class SearchController_ViewBinding implements Unbinder {
  private SearchController target;

  @UiThread
  public SearchController_ViewBinding(SearchController target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.editext_search, "field 'searchEditText'", EditTextSearch.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_search, "field 'searchRecyclerView'", RecyclerView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.textview_error, "field 'errorTextView'", TextView.class);
    // Found as a plain View with no type check, unlike the other four fields.
    target.searchByVoiceButton = Utils.findRequiredView(source, R.id.search_by_voice_button, "field 'searchByVoiceButton'");
    target.searchTutorialView = Utils.findRequiredViewAsType(source, R.id.tutorialview_search, "field 'searchTutorialView'", TutorialView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.searchEditText = null;
    target.searchRecyclerView = null;
    target.errorTextView = null;
    target.searchByVoiceButton = null;
    target.searchTutorialView = null;
  }
}
