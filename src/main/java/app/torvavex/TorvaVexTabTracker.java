package app.torvavex;

import app.analytics.EventLoggerKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Logs horizontal tab changes, telling a tab tap apart from a swipe through a one-shot flag.
 */
public final class TorvaVexTabTracker {

  // Set when a tab is tapped, so the next change is logged as a tab click instead of a swipe.
  public boolean tabSelectedPending = false;

  /**
   * Must run before the change reaches sendEvent, or that change is logged as a swipe.
   */
  public final void tabSelected() {
    tabSelectedPending = true;
  }

  public final void sendEvent(
      @NotNull
      String tabName
  ) {
    Intrinsics.checkNotNullParameter(tabName, "tabName");
    if (tabSelectedPending) {
      EventLoggerKt.log(TorvaVexEvents.INSTANCE.getTorvaVexTab());
    } else {
      EventLoggerKt.log(TorvaVexEvents.INSTANCE.torvaVexSwipeHorizontal(tabName));
    }

    // Cleared after every send, so only the first change after a tap counts as a tab click.
    tabSelectedPending = false;
  }
}
