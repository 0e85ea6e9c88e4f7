/*
 * Builds a Koin view-model owner from the controller itself, scoping view models to it; the cast
 * throws unless the controller is a ViewModelStoreOwner.
 */
package taxi.tap30.passenger.ui.controller

import androidx.lifecycle.ViewModelStoreOwner
import com.bluelinelabs.conductor.Controller
import kotlin.jvm.functions.Function0

class NewsOwnerProvider(private val fragment: Controller): Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    override fun invoke() = org.koin.androidx.viewmodel.ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
