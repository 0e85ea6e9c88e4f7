/*
 * Wraps the confirmation code sent in the confirm request.
 */
package app.auth

data class Confirmation(val code: String)
