/*
 * Adds a language header and, when a token exists, an auth header to each outgoing request, then
 * inspects the response for a lost session. The body is peeked so the caller still gets an
 * unconsumed response. It is parsed as an ApiResponse of AuthenticationErrorDTO, and any parse
 * failure counts as no error. A 401, or a 403 whose code is in the companion's list, reports an
 * analytics exception and sets the shared user status to Loading. The response is returned
 * unchanged either way.
 */
package app.notification.interactor

import android.content.Context
import app.account.AccountStore
import app.analytics.AnalyticsException
import app.analytics.EventLoggerKt.report
import app.auth.UserStatusSource
import app.locale.preference.LocalePref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.startup.AuthInterceptor as ApiInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.AuthenticationErrorDTO
import taxi.tap30.core.usecase.UserStatus
import java.util.Locale

class AuthInterceptor(
    private val accountManager: AccountStore,
    private val gson: Gson,
    private val userDataStore: UserStatusSource,
    context: Context
) : ApiInterceptor {
    private val authHeaderName = "x-authorization"
    private val languageHeaderName = "Accept-Language"
    private val localePref: LocalePref = app.util.LocaleKt.localePref()
    private val locale by localePref


    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The locale from localePref is upper-cased with the device default locale, so "fa" is
        // sent as "FA".
        requestBuilder.addHeader(languageHeaderName, locale.uppercase(Locale.getDefault()))
        // When getAuthToken returns null the auth header is left out entirely.
        accountManager.getAuthToken()?.let { token ->
            requestBuilder.addHeader(authHeaderName, token)
        }
        val response = chain.proceed(requestBuilder.build())

        val errorResponseType = AuthErrorTypeToken()
        // peekBody reads the body without consuming it, so downstream readers still receive the
        // full body.
        val responseBody = response.peekBody(Long.MAX_VALUE)

        // Despite its name this holds the parsed DTO or null; a non-JSON body or a missing data
        // field both give null.
        val isAuthError = kotlin.runCatching {
            gson.fromJson<ApiResponse<AuthenticationErrorDTO>>(
                    responseBody.string(),
                    errorResponseType.type
            )?.data
        }.getOrNull()

        // A 401, or a 403 carrying one of the known auth error codes, ends the session.
        if (response.code == 401) {
            handleUnauthorized(response)
        } else if (
                response.code == 403 &&
                isAuthError != null &&
                authErrorCodes.contains(isAuthError.code)
        ) {
            handleUnauthorized(response)
        }

        return response
    }

    private fun handleUnauthorized(response: Response) {
        Throwable(
                "User logged Out. because of this Request ur: ${response.request.url}, " +
                    "also the response code is: ${response.code}"
        ).let {
            report(AnalyticsException(it))
        }
        // A failure while updating the status is printed and swallowed, so the response still
        // reaches the caller.
        kotlin.runCatching {
            userDataStore.updateUserStatus(UserStatus.Loading)
        }.onFailure { it ->
            it.printStackTrace()
        }
    }

    private class AuthErrorTypeToken :
        TypeToken<ApiResponse<AuthenticationErrorDTO>>()

    companion object {
        private val authErrorCodes =
            arrayOf("INVALID_TOKEN", "EXPIRED_TOKEN", "UNAUTHENTICATED_USER", "USER_NOT_FOUND")
    }
}
