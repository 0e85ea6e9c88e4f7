package taxi.tap30.passenger.ui.widget;

import android.view.View;

import m.m0.c.l_2;

import taxi.tap30.SmartLocationFeedbackType;

/**
 * Reports YES to the wrapped callback and ignores the clicked view.
 */
public final class YesFeedbackListener implements View.OnClickListener {
  public final l_2 listener;

  @Override
  public final void onClick(View it) {
    this.listener.invoke(SmartLocationFeedbackType.YES);
  }

  public YesFeedbackListener(l_2 listener) {
    this.listener = listener;
  }
}
