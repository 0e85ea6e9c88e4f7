/*
 * Shows a list of articles under a toolbar and opens a details screen when an article is tapped.
 * Injected fields come from an ArticleComponent that ArticleComponentBuilder creates and
 * injectDependencies applies. MvpDelegate links this view to ArticlePresenter over the
 * controller's lifecycle: it is initialized when the view is created, attaches the view on attach,
 * detaches it on detach, and is destroyed on destroy. The toolbar and the adapter are set up in
 * onViewCreated, after the bound views exist.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import base.InjectionController
import base.pushController
import butterknife.BindView
import di.ArticleComponent
import extensions.setUpAsLinear
import h3.d
import injection.ArticleComponentBuilder
import javax.inject.Inject
import mvp.MvpDelegate
import presenter.ArticlePresenter
import taxi.tap30.passenger.domain.entity.Article
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.ArticlesAdapter

class ArticleController : InjectionController<ArticleComponent>(), ArticlePresenter.ArticleView {

    @BindView(R.id.fancytoolbar_article)
    lateinit var toolbar: Toolbar

    @BindView(R.id.recyclerview_article_list)
    lateinit var articleRecyclerView: RecyclerView

    private lateinit var adapter: ArticlesAdapter

    @Inject
    lateinit var presenter: ArticlePresenter

    private val mvpDelegate = MvpDelegate<ArticleComponent, ArticlePresenter, ArticlePresenter.ArticleView>()
    private var presenterFactory: dd.a<ArticlePresenter>? = null

    override fun getLayoutId() = R.layout.controller_article

    override fun getComponentBuilder(): ArticleComponentBuilder = ArticleComponentBuilder(applicationContext!!)

    private fun setUpToolbar() {
        // Toolbar navigation pops this controller off its router.
        toolbar.setNavigationOnClickListener { router.popController(this) }
    }

    private fun setUpAdapter() {
        // The adapter is a lateinit field and is created only here, so reading it before
        // onViewCreated would throw.
        adapter = ArticlesAdapter(applicationContext!!, articleClickListener)
        articleRecyclerView.setUpAsLinear(adapter = adapter)
    }

    override fun injectDependencies(component: ArticleComponent) {
        component.injectTo(this)
    }

    /**
     * A tapped article is passed as a Serializable under ARG_ARTICLE to a new
     * ArticleDetailsController. A null article is ignored.
     */
    private val articleClickListener = object : ArticlesAdapter.OnArticleClickListener {
        override fun onClick(article: Article?) {
            article?.let {
                val articleBundle = Bundle().apply { putSerializable("ARG_ARTICLE", it) }
                pushController(
                    ArticleDetailsController(articleBundle),
                    d(false),
                    d(false)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View? =
        super.onCreateView(
            inflater,
            container
        ).apply { mvpDelegate.initialize(this@ArticleController, presenterFactory) }

    override fun onDestroy() {
        // The delegate is torn down before super.onDestroy. On attach, it runs after super.
        mvpDelegate.destroy(this)
        super.onDestroy()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mvpDelegate.attachView(this)
    }

    override fun onDetach(view: View) {
        // The view is detached from the presenter before super.onDetach, the reverse of onAttach.
        mvpDelegate.detachView()
        super.onDetach(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setUpToolbar()
        setUpAdapter()
    }
}
