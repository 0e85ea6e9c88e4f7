package app.suggestion;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import taxi.tap30.OldOriginSuggestion;
import taxi.tap30.SmartLocation;
import taxi.tap30.SuggestedLocation;
import taxi.tap30.SuggestionFeedbackRequest;

/**
 * Each method has the suspend-function shape. The result comes back through the Continuation, and
 * the returned Object is either that result or a suspension marker.
 */
public interface SuggestionApi {

    Object getOriginSuggestions(LatLng userLatLng, Continuation<? super List<SuggestedLocation>> continuation);

    Object sendFeedbackSuggestion(SuggestionFeedbackRequest feedbackRequest, Continuation<? super Unit> continuation);

    Object getDestinationSuggestion(double originLat, double originLng, Continuation<? super SmartLocation> continuation);

    Object getPickupSuggestions(LatLng originLatLng ,LatLng destinationLatLng, Continuation<? super List<SuggestedLocation>> continuation);

    Object getOldOriginSuggestion(double latitude, double longitude, Continuation<? super OldOriginSuggestion> continuation);
}
