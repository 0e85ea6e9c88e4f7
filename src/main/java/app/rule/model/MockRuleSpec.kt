package app.rule.model

import java.io.Serializable

/** A mock rule as a rule file gives it: the requests it matches and the responses it can answer with. */
open class MockRuleSpec(
    open val title: String,
    open val matchers: List<RuleMatcher>,
    open val responses: List<DefaultResponse>,
    open val defaultResponsePosition: Int? = null,
    open val defaultTimeOutMillis: Long? = null
) : Serializable
