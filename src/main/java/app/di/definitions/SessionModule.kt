package app.di.definitions

import org.koin.dsl.module

val SessionModule = module {
    // Registered as single, so every injection shares one TorvaVexNavigator.
    single { SessionHolderFactory(this, it) }
}
