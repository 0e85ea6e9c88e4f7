package app.auth2

/**
 * Optional in signUp. The code is not validated here.
 */
data class Referrer(val referrerCode: String)
