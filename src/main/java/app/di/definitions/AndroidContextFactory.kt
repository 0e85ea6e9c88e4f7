package app.di.definitions

import app.chat.di.ChatIntentFactory
import app.deeplink.RideChatIntentFactory
import kotlin.jvm.functions.Function2
import q.d.a.b.b.androidContext
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Passes the scope's Android context straight into RideChatIntentFactory, exposed as
 * ChatIntentFactory.
 */
object AndroidContextFactory : Function2<Scope, DefinitionParameters, ChatIntentFactory> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChatIntentFactory =

        RideChatIntentFactory(scope.androidContext())

}
