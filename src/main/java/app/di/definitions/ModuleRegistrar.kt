package app.di.definitions

import app.resource.ids.LoggedInViewModel
import kotlin.jvm.functions.Function1
import q.d.b.b.d.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import q.d.c.i.addDefinition

/**
 * Adds one view-model definition to the given module. It returns Unit so it can be passed as a
 * module-declaration block.
 */
object ModuleRegistrar : Function1<Module, Unit> {
    // Registers LoggedInViewModel as a view-model factory in the module's root scope
    override fun invoke(module: Module) {
        // Kind.Factory yields a new LoggedInViewModel per request. An empty secondaryTypes list
        // means it resolves only under LoggedInViewModel, and the null qualifier makes it the
        // unqualified binding.
        BeanDefinition(
                secondaryTypes = emptyList(),
                options = module.makeOptions(false),
                definition = SessionDefinition,
                kind = Kind.Factory,
                scopeQualifier = module.rootScope,
                primaryType = LoggedInViewModel::class,
                qualifier = null
        ).also { module.definitions.addDefinition(it) }.also { it.setIsViewModel() }
    }
}
