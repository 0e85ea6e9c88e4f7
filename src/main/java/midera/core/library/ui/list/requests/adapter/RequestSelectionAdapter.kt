package midera.core.library.ui.list.requests.adapter

import app.rule.model.DefaultResponse
import app.rule.model.MatchedResults
import com.zalrerex.midera.ui.mockpielist.requests.selection.MideraDetailFragment
import midera.library.RowAdapter

/** The responses of the matched rules, then the default ones, then a row that sends the request to the network. */
class RequestSelectionAdapter(
    matchedResults: MatchedResults,
    defaultResponses: MideraDetailFragment.DefaultResponseHolder,
    onResponseSelected: (DefaultResponse) -> Unit,
    onBypass: () -> Unit
) : RowAdapter<DefaultResponse?>({ _, response -> if (response == null) onBypass() else onResponseSelected(response) }) {
    override fun text(position: Int, item: DefaultResponse?) =
        item?.let { it.title to "${it.code} ${it.message ?: ""}" } ?: ("Bypass" to "Send to the network")

    init {
        show(matchedResults.matchedRules.flatMap { it.responses } + defaultResponses.defaultResponses + null)
    }
}
