/*
 * Each call returns the controller's hosting activity, cast to ViewModelStoreOwner.
 */
package taxi.tap30.passenger.ui.controller

import androidx.lifecycle.ViewModelStoreOwner
import com.bluelinelabs.conductor.Controller

class ActivityStoreOwnerProvider(private val controller: Controller) : () -> ViewModelStoreOwner {
    override fun invoke() = controller.activity as ViewModelStoreOwner
}
