/*
 * Carries the full generic type, ApiResponse of an ErrorDto subtype, so Gson can parse error
 * bodies into it.
 */
package app.common.base;

import com.google.gson.reflect.TypeToken;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.ErrorDto;

public final class ErrorResponseType extends TypeToken<ApiResponse<? extends ErrorDto>> {
}
