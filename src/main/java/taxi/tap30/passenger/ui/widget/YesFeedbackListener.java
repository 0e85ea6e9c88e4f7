/*
 * Click listener that passes SmartLocationFeedbackType.YES to its wrapped callback, whichever view
 * was clicked; DestinationSuggestionView puts it on the yes button.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

import taxi.tap30.SmartLocationFeedbackType;

public final class YesFeedbackListener implements View.OnClickListener {
  public final Function1 listener;

  @Override
  public final void onClick(View it) {
    this.listener.invoke(SmartLocationFeedbackType.YES);
  }

  public YesFeedbackListener(Function1 listener) {
    this.listener = listener;
  }
}
