// Stand-in for the Chabok push SDK facade (not on Maven Central): only the members the app calls.
package chabok

interface ChabokService {
    fun init()

    fun login(userId: Int)

    fun logout()
}
