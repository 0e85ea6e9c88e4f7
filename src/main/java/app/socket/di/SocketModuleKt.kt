/*
 * Registers the socket layer's Koin bindings: one shared SocketMicroService that also serves as
 * the SocketEventSource, singletons for channel messaging, connection status and the socket URL,
 * and factories for agents and JSON parsing.
 */
package app.socket.di

import app.locale.preference.nonNullStringPref
import app.socket.api.ChannelEventSource
import app.socket.api.JsonParamParser
import app.socket.api.SocketAgentFactory
import app.socket.api.SocketEventSource
import app.socket.api.SocketStatusProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import taxi.tapsi.socket.core.SocketUrl

fun socketModule(): Module = module {
    single {
        SocketMicroService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Reuses the SocketMicroService singleton, so both types resolve to one instance.
    single<SocketEventSource> { get<SocketMicroService>() }
    single<ChannelEventSource> { CoroutineSocketMessaging(get()) }
    // A new SocketAgentFactoryImpl is built on every lookup.
    factory<SocketAgentFactory> { SocketAgentFactoryImpl(get(), get()) }
    single<SocketStatusProvider> { GetSocketConnectionStatusImp(get(), get(), get(), get()) }
    factory<JsonParamParser> { GsonJsonParamParser(get()) }
    single {
        val serverAddress by nonNullStringPref("CONFIGURABLE_SERVER_ADDRESS", "https://server.example/api/")
        // The socket server uses the configured API host without its /api path.
        SocketUrl(serverAddress.replace(Regex("(?<!/)/api"), ""))
    }
}
