package app.mock.library.internal.model

import app.rule.model.DefaultResponse

/** What the user chose for a waiting request: send it to the network, or answer with a response. */
sealed class MockUserResponse {
    object Bypass : MockUserResponse()
    class UserResponse(val response: DefaultResponse) : MockUserResponse()
}
