/*
 * Pairs an item class with a layout resource, a handler binding a row view to an item and its
 * position, and a recycle callback that defaults to doing nothing.
 */
package app.list

import android.view.View
import kotlin.reflect.KClass

data class AdapterItemLayout<T : Any>(val clazz: KClass<T>,
                                      val layout: Int,
                                      val onRecycled: View.(T) -> Unit = {},
                                      val handler: View.(T, Int) -> Unit) {
    companion object {

        /**
         * Called like the constructor, so a handler taking only the item still builds a full
         * layout.
         */
        inline operator fun <T : Any> invoke(clazz: KClass<T>,
                                             layout: Int,
                                             noinline onRecycled: View.(T) -> Unit = {},
                                             crossinline handler: View.(T) -> Unit): AdapterItemLayout<T> {
            // Adapts a handler that ignores the item position
            return AdapterItemLayout(clazz, layout, onRecycled, { data: T, _ -> handler(data) })
        }

    }
}
