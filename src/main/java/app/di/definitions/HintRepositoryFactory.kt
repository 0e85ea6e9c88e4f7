package app.di.definitions

import app.home.viewmodel.HintViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HintRepositoryFactory : ((Scope, DefinitionParameters) -> HintViewModel) {
    /**
     * Both arguments are resolved by type, so each type needs a definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HintViewModel = HintViewModel(
        scope.get(),
        scope.get()
    )
}
