/*
 * Returns the Metrix user id cached in a preference, filling the cache from the Metrix SDK on
 * first use; persistUserId overwrites it.
 */
package app.metrix

import analytics.metrix.UserIdStore
import app.locale.preference.stringPref

class MetrixUserIdStore : UserIdStore {

    companion object {
        const val metrixUserIdSharedPrefKey = "metrixUserIdSharedPrefKey"
    }

    private val metrixUserIdPref = stringPref(metrixUserIdSharedPrefKey)
    private var metrixUserId by metrixUserIdPref

    override fun getUserId(): String {
        // A blank stored id counts as missing, and if the SDK also returns null the method yields
        // an empty string.
        if (metrixUserId.isNullOrBlank()) {
            metrixUserId = ir.metrix.Metrix.getUserId()
        }
        return metrixUserId ?: ""
    }

    override fun persistUserId(userId: String) {
        metrixUserId = userId
    }
}
