package app.rule.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test

/** A rule read back from its serialized form, as a saved screen restores it, still matches. */
class MideraRuleInternalTest {
    @Test
    fun restoredRuleStillMatches() {
        val rule = MideraRuleInternal(1, listOf(RuleMatcher(Regex("/v1/ping"))), emptyList())
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(rule) } }.toByteArray()
        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as MideraRuleInternal
        assertTrue(restored.match(Request.Builder().url("http://127.0.0.1/v1/ping").build()))
    }
}
