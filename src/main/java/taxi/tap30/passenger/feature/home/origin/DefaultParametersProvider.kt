/*
 * Supplies a fixed Koin parameter list of null, the origin station role and true, which the
 * receiving definition reads by position.
 */
package taxi.tap30.passenger.feature.home.origin

import app.carpool.poi.StationRole
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

internal object DefaultParametersProvider : ParametersDefinition {
    override fun invoke() = parametersOf(null, StationRole.ORIGIN, true)
}
