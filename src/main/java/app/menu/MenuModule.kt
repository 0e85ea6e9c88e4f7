/*
 * Koin wiring for the drawer menu: the notification API, remote source and store are singletons,
 * the two use cases are built fresh on each request, and the view model goes through Koin's
 * viewModel factory.
 */
package app.menu

import app.menu.aggregation.GetMenuItems
import app.menu.aggregation.GetMenuNotificationsUseCase
import app.menu.notifications.MenuNotificationsStore
import app.menu.notifications.MenuNotificationsStoreImpl
import app.menu.notifications.source.MenuNotificationsSource
import app.menu.notifications.source.RemoteMenuRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

/** The drawer menu: its items, its notification badges and their source. */
val menuModule = module {
    single { get<Retrofit>().create(NotificationApi::class.java) }
    single<MenuNotificationsSource> { RemoteMenuRepository(get()) }
    // bind also registers this same store instance under app.menu.MenuNotificationsSource, the
    // flow-based interface, which differs from the imported source interface used above.
    single<MenuNotificationsStore> { MenuNotificationsStoreImpl() } bind app.menu.MenuNotificationsSource::class
    factory { GetMenuItems(get()) }
    factory { GetMenuNotificationsUseCase(get(), get(), get()) }
    viewModel { MenuViewModel(get(), get()) }
}
