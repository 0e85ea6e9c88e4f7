/*
 * A NotificationViewModel AppState2 callback that discards every value passed in.
 */
package taxi.tap30.passenger.feature.home.origin

import app.menu.NotificationViewModel

object NoOpResultConsumer : (NotificationViewModel.AppState2) -> Unit {
    override fun invoke(it: NotificationViewModel.AppState2) {}
}
