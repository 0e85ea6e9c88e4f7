package midera.core.library.ui.list.rules.adapter

import app.rule.model.DefaultResponse
import app.rule.model.MideraRuleInternal
import midera.library.RowAdapter

/** A rule's responses; the default one is marked. A tap gives the response's position. */
class RuleAdapter(onSelected: (Int) -> Unit) : RowAdapter<DefaultResponse>({ position, _ -> onSelected(position) }) {
    private var defaultPosition: Int? = null

    override fun text(position: Int, item: DefaultResponse) =
        item.title to "${item.code}" + if (position == defaultPosition) " (default)" else ""

    fun updateRules(rule: MideraRuleInternal) {
        defaultPosition = rule.defaultResponsePosition
        show(rule.responses)
    }
}
