package app.announcement

import android.content.Context
import app.arch.component.ScopedComponentProvider
import app.di.builders.RootScopeBuilder
import app.di.component.RootComponent
import app.navigation.screen.Screen
import javax.inject.Provider
import taxi.tap30.passenger.ui.controller.AnnouncementController

/** Gives the announcement screen its presenter. */
fun interface AnnouncementComponent {
    fun inject(controller: AnnouncementController)
}

/** The announcement screen's scope, under the root scope. */
class AnnouncementComponentBuilder(context: Context) : ScopedComponentProvider<AnnouncementComponent, RootComponent>(context) {
    override fun parentScope() = Screen.ROOT
    override fun scope() = Screen.ANNOUNCEMENT
    override fun getParentComponentBuilder(): ScopedComponentProvider<RootComponent, *> = RootScopeBuilder(getContext())
    override fun createComponent(parentComponent: RootComponent) = AnnouncementComponent { it.presenter = AnnouncementPresenter() }
}

/** Hands the presenter (from the provider when given, else the injected one) each view the controller attaches. */
class PresenterDelegate {
    private var presenter: AnnouncementPresenter? = null

    fun initialize(controller: AnnouncementController, provider: Provider<AnnouncementPresenter>?) {
        presenter = provider?.get()?.also { controller.presenter = it } ?: controller.presenter
    }

    fun attachView(view: AnnouncementPresenter.AnnouncementView) { presenter?.attachView(view) }

    fun detachView() { presenter?.detachView() }

    @Suppress("UNUSED_PARAMETER")
    fun destroy(controller: AnnouncementController) { presenter = null }
}
