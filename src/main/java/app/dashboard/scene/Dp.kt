/*
 * Lets any Number call dp with a Context, forwarding both to DimensionsKt.dp.
 */
package app.dashboard.scene

import android.content.Context

fun <T : Number> T.dp(context: Context): Float = DimensionsKt.dp(this, context)
