/*
 * Supplies a RecyclerView with a fixed list of five safety articles, built from string and
 * drawable resources when the adapter is constructed. Each row inflates item_article into an inner
 * ItemViewHolder, whose bound views receive fonts, title, body and a Glide-loaded image. A tap on
 * a row hands the article at that row's current position to the ArticleClickListener given to the
 * constructor. Because the holder is an inner class, it reads the adapter's context and article
 * list directly.
 */
package taxi.tap30.passenger.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.visible
import app.referral.ui.ButterKnifeViewHolder
import app.util.mediumFont
import app.util.regularFont
import butterknife.BindView
import com.bumptech.glide.Glide
import taxi.tap30.passenger.domain.entity.Article
import taxi.tap30.passenger.domain.entity.ArticlePageMoreInfo
import taxi.tap30.passenger.play.R

class ArticlesAdapter(val context: Context, val onClickListener: ArticleClickListener) :
    RecyclerView.Adapter<ArticlesAdapter.ItemViewHolder>() {

    /**
     * This order sets row order: position 0 is the safety tips article and position 4 the route
     * deviation one, which differs from the order the factory methods are declared in. The list is
     * built once during construction and is never reassigned here, so there are five rows.
     */
    private var articles: List<Article>? = listOf(
        createSafetyTipsArticle(),
        createDriverVerificationArticle(),
        createEmergencyCallArticle(),
        createShareRideArticle(),
        createRouteDeviationArticle()
    )

    /**
     * Declared inner so that click handling and binding can use the enclosing adapter's articles
     * and context.
     */
    inner class ItemViewHolder(itemView: View, listener: ArticleClickListener) :
        ButterKnifeViewHolder(itemView) {
        @BindView(R.id.textview_safetyarticle_title)
        lateinit var titleTextView: TextView

        @BindView(R.id.textview_safetyarticle_content)
        lateinit var contentTextView: TextView

        @BindView(R.id.imageview_safetyarticle_image)
        lateinit var imageView: ImageView

        init {
            itemView.setSafeOnClickListener {
                // adapterPosition is read when the tap happens, so the article passed on is the
                // one the recycled holder currently shows, not the one it was first created for.
                listener.onClick(articles?.get(adapterPosition))
            }
        }

        fun bindView(article: Article?) {
            // Fonts are applied on every bind, before the null check, so they are set even when no
            // article is given.
            titleTextView.mediumFont(context)
            contentTextView.regularFont(context)
            article?.let {
                titleTextView.text = article.title
                contentTextView.text = article.body
                Glide.with(imageView.context)
                    .load(article.imageResource)
                    .into(imageView)
                // The image is revealed only after a non-null article has been bound.
                imageView.visible()
            }
        }
    }

    /**
     * A null list gives zero rows instead of failing.
     */
    override fun getItemCount(): Int = articles?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindView(articles?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_article,
                parent,
                false
            ), onClickListener
        )

    interface ArticleClickListener {
        fun onClick(article: Article?)
    }

    private fun createSafetyTipsArticle(): Article {
        // getText returns a CharSequence, so any styling in the string resource is kept in the
        // article's title and content.
        val title = context.resources.getText(R.string.safety_article_tips_title)
        val content = context.resources.getText(R.string.safety_article_tips_content)!!
        return Article(title, content, R.drawable.bg_safety_tips)
    }

    private fun createEmergencyCallArticle(): Article {
        val title = context.resources.getText(R.string.safety_article_emergency_call_title)
        val content = context.resources.getText(R.string.safety_article_emergency_call_content)!!
        return Article(title, content, R.drawable.bg_sos)
    }

    private fun createDriverVerificationArticle(): Article {
        val title = context.resources.getText(R.string.safety_article_driver_verification_title)
        val content = context.resources.getText(R.string.safety_article_driver_verification_content)!!
        return Article(title, content, R.drawable.bg_driver_verification)
    }

    private fun createRouteDeviationArticle(): Article {
        val title = context.resources.getText(R.string.deeviation_articale_title)
        val content = context.resources.getText(R.string.deeviation_articale_content)
        return Article(title, content, R.drawable.bg_route_deviation)
    }

    /**
     * Of the five articles, only this one carries a more-info entry: the SHARE_RIDE_REMINDER type
     * plus its reminder text, passed by name.
     */
    private fun createShareRideArticle(): Article {
        val title = context.resources.getText(R.string.shareride_article_tips_title)
        val content = context.resources.getText(R.string.shareride_article_tips_content)
        val moreInfo = ArticlePageMoreInfo.SHARE_RIDE_REMINDER
        val moreInfoText =
            context.resources.getString(R.string.pick_friends_for_share_ride_reminders)
        return Article(title, content, R.drawable.bg_share_ride, articlePageMoreInfo = moreInfo, articlePageMoreInfoDescription = moreInfoText)
    }
}
