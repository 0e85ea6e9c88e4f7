/*
 * Publishes the coroutine's reservation as the view model's current prebook value.
 */
package app.home.viewmodel

internal class PrebookShowBlock(
  private val coroutine: PrebookUpdateCoroutine
) : (() -> Unit) {
  override fun invoke() { coroutine.viewModel.prebookLiveData.value = coroutine.reservation }
}
