// Stand-in for androidx.navigation:navigation-fragment-ktx (Google Maven only): the one extension the app calls.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
