/*
 * Retrofit declaration of a POST that sends an approval request body; the Continuation parameter
 * makes it a suspending call.
 */
package app.splash.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import taxi.tap30.api.ApiResponse;

import app.splash.ApproveTacRequestDto;

public interface TacApiService {
    @POST("v2/user/tac")
    Object approveTac(@Body ApproveTacRequestDto approveTacRequestDto, Continuation<? super ApiResponse<Unit>> continuation);
}
