/*
 * Turns a raw error response body into a domain Error. getError parses the stored body with the
 * shared Gson instance as an ApiResponse that wraps an ErrorDto, then copies its code and message
 * and attaches the stored cause. Any exception thrown during parsing or copying leaves the result
 * null.
 */
package app.common.base;

import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.ErrorDto;
import taxi.tap30.passenger.domain.entity.Error;

public final class ApiErrorMapper {
    public Throwable cause;

    public String errorBody;

    public ApiErrorMapper(Throwable throwable, String errorBody) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        this.cause = throwable;
        this.errorBody = errorBody;
    }

    public final Error getError() {
        Error error = null;

        try {
            ApiResponse apiResponse = (ApiResponse) GsonHolder.Companion.getGSON().fromJson(this.errorBody, new ErrorResponseType().getType());
            String message;
            // A null message becomes "" so the Error always gets a string; if the data object
            // itself is null, the getCode call throws and the method returns null.
            error = new Error(((ErrorDto) apiResponse.getData()).getCode(),
                    (message = ((ErrorDto) apiResponse.getData()).getMessage()) == null ? "" : message, this.cause);
        } catch (Exception exception) {
            // an unparsable error body yields no error
        }

        return error;
    }
}
