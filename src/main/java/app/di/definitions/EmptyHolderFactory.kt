package app.di.definitions

import app.ui.resultstore.ResultViewModel
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Returns a new ResultViewModel on every call, with no dependencies and parameters ignored.
 */
object EmptyHolderFactory : Function2<Scope, DefinitionParameters, ResultViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ResultViewModel =

        ResultViewModel()

}
