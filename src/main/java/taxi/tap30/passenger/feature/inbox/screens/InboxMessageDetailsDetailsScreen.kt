/*
 * Shows one inbox message's full details, loaded by a view model keyed on the message id from the
 * navigation arguments. The fragment observes the view model's state and changes the screen with
 * it: the Idle state shows the refresh spinner, Success fills the image, title, date, body and
 * attachment list, and Failure shows an error title with a retry button. Both the swipe-to-refresh
 * gesture and the error button call the view model's retry.
 */
package taxi.tap30.passenger.feature.inbox.screens

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.ui.openUrl
import taxi.tap30.passenger.play.R
import app.inbox.details.InboxDetailsViewModel
import app.inbox.navigation.InboxMessageDetailsScreenArgs
import app.util.load
import app.util.toJalaliDateExpression
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import kotlinx.android.synthetic.main.inbox_message_attachment_item.view.*
import kotlinx.android.synthetic.main.screen_inbox_message_details.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.feature.inbox.InboxMessageDetail

class InboxMessageDetailsDetailsScreen : BaseFragment() {

    private val args: InboxMessageDetailsScreenArgs by navArgs()

    /**
     * The view model is created lazily, so the arguments are read on first access and the message
     * id is passed in as its parameter.
     */
    private val detailsViewModel by viewModel<InboxDetailsViewModel> { parametersOf(args.messageId) }


    override val layoutId get() = R.layout.screen_inbox_message_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inboxMessageDetailsLoading.setOnRefreshListener {
            detailsViewModel.retry()
        }

        inboxMessageDetailsErrorButton.setSafeOnClickListener {
            detailsViewModel.retry()
        }

        inboxDetailsToolbar.setNavigationOnClickListener {
            pressBackOnActivity()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission first sets the spinner, which is on only for Idle.
        detailsViewModel.observe(viewLifecycleOwner) {
            val messages = it.messages
            showLoading(messages is Idle)
            if (messages is Success) {
                showDetail(messages.data)
            }
            if (messages is Failure) {
                // Falls back to the generic server error string when the failure has no title.
                showError(messages.title ?: getString(R.string.errorparser_serveronknownerror))
            }
        }

    }

    private fun showDetail(detail: InboxMessageDetail) {
        // Clears any error still visible from an earlier failed attempt.
        hideError()

        val imageUrl = detail.imageUrl
        if (imageUrl != null) {
            inboxMessageDetailsImage.load(imageUrl)
            inboxMessageDetailsImage.visible()
        } else
            inboxMessageDetailsImage.gone()

        inboxMessageDetailsTitle.text = detail.subject
        inboxMessageDetailsDate.text = detail.createdAt.toJalaliDateExpression()
        inboxMessageDetailsBody.text = detail.body

        // A new adapter is built on each Success, replacing the previous attachment list entirely.
        AttachmentAdapter().apply {
            inboxMessageDetailsAttachments.adapter = this
            setItemsAndNotify(detail.attachments)

        }
    }

    private fun hideError() {
        inboxMessageDetailsErrorTitle.visibility = View.GONE
        inboxMessageDetailsErrorButton.visibility = View.GONE
    }

    /**
     * Overrides the base fragment's error display so errors land in this screen's own error views.
     */
    override fun showError(errorTitle: String) {
        inboxMessageDetailsErrorTitle.text = errorTitle
        inboxMessageDetailsErrorTitle.visibility = View.VISIBLE
        inboxMessageDetailsErrorButton.visibility = View.VISIBLE
    }

    private fun showLoading(isLoading: Boolean) {
        // The error is hidden only when loading starts; turning loading off leaves the error's
        // visibility as it was.
        if (isLoading) hideError()
        inboxMessageDetailsLoading.isRefreshing = isLoading
    }

    class AttachmentAdapter : BaseListAdapter<InboxMessageDetail.Attachment>() {
        init {
            // The bind lambda runs with the row view as receiver, so the synthetic view lookup
            // resolves inside that row.
            addLayout(AdapterItemLayout(InboxMessageDetail.Attachment::class, R.layout.inbox_message_attachment_item) { item ->
                inboxDetailsAttachmentButton.text = item.title
                // Opens the attachment link using the item view's context
                inboxDetailsAttachmentButton.setSafeOnClickListener {
                    context.openUrl(item.link)
                }
            })
        }
    }
}
