/*
 * Turns an HTTP error body into a typed NetworkError and lets a caller inspect it. consumeAsError
 * reads the body once, passes the text to convertToNetworkError, hands the body and the result to
 * the callback, and returns a new HttpException with the same status code. convertToNetworkError
 * reads the JSON object under "data" and matches its code against known error types. An unmatched
 * code gives a generic error, and any parse failure gives an unknown-error wrapper.
 */
package app.util;

import com.google.gson.Gson;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import taxi.tap30.api.NetworkError;
import taxi.tap30.api.NetworkErrorDto;
import taxi.tap30.api.NetworkErrorType;
import taxi.tap30.api.TacInfoResponse;
import taxi.tap30.passenger.domain.entity.ForceUpdateInfo;

public final class NetworkErrorKt {
    public static final NetworkError convertToNetworkError(String errorString) {
        Intrinsics.checkNotNullParameter(errorString, "errorString");
        try {
            Gson gson = new Gson();
            // The body must be a JSON object holding a "data" object; a missing key or non-JSON
            // text throws and ends in the catch below.
            NetworkErrorDto model = (NetworkErrorDto) gson.fromJson(new JSONObject(errorString).getJSONObject("data").toString(), NetworkErrorDto.class);
            String code = model.getCode();
            if (Intrinsics.areEqual(code, NetworkErrorType.FORCE_UPDATE.getId())) {
                // Only the force-update and terms-approval codes decode their payload again into a
                // class of its own.
                return new NetworkError.ForceType((ForceUpdateInfo) gson.fromJson(model.getPayload(), ForceUpdateInfo.class), model.getMessage());
            }
            if (Intrinsics.areEqual(code, NetworkErrorType.PERMISSION_DENIED_FOR_BLOCKED_USER.getId())) {
                return new NetworkError.UserBlockType(model.getMessage());
            }
            if (Intrinsics.areEqual(code, NetworkErrorType.USER_NOT_FOUND.getId())) {
                return new NetworkError.UserNotFoundType(model.getMessage());
            }
            if (Intrinsics.areEqual(code, NetworkErrorType.INVALID_TOKEN.getId())) {
                return new NetworkError.InvalidTokenType(model.getMessage());
            }
            if (Intrinsics.areEqual(code, NetworkErrorType.UNAUTHENTICATED_USER.getId())) {
                return new NetworkError.UnAuthenticatedType(model.getMessage());
            }
            if (Intrinsics.areEqual(code, NetworkErrorType.NEW_VERSION_OF_TAC_SHOULD_BE_AGREED.getId())) {
                return new NetworkError.TacApprove((TacInfoResponse) gson.fromJson(model.getPayload(), TacInfoResponse.class), model.getMessage());
            }
            // Any other code, null included, keeps its raw code and message.
            return new NetworkError(model.getCode(), model.getMessage());
        } catch (Throwable e) {
            e.printStackTrace();
            return new NetworkError.UnknownNetworkErrorType(e);
        }
    }

    public static final HttpException consumeAsError(HttpException httpException, Function2<? super ResponseBody, ? super NetworkError, Unit> closure) {
        try {
            ResponseBody errorBody;
            String string;
            NetworkError networkError;
            Intrinsics.checkNotNullParameter(httpException, "$this$consumeAsError");
            Intrinsics.checkNotNullParameter(closure, "closure");
            Response<?> response = httpException.response();
            ResponseBody responseBody = null;

            // With no response or no error body, the callback is skipped.
            if (!(response == null || (errorBody = response.errorBody()) == null)) {
                ResponseBody body = errorBody;
                // string() reads the whole stream of the body, so the body object that the
                // callback receives has already been consumed.
                if (!(body == null || (string = body.string()) == null || (networkError = convertToNetworkError(string)) == null)) {
                    closure.invoke(body, networkError);
                }
                responseBody = body;
            }
            return new HttpException(Response.error(httpException.code(), responseBody));
        } catch (Throwable e) {
            // sneakyThrow never returns; writing throw lets this branch end without a return
            // value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as the IOException from reading the body) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) throwable;
    }
}
