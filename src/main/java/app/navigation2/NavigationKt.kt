package app.navigation2

import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import g.f.a.d_2
import g.f.a.e_2
import g.f.a.h_2
import g.f.a.i_2

/**
 * Throws if activity is null or is not an AppCompatActivity.
 */
fun d_2.findFragmentById(@IdRes id: Int): Fragment? {
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentById(id)
}

fun d_2.findFragmentByTag(tag: String): Fragment? {
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)
}

fun d_2.openUrl(url: String) {
    // Any Throwable is caught, so a URL that no activity can open is only logged.
    @Suppress("TooGenericExceptionCaught")
    try {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
}

fun d_2.makePhoneCall(number: String) {
    // ACTION_DIAL only opens the dialer with the number filled in and places no call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

fun h_2.pushController(
    controller: d_2,
    changeHandler: e_2 = g.f.a.j.b(false),
    tag: String? = null
) {
    // The same handler is used for push and pop, so going back mirrors the forward change.
    val transaction = i_2
        .with(controller)
        .pushChangeHandler(changeHandler)
        .popChangeHandler(changeHandler)
    // The tag is set only when one is given.
    if (tag != null)
        transaction.tag(tag)
    pushController(transaction)
}

fun h_2.setRoot(
    controller: d_2,
    changeHandler: e_2 = g.f.a.j.b(false),
    tag: String? = null
) {
    val transaction = i_2
        .with(controller)
        .pushChangeHandler(changeHandler)
        .popChangeHandler(changeHandler)
    if (tag != null)
        transaction.tag(tag)
    setRoot(transaction)
}
