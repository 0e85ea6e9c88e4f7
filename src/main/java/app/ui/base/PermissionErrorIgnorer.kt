/*
 * Rx error consumer that silently discards permission-request errors.
 */
package app.ui.base

import io.reactivex.functions.Consumer

object PermissionErrorIgnorer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {}
}
