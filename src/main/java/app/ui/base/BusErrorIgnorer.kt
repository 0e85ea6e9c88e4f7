/*
 * Rx error consumer that discards every throwable without action.
 */
package app.ui.base

import io.reactivex.functions.Consumer

object BusErrorIgnorer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {}
}
