/*
 * Turns a failed call into the app's Error entity when the throwable is a Retrofit HttpException
 * whose error body parses as an ApiResponse wrapping an ErrorDto. It uses the shared Gson from
 * GsonHolder, and null means the error could not be mapped.
 */
package app.service;

import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.ErrorDto;

public final class ErrorMappingKt {

    public static final taxi.tap30.passenger.domain.entity.Error error(Throwable throwable) {
        try {

        if (throwable instanceof HttpException) {
        Response<?> response = ((HttpException) throwable).response();

        if (response != null) {
        ResponseBody errorBody = response.errorBody();

        if (errorBody != null) {

        ApiResponse<ErrorDto> apiResponse = GsonHolder.Companion.getGSON()
        .fromJson(errorBody.string(), new TypeToken<ApiResponse<? extends ErrorDto>>() {}.getType());

        // A null message from the server becomes an empty string. The original throwable is kept
        // as the cause.
        return new taxi.tap30.passenger.domain.entity.Error(apiResponse.getData().getCode(), apiResponse.getData()
        .getMessage() == null ? "" : apiResponse.getData().getMessage(), throwable);
        }

        }
        }
        }
            catch (Exception exception) {

            }
        // This is also reached for non-HTTP throwables and for responses with no response object
        // or no error body.
        return null;
    }
}
