// Stand-in for androidx.navigation:navigation-fragment-ktx (Google Maven only): a fragment's NavArgs read from its arguments.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs

inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = lazy(LazyThreadSafetyMode.NONE) {
    Args::class.java.getMethod("fromBundle", Bundle::class.java)
        .invoke(null, arguments ?: throw IllegalStateException("Fragment $this has null arguments")) as Args
}
