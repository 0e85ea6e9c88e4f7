package taxi.tap30.passenger.feature.inbox.screens

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.inbox.navigation.InboxNavDirections
import app.inbox.details.InboxViewModel
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import app.carpool.notification.setSafeOnClickListener
import app.util.boldTypeFace
import app.util.load
import app.util.regularTypeFace
import app.util.toJalaliDateExpression
import app.util.toLocaleDigits
import taxi.tap30.passenger.play.R
import kotlinx.android.synthetic.main.inbox_message_item.view.*
import kotlinx.android.synthetic.main.screen_inbox_messages.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.feature.inbox.InboxMessage

class InboxMessagesScreen : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.screen_inbox_messages

    private val inboxViewModel: InboxViewModel by viewModel()

    class InboxMessagesAdapter(private val onMessageClicked: (InboxMessage) -> Unit) : BaseListAdapter<InboxMessage>() {
        init {
            addLayout(AdapterItemLayout(InboxMessage::class, R.layout.inbox_message_item) { inboxMessage ->
                val indicatorTint = context.getColorFromTheme(if (inboxMessage.seen) R.attr.colorLightDisable else R.attr.colorTertiary2)
                inboxMessageReadIndicator.setBackgroundColor(indicatorTint)
                inboxMessage.thumbnail?.let {
                    inboxImage.load(it, roundedCorner = getDp(5))
                }
                messageImportantIndicator.isVisible = inboxMessage.isImportant
                messageImportantIndicator.setColorFilter(indicatorTint)
                messageTitle.text = inboxMessage.title
                messageSubtitle.text = inboxMessage.shortMessage
                messageDate.text = inboxMessage.createdAt.toJalaliDateExpression()
                // Unread titles are bold and read titles regular.
                if (inboxMessage.seen)
                    messageTitle.typeface = regularTypeFace(context)
                else
                    messageTitle.typeface = boldTypeFace(context)
                // The listener is set on every bind, so a recycled row reports the message it now
                // shows.
                inboxMessageItem.setSafeOnClickListener { onMessageClicked(inboxMessage) }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messagesAdapter = InboxMessagesAdapter {
            findNavController().navigate(InboxNavDirections.inboxToDetails(it.id))
        }

        inboxToolbar.setNavigationOnClickListener {
            pressBackOnActivity()
        }
        // Hidden at start so the empty state does not flash before the first result.
        setEmptyStateVisible(false)

        inboxMessagesRecycler.adapter = messagesAdapter
        inboxMessagesRecycler.layoutManager = LinearLayoutManager(context)
        inboxMessagesLoading.setOnRefreshListener {
            inboxViewModel.refresh()
        }
        inboxMessageErrorButton.setSafeOnClickListener {
            inboxViewModel.refresh()
        }
        inboxViewModel.observe(viewLifecycleOwner) { messagesScreenState ->
            val viewResource = messagesScreenState.messages
            // Idle counts as loading. Any other state stops the refresh spinner, and entering Idle
            // hides the error and empty-state views.
            setLoading(viewResource is Idle)
            if (viewResource is Success) {
                showMessages(messagesAdapter, viewResource.data)
            }
            // On Failure the list keeps its last items. The error title falls back to a generic
            // server-error string when the failure has no title.
            if (viewResource is Failure) {
                showError(viewResource.title ?: getString(R.string.errorparser_serveronknownerror))
            }
        }
    }

    private fun setEmptyStateVisible(visible: Boolean) {
        inboxMessagesEmptyIcon.isVisible = visible
        inboxMessageEmptyTitle.isVisible = visible
        inboxMessageEmptyDescription.isVisible = visible
    }

    private fun showMessages(adapter: InboxMessagesAdapter, inboxMessages: List<InboxMessage>) {
        adapter.setItemsAndNotify(inboxMessages)
        // The unread count comes from the view model's current state, not the list passed in. The
        // label is blank when the count is zero.
        val unreadCount = inboxViewModel.currentState.unreadCount()
        unreadText.text = if (unreadCount > 0) getString(R.string.inbox_unread_title, unreadCount.toLocaleDigits(false)) else ""
        hideErrorViews()
        // The empty state appears only after a Success with no messages, never while loading or on
        // failure.
        setEmptyStateVisible(inboxMessages.isEmpty())
    }

    override fun showError(errorTitle: String) {
        inboxMessageErrorTitle.text = errorTitle
        inboxMessageErrorTitle.visibility = View.VISIBLE
        inboxMessageErrorButton.visibility = View.VISIBLE
    }

    private fun hideErrorViews() {
        inboxMessageErrorTitle.visibility = View.GONE
        inboxMessageErrorButton.visibility = View.GONE
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            hideErrorViews()
            setEmptyStateVisible(false)
        }
        inboxMessagesLoading.isRefreshing = loading
    }
}
