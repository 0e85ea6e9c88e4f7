package app.torvavex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.home.viewmodel.CancelTorvaVexRequest;
import app.home.viewmodel.TorvaVexRequest;

import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexDto;

/**
 * Suspending ride preview calls; their results arrive through the continuation.
 */
public interface TorvaVexApi {

  public abstract Object getTorvaVex(
      TorvaVexRequest request,
      Continuation<? super TorvaVexDto> continuation
  );

  /**
   * Cancels the preview named by the token, tagged with the scenario behind the cancellation.
   */
  public abstract Object cancelTorvaVex(
      String token,
      CancelTorvaVexRequest.ScenarioType scenario,
      Continuation<? super Unit> continuation
  );
}
