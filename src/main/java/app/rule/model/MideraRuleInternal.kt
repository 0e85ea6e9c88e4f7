/*
 * Holds one mock rule's id, request matchers, responses, title, default response position and
 * timeout, enabled flag and group as a Serializable data class.
 */
package app.rule.model

import java.io.Serializable
import okhttp3.Request

/**
 * Private properties and logic for rule
 */
data class MideraRuleInternal(
    val ruleId: Int,
    override val matchers: List<RuleMatcher>,
    override val responses: List<DefaultResponse>,
    override val title: String = "Please enter title for your rule!",
    override val defaultResponsePosition: Int? = null,
    override val defaultTimeOutMillis: Long? = null,
    val enabled: Boolean = true,
    val group: String = "Default group"
) : MockRuleSpec(title, matchers, responses, defaultResponsePosition, defaultTimeOutMillis), Serializable {

    /**
     * A disabled rule never matches; otherwise a single matching matcher is enough, and an empty
     * matchers list yields false.
     */
    fun match(request: Request): Boolean {
        return enabled && matchers.any { it.match(request) }
    }

}
