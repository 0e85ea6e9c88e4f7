package app.ui.controller

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.view.View

/**
 * Opens the SMS app on [uri] (an "smsto:" address list) with [body] filled in.
 */
fun Activity.sendMessage(uri: String, body: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(uri)).putExtra("sms_body", body))
}

fun View.getLocationOnScreen(): Point = IntArray(2).also { getLocationOnScreen(it) }.let { Point(it[0], it[1]) }
