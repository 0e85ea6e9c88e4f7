package app.chat.di

import app.chat.model.SuggestedReply
import app.chat.ui.ChatItemLayoutsKt.suggestedReplyItemLayout
import app.list.BaseListAdapter

/** Shows the suggested replies; a click passes the reply on. */
class SuggestedReplyAdapter(onSelected: (SuggestedReply) -> Unit) : BaseListAdapter<SuggestedReply>() {
    init {
        addLayout(suggestedReplyItemLayout(onSelected))
    }
}
