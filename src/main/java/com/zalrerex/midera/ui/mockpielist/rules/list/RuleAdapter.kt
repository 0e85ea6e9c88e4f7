package com.zalrerex.midera.ui.mockpielist.rules.list

import app.rule.model.MideraRuleInternal
import midera.library.RowAdapter

/** The rules of a group; a tap opens the rule. */
class RuleAdapter(onSelected: (MideraRuleInternal) -> Unit) : RowAdapter<MideraRuleInternal>({ _, rule -> onSelected(rule) }) {
    override fun text(position: Int, item: MideraRuleInternal) = item.title to if (item.enabled) "on" else "off"

    fun updateRules(rules: List<MideraRuleInternal>) = show(rules)
}
