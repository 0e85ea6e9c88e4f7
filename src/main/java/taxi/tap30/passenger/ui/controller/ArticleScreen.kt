/*
 * Shows a list of articles and opens the detail screen for the tapped one. After the base fragment
 * handles the new view, onViewCreated sets the toolbar back button to press back on the activity
 * and builds an ArticlesAdapter around articleClickListener. The listener navigates to the detail
 * destination with the article as a serializable argument. Dependencies come from an
 * ArticleComponent made by ArticleScopeBuilder and injected through injectDependencies.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import app.di.builders.ArticleScopeBuilder
import app.di.components.feature.ArticleComponent
import app.util.setUpAsLinear
import taxi.tap30.passenger.domain.entity.Article
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.ArticlesAdapter
import taxi.tap30.passenger.ui.base.BaseComponentFragment

@ContainerOptions(CacheImplementation.NO_CACHE)
class ArticleScreen : BaseComponentFragment<ArticleComponent>(R.layout.controller_article) {

    @BindView(R.id.recyclerview_article_list)
    lateinit var articleRecyclerView: RecyclerView


    @BindView(R.id.fancytoolbar_article)
    lateinit var toolbar: Toolbar


    lateinit var adapter: ArticlesAdapter

    /**
     * A null article is ignored. Otherwise the article goes under the key "ARG_ARTICLE", and the
     * detail screen must read that same key.
     */
    var articleClickListener: ArticlesAdapter.ArticleClickListener? =
        object : ArticlesAdapter.ArticleClickListener {
            override fun onClick(article: Article?) {
                if (article != null) {
                    findNavController().navigate(R.id.action_article_to_article_detail_screen,
                        Bundle().apply { putSerializable("ARG_ARTICLE", article) })
                }
            }

        }


    fun setupRecyclerView() {

        // A new adapter is built each time the view is created. Reading the lateinit adapter
        // before this runs throws.
        adapter =
            ArticlesAdapter(
                requireContext(),
                articleClickListener!!
            )

        articleRecyclerView.setUpAsLinear(adapter = adapter)

    }

    fun setupToolbar() {

        toolbar.setNavigationOnClickListener {
            pressBackOnActivity()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override val applyTopMargin: Boolean = false

    override fun getComponentBuilder(): ArticleScopeBuilder {
        // requireContext throws unless the fragment is attached, so the scope can only be built
        // while it is attached.
        return ArticleScopeBuilder(requireContext())
    }

    override fun injectDependencies(component: ArticleComponent) {

        component.injectTo(this)

    }

}
