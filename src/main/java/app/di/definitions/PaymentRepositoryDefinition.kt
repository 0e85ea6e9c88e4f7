/*
 * Each invoke call builds a new FullPageAnnouncementViewModel, passing its single dependency
 * resolved from the Koin scope by the constructor's parameter type.
 */
package app.di.definitions

import app.resource.ids.FullPageAnnouncementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentRepositoryDefinition :
        Function2<Scope, ParametersHolder, FullPageAnnouncementViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FullPageAnnouncementViewModel {
        return FullPageAnnouncementViewModel(scope.get())
    }
}
