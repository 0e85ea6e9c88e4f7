/*
 * Sealed set of message senders; only Self carries data, a client id.
 */
package taxi.tapsi.chat.domain

sealed class Originator {
    object User : Originator()
    object Other : Originator()
    class System : Originator()
    data class Self(val clientId: String) : Originator()
}
