package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.ForceUpdateInfo

/**
 * A network error which determines any possible network error response.
 *
 * @property code code.
 * @property errorMessage message.
 */
open class NetworkError(
    @SerializedName("code")
    val code: String?,
    @Transient private val errorMessage: String?
) : Exception(errorMessage) {

    /**
     * Returns a message.
     */
    override val message: String?
        get() = errorMessage

    /**
     * Returned, when a forced update is required.
     *
     * @property payload payload.
     */
    data class ForceType(
        @SerializedName("payload")
        val payload: ForceUpdateInfo,
        @SerializedName("message")
        override val message: String?
    ) : NetworkError(NetworkErrorType.FORCE_UPDATE.id, message)

    /**
     * Returned, when the user is blocked.
     */
    data class UserBlockType(
        @SerializedName("message")
        override val message: String?
    ) : NetworkError(NetworkErrorType.PERMISSION_DENIED_FOR_BLOCKED_USER.id,
        message)

    /**
     * Returned, when the access-token is invalid.
     */
    data class InvalidTokenType(
        @SerializedName("message")
        override val message: String?
    ) : NetworkError(NetworkErrorType.INVALID_TOKEN.id, message)

    /**
     * Returned, when the user is unAuthenticated.
     */
    data class UnAuthenticatedType(
        @SerializedName("message")
        override val message: String?
    ) : NetworkError(NetworkErrorType.UNAUTHENTICATED_USER.id, message)

    /**
     * Returned, when the user is not found.
     */
    data class UserNotFoundType(
        @SerializedName("message")
        override val message: String?
    ) : NetworkError(NetworkErrorType.USER_NOT_FOUND.id, message)

    /**
     * An unknown network error wrapping its cause.
     *
     * @property throwable a throwable instance which passed as the constructor parameter.
     */
    data class UnknownNetworkErrorType(
        val throwable: Throwable
    ) : NetworkError("UNKNOWN_NETWORK_ERROR", "UNKNOWN_ERROR")

    /**
     * Returned, when a new version of the TAC should be agreed.
     *
     * @property payload of NetworkError.
     */
    data class TacApprove(
        @SerializedName("payload")
        val payload: TacInfoResponse,
        override val message: String?
    ) : NetworkError(NetworkErrorType.NEW_VERSION_OF_TAC_SHOULD_BE_AGREED.id, message)
}
