/*
 * Retrofit call that POSTs a SuggestionFeedback to v2.1/smartLocation/feedback; the trailing
 * Continuation parameter makes it a Kotlin suspend function whose result is Unit, so the caller
 * gets no response body back.
 */
package taxi.tap30.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SuggestionFeedbackAPI {

    @POST("v2.1/smartLocation/feedback")
    Object sendSuggestionFeedback(@Body SuggestionFeedback suggestionFeedback,
                                        Continuation<? super Unit> continuation);
}
