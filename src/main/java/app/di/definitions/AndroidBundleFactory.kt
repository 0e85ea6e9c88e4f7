/*
 * Builds a MyLocationController from the application context and three values the caller must pass
 * at injection, in a fixed order: the view model, then the location callback, then the GPS-off
 * callback.
 */
package app.di.definitions

import app.map.mylocation.MyLocationComponentViewModel
import app.map.mylocation.MyLocationController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidBundleFactory : Function2<Scope, ParametersHolder, MyLocationController> {
    /**
     * elementAt checks only the raw Function2 class, so any two-argument function fits index 1. A
     * missing index throws, as does a Koin start without an Android context.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MyLocationController =

        MyLocationController(
                context = scope.androidApplication(),
                viewModel = params.elementAt(0, MyLocationComponentViewModel::class),
                onLocationReceived = params.elementAt(1, Function2::class),
                onGpsTurnedOff = params.elementAt(2, Function0::class)
        )

}
