/*
 * Extension helpers for Conductor Controllers and Routers. Fragment lookups go through the host
 * activity's support fragment manager. Other helpers launch view and dial intents, or build router
 * transactions that use one change handler for both push and pop, defaulting to a fade.
 */
@file:JvmName("NavigationKt")
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

fun Controller.findFragmentById(@IdRes id: Int): Fragment? {
    // The cast throws if the controller has no activity or its host is not an AppCompatActivity.
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentById(id)
}

fun Controller.findFragmentByTag(tag: String): Fragment? {
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)
}

fun Controller.openUrl(url: String) {
    @Suppress("TooGenericExceptionCaught")
    try {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
}

fun Controller.makePhoneCall(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

fun Router.pushController(
    controller: Controller,
    changeHandler: ControllerChangeHandler = FadeChangeHandler(false),
    tag: String? = null
) {
    val transaction = RouterTransaction
        .with(controller)
        .pushChangeHandler(changeHandler)
        .popChangeHandler(changeHandler)
    // Without a tag, the transaction is pushed untagged.
    if (tag != null)
        transaction.tag(tag)
    pushController(transaction)
}

fun Router.setRoot(
    controller: Controller,
    changeHandler: ControllerChangeHandler = FadeChangeHandler(false),
    tag: String? = null
) {
    val transaction = RouterTransaction
        .with(controller)
        .pushChangeHandler(changeHandler)
        .popChangeHandler(changeHandler)
    if (tag != null)
        transaction.tag(tag)
    // Builds the same transaction as pushController but makes it the new root.
    setRoot(transaction)
}
