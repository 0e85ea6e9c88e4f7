/*
 * Displays one article passed in the fragment arguments: its title in the toolbar, its body and
 * image, and optionally a more button. The button ends up with at most one action. An external
 * link is set if the article has a URL, and it is replaced by a safety navigation if the article's
 * more-info kind is share-ride reminder. The navigation target depends on the safety version read
 * from SafetyViewModel at click time. The click listener is kept in a field and cleared in
 * dispose.
 */
package taxi.tap30.passenger.ui.controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.resource.ids.SafetyViewModel
import app.arch.component.ScopedComponentProvider
import app.di.builders.ArticleDetailsScopeBuilder
import app.di.components.feature.ArticleDetailsComponent
import butterknife.BindView
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.passenger.domain.entity.Article
import taxi.tap30.passenger.domain.entity.ArticlePageMoreInfo
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseComponentFragment

@ContainerOptions(CacheImplementation.NO_CACHE)
class ArticleDetailsScreen : BaseComponentFragment<ArticleDetailsComponent>(R.layout.controller_article_details) {

    /**
     * Kept so dispose can drop the fragment's reference to the lambda it wraps.
     */
    private var moreButtonClickListener: View.OnClickListener? = null

    @BindView(R.id.fancytoolbar_article_details)
    lateinit var toolbar: Toolbar

    @BindView(R.id.textview_articledetail_content)
    lateinit var contentTextView: TextView

    @BindView(R.id.imageview_articledetail_image)
    lateinit var imageView: ImageView

    @BindView(R.id.button_articledetail_more)
    lateinit var moreButton: SmartButton

    private val safetyViewModel: SafetyViewModel by viewModel()

    /**
     * Replaces any listener set earlier, so a second call wins, and a null text keeps the button's
     * current label. The button is only made visible here, so an article with neither action
     * leaves it as the layout defines it.
     */
    private fun setMoreButtonAction(text: String?, action: () -> Unit) {
        moreButtonClickListener = View.OnClickListener { action() }
        moreButton.visibility = View.VISIBLE
        moreButton.enableMode(SmartButton.ButtonStyle.Primary)
        moreButton.setOnClickListener(moreButtonClickListener)
        text?.let {
            moreButton.text = it
        }
    }

    private fun setupToolbar() {
        // Requires ARG_ARTICLE to hold a serialized Article. A missing bundle or a value of
        // another type throws here, before anything is bound.
        toolbar.title = (requireArguments().getSerializable(ARG_ARTICLE) as Article).title.toString()
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindArticle()
    }

    private fun bindArticle() {
        safetyViewModel.observe(this) {

        }
        val article = requireArguments().getSerializable(ARG_ARTICLE) as Article
        contentTextView.text = article.body
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(article.imageResource)

        // Example: an article with both a URL and SHARE_RIDE_REMINDER first gets the link action.
        // The block below then overwrites it with the safety navigation and uses the article's
        // description as the button text.
        article.moreInfoUrl?.let { url ->
            setMoreButtonAction(null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
            }
        }
        article.articlePageMoreInfo?.let { action: ArticlePageMoreInfo ->
            when (action) {
                ArticlePageMoreInfo.SHARE_RIDE_REMINDER -> {
                    setMoreButtonAction(article.articlePageMoreInfoDescription) {
                        // The version is read when the button is clicked, not when it is bound. A
                        // null or other value makes the click do nothing.
                        when (safetyViewModel.safetyVersion.value) {
                            SafetyViewModel.SafetyVersion.V1 -> findNavController().navigate(R.id.action_article_detail_to_share_ride_list)
                            SafetyViewModel.SafetyVersion.V2 -> findNavController().navigate(R.id.action_article_detail_to_safety_setting)
                            else -> Unit
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun injectDependencies(component: ArticleDetailsComponent) {
        component.injectTo(this)
    }

    override fun getComponentBuilder(): ScopedComponentProvider<ArticleDetailsComponent, *> =
        ArticleDetailsScopeBuilder(requireContext())

    /**
     * Drops the stored listener reference after the base class's own cleanup.
     */
    override fun dispose() {
        super.dispose()
        moreButtonClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Key under which callers must put the Serializable Article that both setupToolbar and
         * bindArticle read.
         */
        const val ARG_ARTICLE = "ARG_ARTICLE"
    }
}
