/*
 * Builds the navigation directions for screens after a ride. Rating a ride and the safety share
 * dialog copy their constructor values into a new Bundle on each getArguments call. App-store
 * rating carries only an action ID.
 */
package app.carpool.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RideActions {
	data class ActionRateRide(val rate: Int, val rideId: String) : NavDirections {
		override fun getActionId(): Int = R.id.action_rate_ride
		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putInt("rate", this.rate)
			result.putString("rideId", this.rideId)
			return result
		}
	}
	data class ActionSafetyWithShareDialog(val fromWhere: String?) : NavDirections {
		override fun getActionId(): Int = R.id.action_safety_with_share_dialog
		override fun getArguments(): Bundle {
			val result = Bundle()
			// A null fromWhere is stored as a null entry, so the key is present even when no value
			// is given.
			result.putString("fromWhere", this.fromWhere)
			return result
		}
	}
	companion object {
		fun actionAppStoreRating(): NavDirections = ActionOnlyNavDirections(R.id.action_app_store_rating)
		fun actionRateRide(rate: Int, rideId: String): NavDirections = ActionRateRide(rate = rate,
				rideId = rideId)
		fun actionSafetyWithShareDialog(fromWhere: String?): NavDirections =
				ActionSafetyWithShareDialog(fromWhere = fromWhere)
	}
}
