/*
 * Extension helpers that read the battery charge as a fraction, open a URL or an SMS number
 * through a view intent while logging any launch failure, and give a view a rounded solid-color
 * background.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.BatteryManager
import android.view.View

fun Context.getBatteryLevel(): Float {
    // Capacity is a percentage, so dividing by 100 gives a fraction, e.g. 85 becomes 0.85.
    return (getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat() / 100f
}

/**
 * With the default threshold of 0.2, a charge of exactly 20% passes.
 */
fun Context.ensureBattery(battery: Float = 0.2f) = getBatteryLevel() >= battery

/**
 * safely open url
 */
fun Context.openUrl(data: String) {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            this.data = Uri.parse(data)
            // The new-task flag lets this start from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }.onFailure { it.printStackTrace() }
}


fun Context.openMessagingApp(number: String) {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }.onFailure { it.printStackTrace() }
}

fun View.setRadius(color: Int, radius: Float) {
    val drawableBg = GradientDrawable()
    drawableBg.cornerRadius = radius
    drawableBg.setColor(color)
    background = drawableBg
}
