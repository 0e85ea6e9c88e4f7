/*
 * Resets a state's messages paging to PageRange(1, 10) through copy, leaving the other fields to
 * copy's defaults.
 */
package app.chat.viewmodel

import app.common.resource.PageRange

object ResetPagingStateReducer : (RideChatViewModel.State) -> RideChatViewModel.State {

    override fun invoke(state: RideChatViewModel.State): RideChatViewModel.State =
        state.copy(messages = PageRange(1, 10))
}
