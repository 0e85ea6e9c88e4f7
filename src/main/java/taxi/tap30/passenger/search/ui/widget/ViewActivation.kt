package taxi.tap30.passenger.search.ui.widget

import android.view.View

/** Marks the view active; its drawable state picks the active look. */
fun View.activate() { isActivated = true }

fun View.inActivate() { isActivated = false }
