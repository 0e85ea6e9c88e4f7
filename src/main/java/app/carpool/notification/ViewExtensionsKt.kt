/*
 * Adds a click setter that wraps the given listener in SafeClickListener.
 */
@file:JvmName("ViewExtensionsKt")

package app.carpool.notification

import android.view.View

fun View.setSafeOnClickListener(listener: ((View) -> Unit)?) {
    setOnClickListener(SafeClickListener(listener))
}
