/*
 * Click listener that passes SmartLocationFeedbackType.LATER to its wrapped callback, whichever
 * view was clicked; DestinationSuggestionView puts it on the no button.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

import taxi.tap30.SmartLocationFeedbackType;

public final class LaterFeedbackListener implements View.OnClickListener {
  public final Function1 listener;

  @Override
  public final void onClick(View it) {
    this.listener.invoke(SmartLocationFeedbackType.LATER);
  }

  public LaterFeedbackListener(Function1 listener) {
    this.listener = listener;
  }
}
