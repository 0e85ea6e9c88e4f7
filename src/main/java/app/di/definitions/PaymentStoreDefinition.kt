/*
 * Each invoke call builds a new HomePageAnnouncementViewModel, passing its one dependency looked
 * up in the Koin scope by the constructor's parameter type.
 */
package app.di.definitions

import app.resource.ids.HomePageAnnouncementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentStoreDefinition :
        Function2<Scope, ParametersHolder, HomePageAnnouncementViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomePageAnnouncementViewModel {
        return HomePageAnnouncementViewModel(scope.get())
    }
}
