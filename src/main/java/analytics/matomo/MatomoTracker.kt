package analytics.matomo

class MatomoTracker {
    var userId: String? = null
        private set

    fun setUserId(id: Int) {
        userId = id.toString()
    }

    fun clearUser() {
        userId = null
    }
}
