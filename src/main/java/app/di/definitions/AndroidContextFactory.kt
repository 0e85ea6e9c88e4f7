/*
 * Supplies a RideChatIntentFactory wherever a ChatIntentFactory is requested, built on the Android
 * context registered with Koin. Resolution fails if Koin was started without one.
 */
package app.di.definitions

import app.chat.di.ChatIntentFactory
import app.deeplink.RideChatIntentFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextFactory : Function2<Scope, ParametersHolder, ChatIntentFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatIntentFactory =

        RideChatIntentFactory(scope.androidContext())

}
