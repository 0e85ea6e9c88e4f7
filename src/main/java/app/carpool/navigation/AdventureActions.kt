/*
 * Builds the navigation directions for the adventure flow. The opening, redeem and reward actions
 * carry only an action ID through ActionOnlyNavDirections. ActionOpenAdventureDetailsScreen also
 * packs one Adventure into a new Bundle under the key "adventure". A receiving screen must look up
 * that same key.
 */
package app.carpool.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.play.R

class AdventureActions {
	data class ActionOpenAdventureDetailsScreen(val adventure: Adventure) : NavDirections {
		override fun getActionId(): Int = R.id.action_open_adventure_details_screen
		override fun getArguments(): Bundle {
			val result = Bundle()
			// The check runs on the declared class rather than the instance, so the branch taken
			// is fixed for the type. Parcelable wins when Adventure implements both interfaces.
			if (Parcelable::class.java.isAssignableFrom(Adventure::class.java)) {
				result.putParcelable("adventure", this.adventure as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(Adventure::class.java)) {
				result.putSerializable("adventure", this.adventure as Serializable)
			} else {
				// This branch runs only when Adventure implements neither interface. The error
				// comes from getArguments, not from building the action.
				throw UnsupportedOperationException(Adventure::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	}
	companion object {
		fun actionOpenAdventureDetailsScreen(adventure: Adventure): NavDirections =
				ActionOpenAdventureDetailsScreen(adventure = adventure)
		fun actionOpenAdventureScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_open_adventure_screen)
		fun actionOpenRedeemScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_open_redeem_screen)
		fun actionOpenRewardScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_open_reward_screen)
	}
}
