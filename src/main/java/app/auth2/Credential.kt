package app.auth2

import app.validation.PhoneNumber

/**
 * Passed to login, where it is mapped to the request body.
 */
data class Credential(val phoneNumber: PhoneNumber)
