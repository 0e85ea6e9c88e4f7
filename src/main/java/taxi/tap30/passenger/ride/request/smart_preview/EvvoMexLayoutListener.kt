/*
 * Configures a bottom sheet on the view's first layout change by pushing the screen's lock and
 * full-screen state and its sheet callbacks into the handler, then handing the handler back to the
 * screen.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import android.view.View
import bottomsheet.BottomSheetHandler

class EvvoMexLayoutListener(

  val screen: EvvoMexScreen,
  val handler: BottomSheetHandler
) : View.OnLayoutChangeListener {


  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // The listener removes itself first, so it runs only once and later layout passes never reset
    // the sheet.
    v.removeOnLayoutChangeListener(this)

    handler.apply {
      setLocked(screen.isSheetLocked())
      updateIsFullScreen(screen.isSheetFullScreen())
      setBottomSheetAnimation(
        OnSheetCollapsedAction(this@EvvoMexLayoutListener),
        OnSheetExpandedAction(this@EvvoMexLayoutListener),
        SheetSlideListener(this@EvvoMexLayoutListener),
        OnSheetHiddenAction(this@EvvoMexLayoutListener)
      )
    }

    screen.onBottomSheetReady(handler)
  }
}
