/*
 * Creates a ResultViewModel with no arguments on each call. Neither the scope nor the parameters
 * are read.
 */
package app.di.definitions

import app.ui.resultstore.ResultViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyHolderFactory : Function2<Scope, ParametersHolder, ResultViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResultViewModel =

        ResultViewModel()

}
