package taxi.tap30.passenger.ui.widget;

import android.view.View;

import m.m0.c.l_2;

import taxi.tap30.SmartLocationFeedbackType;

/**
 * Reports LATER to the wrapped callback and ignores the clicked view.
 */
public final class LaterFeedbackListener implements View.OnClickListener {
  public final l_2 listener;

  @Override
  public final void onClick(View it) {
    this.listener.invoke(SmartLocationFeedbackType.LATER);
  }

  public LaterFeedbackListener(l_2 listener) {
    this.listener = listener;
  }
}
