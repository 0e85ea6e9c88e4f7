package app.di.carpool

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Developer settings module; declares no definitions.
 */
fun developerSettingsModule(): Module {
    // Each call builds a new empty Module, so calls share no instance.
    return module {
    }
}
