package app.datastore.ride;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.api.GetHintsDto;
import taxi.tap30.api.Hint;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem;

public interface HintsStore {

    void userLoggedOut();

    /**
     * Separate from acceptedOnboardingTutorial; shouldShowOnboardingTutorial is the read side.
     */
    void shownOnboardingTutorial();

    void rideFinished(String rideId);

    GetHintsDto getCurrentHints();

    Hint.Tutorial getTutorialKey(String id);

    boolean shouldShowOnboardingTutorial();

    void acceptedOnboardingTutorial();

    /**
     * Suspending; the continuation receives Unit, so callers get no result back.
     */
    Object markTutorialAsSeen(String id, Continuation<? super Unit> continuation);

    Object markTutorialAsFulfilled(String id, Continuation<? super Unit> continuation);

    boolean shouldShowDestinationFirstHint();

    /**
     * Suspending refresh with no result; read hints through getCurrentHints or observeHints.
     */
    Object getAndUpdateHints(Continuation<? super Unit> continuation);

    Flow<GetHintsDto> observeHints();

    /**
     * Both ride preview maps are keyed by TorvaVexServiceKey, while the mark and availability
     * methods take String ids.
     */
    Map<TorvaVexServiceKey, List<TorvaVexWelcomeItem>> getTorvaVexServicesWelcomeScreens();

    Map<TorvaVexServiceKey, Hint.GuideHint> getTorvaVexServicesGuideHints();

    Object markTorvaVexGuideHintAsSeen(String id, Continuation<? super Unit> continuation);

    Object markTorvaVexWelcomeHintAsSeen(String id, Continuation<? super Unit> continuation);

    Object markTorvaVexWelcomeHintAsFulfilled(String id, Continuation<? super Unit> continuation);

    boolean isTorvaVexGuideAvailable(String id);

    boolean isTorvaVexWelcomeAutoShowAvailable(String id);

}
