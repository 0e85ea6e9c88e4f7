package app.rule.model

import java.io.Serializable

/** The rules, in list order, that matched a request. */
data class MatchedResults(val matchedRules: List<MideraRuleInternal>) : MatchResult(), Serializable
