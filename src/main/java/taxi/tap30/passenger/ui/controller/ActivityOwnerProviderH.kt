/*
 * Builds a Koin view-model owner from the controller's host activity, scoping view models to that
 * activity.
 */
package taxi.tap30.passenger.ui.controller

import androidx.lifecycle.ViewModelStoreOwner
import com.bluelinelabs.conductor.Controller
import kotlin.jvm.functions.Function0

class ActivityOwnerProviderH(private val fragment: Controller): Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    /**
     * The cast throws if the activity is null or not a ViewModelStoreOwner.
     */
    override fun invoke() = org.koin.androidx.viewmodel.ViewModelOwner.from(fragment.activity as ViewModelStoreOwner, null)
}
