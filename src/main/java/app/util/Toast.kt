/*
 * Shows the receiver string as a toast, then runs an optional callback after a fixed delay: 4500
 * ms for the long toast and 3000 ms for the short one.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.core.os.postDelayed

fun String.makeLongToast(
    context: Context,
    block: () -> Unit = {}
) {
    Toast.makeText(context, this, Toast.LENGTH_LONG).show()
    // Handler() binds to the calling thread's Looper, so these functions must be called from a
    // thread that has one, such as the main thread.
    Handler().postDelayed(4500) { block() }
}

fun String.makeShortToast(
    context: Context,
    block: () -> Unit = {}
) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
    Handler().postDelayed(3000) { block() }
}
