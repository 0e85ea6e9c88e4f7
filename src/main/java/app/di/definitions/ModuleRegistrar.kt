package app.di.definitions

import kotlin.jvm.functions.Function1
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Adds one view-model definition to the given module. It returns Unit so it can be passed as a
 * module-declaration block.
 */
object ModuleRegistrar : Function1<Module, Unit> {
    // Registers LoggedInViewModel as a view-model factory in the module's root scope
    override fun invoke(module: Module) {
        // A viewModel definition is a factory: a new LoggedInViewModel per request, resolving
        // only under LoggedInViewModel, unqualified.
        module.viewModel { SessionDefinition(this, it) }
    }
}
