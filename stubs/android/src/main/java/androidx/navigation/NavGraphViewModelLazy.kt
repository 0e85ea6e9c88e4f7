// Stand-in for androidx.navigation:navigation-fragment-ktx (Google Maven only): view models scoped to a nav graph's back stack entry.
package androidx.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(
    navGraphId: Int,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val entry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(VM::class, { entry.viewModelStore }, factoryProducer ?: { entry.defaultViewModelProviderFactory })
}
