package taxi.tap30.passenger.ui.controller

import androidx.lifecycle.ViewModelStoreOwner
import com.bluelinelabs.conductor.Controller
import kotlin.jvm.functions.Function0

class ActivityOwnerProviderB(private val fragment: Controller): Function0<q.d.b.b.a> {
    /**
     * Throws if the fragment has no activity or it isn't a ViewModelStoreOwner.
     */
    override fun invoke() = q.d.b.b.a.from(fragment.activity as ViewModelStoreOwner, null)
}
