package app.di.definitions

import app.feature.gps.LocationSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a LocationSettingsViewModel whose only constructor argument is resolved by type from the
 * scope.
 */
object ProfileViewModelFactory : ((Scope, DefinitionParameters) -> LocationSettingsViewModel) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationSettingsViewModel =
        LocationSettingsViewModel(
            scope.get()
        )
}
