/*
 * Runs the action on every scroll change while view.bottom minus view.height minus scrollY is
 * below threshold, e.g. 1000-(800+150)=50 < 64, so it can fire repeatedly.
 */
package app.util

import androidx.core.widget.NestedScrollView

class ScrollThresholdListener(
private val view:
NestedScrollView,
private val threshold:
Int,
private val action:
() ->
Unit) :
NestedScrollView.OnScrollChangeListener {
	
	override fun onScrollChange(
		v:
		NestedScrollView,
		scrollX:
		Int,
		scrollY:
		Int,
		oldScrollX:
		Int,
		oldScrollY:
		Int
	) {
		
		if(
			(view.bottom -
					(view.height +
							scrollY)) <
			threshold
		) action()
	}
}
