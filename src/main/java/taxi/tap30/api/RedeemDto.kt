package taxi.tap30.api

import b.b.b.a.c_2

/**
 * The property isActive is labelled "active", so renaming one does not rename the other.
 */
data class RedeemDto (
    @c_2("id")
    val id: String,
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String,
    @c_2("active")
    val isActive: Boolean
)
