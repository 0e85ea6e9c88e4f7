/*
 * Clears the shown prebook by setting the view model's prebook value to null.
 */
package app.home.viewmodel

internal class PrebookClearBlock(
  private val coroutine: PrebookUpdateCoroutine
) : (() -> Unit) {
  override fun invoke() {
    coroutine.viewModel.prebookLiveData.value = null
  }
}
