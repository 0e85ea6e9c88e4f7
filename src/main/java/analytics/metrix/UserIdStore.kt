/*
 * Contract for reading a user id and saving one, both as strings.
 */
package analytics.metrix

interface UserIdStore {
    fun getUserId(): String
    fun persistUserId(userId: String)
}
