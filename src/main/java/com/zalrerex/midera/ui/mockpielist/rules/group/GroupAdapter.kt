package com.zalrerex.midera.ui.mockpielist.rules.group

import app.rule.model.MockGroup
import midera.library.RowAdapter

/** The rule groups; a tap opens the group's rules. */
class GroupAdapter(onSelected: (MockGroup) -> Unit) : RowAdapter<MockGroup>({ _, group -> onSelected(group) }) {
    override fun text(position: Int, item: MockGroup) = item.name to ""

    fun updateRules(groups: List<MockGroup>) = show(groups)
}
