package app.mock.library.model

import app.rule.model.DefaultResponse
import app.rule.model.MockRuleSpec
import app.rule.model.RuleMatcher

/** A rule file in the assets: its rule and the group it belongs to. */
class MockRuleFile(
    val group: String,
    title: String,
    matchers: List<RuleMatcher>,
    responses: List<DefaultResponse>,
    defaultResponsePosition: Int? = null,
    defaultTimeOutMillis: Long? = null
) : MockRuleSpec(title, matchers, responses, defaultResponsePosition, defaultTimeOutMillis)
