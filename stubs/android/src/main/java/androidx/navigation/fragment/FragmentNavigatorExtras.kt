// Stand-in for androidx.navigation:navigation-fragment-ktx (Google Maven only): shared-element extras for a fragment navigation.
@file:JvmName("FragmentNavigatorExtrasKt")
package androidx.navigation.fragment

import android.view.View

fun FragmentNavigatorExtras(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras =
    FragmentNavigator.Extras.Builder().apply { sharedElements.forEach { (view, name) -> addSharedElement(view, name) } }.build()
