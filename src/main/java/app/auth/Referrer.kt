/*
 * Wraps the referral code sent with signUp's completion request.
 */
package app.auth

data class Referrer(val referrerCode: String)
