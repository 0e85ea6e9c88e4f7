/*
 * Holds a contact's id, name and phone number, all required non-null strings.
 */
package app.feature.safety.contacts

data class Contact(
    val id: String,
    val name: String,
    val phoneNumber: String
)
