/*
 * Models a feedback question as a sealed hierarchy. Its two data-class variants share text, rate,
 * minimum and maximum reason counts and a comment-box flag, and differ only in the type of answer
 * list they carry.
 */
package app.ride

/**
 * Each subclass overrides every open property and passes the same values to this constructor, so
 * the base and overriding values always agree.
 */
sealed class FeedbackItem(
    open val text: String,
    open val rate: Int,
    open val minimumRequiredReasons: Int,
    open val maximumRequiredReasons: Int,
    open val showCommentBox: Boolean
) {
    /**
     * Answers here are ListItem.Badge entries; Text below mirrors this with ListItem.Text.
     */
    data class Badge(
        val answers: List<ListItem.Badge>,
        override val text: String,
        override val rate: Int,
        override val minimumRequiredReasons: Int,
        override val maximumRequiredReasons: Int,
        override val showCommentBox: Boolean
    ) : FeedbackItem(
        text = text,
        rate = rate,
        minimumRequiredReasons = minimumRequiredReasons,
        maximumRequiredReasons = maximumRequiredReasons,
        showCommentBox = showCommentBox
    )

    data class Text(
        val answers: List<ListItem.Text>,
        override val text: String,
        override val rate: Int,
        override val minimumRequiredReasons: Int,
        override val maximumRequiredReasons: Int,
        override val showCommentBox: Boolean
    ) : FeedbackItem(
        text = text,
        rate = rate,
        minimumRequiredReasons = minimumRequiredReasons,
        maximumRequiredReasons = maximumRequiredReasons,
        showCommentBox = showCommentBox
    )
}
