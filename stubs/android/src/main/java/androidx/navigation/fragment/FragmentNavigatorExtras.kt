// Stand-in for androidx.navigation:navigation-fragment-ktx's FragmentNavigatorExtras (Google Maven only).
package androidx.navigation.fragment

import android.view.View

fun FragmentNavigatorExtras(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras =
    FragmentNavigator.Extras.Builder().apply { sharedElements.forEach { (view, name) -> addSharedElement(view, name) } }.build()
