/*
 * Binds the ErrorParser interface to AndroidErrorParser, whose single constructor argument is
 * fetched from the Koin scope by type; call parameters are unused.
 */
package app.di.definitions

import app.errors.ErrorParser
import app.error.AndroidErrorParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationProviderDefinition : Function2<Scope, ParametersHolder, ErrorParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorParser {
        return AndroidErrorParser(scope.get())
    }
}
