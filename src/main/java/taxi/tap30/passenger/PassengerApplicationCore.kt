/*
 * An abstract Application that subclasses must give an injector. Its static helpers fetch that
 * injector from any Context and report background state.
 */
package taxi.tap30.passenger

import android.app.Application
import android.content.Context
import app.arch.component.ComponentProvider
import app.di.component.ApplicationInjector

abstract class PassengerApplicationCore : Application(),
    ComponentProvider,
    Application.ActivityLifecycleCallbacks {

    /**
     * The application component that used for injection.
     */
    abstract override fun <T : PassengerApplicationCore> provideComponent(): ApplicationInjector<T>

    companion object {

        // Nothing in this class changes it. isInBackground treats zero or any negative value as
        // background.
        var activityCount = 0

        fun getComponent(context: Context): ApplicationInjector<PassengerApplicationCore> {
            return (context.applicationContext as PassengerApplicationCore).provideComponent()
        }

        fun isInBackground(): Boolean {
            return activityCount <= 0
        }
    }
}
