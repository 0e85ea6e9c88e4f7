/*
 * Builds the navigation actions that leave the splash destination. Companion factories return
 * NavDirections: either action-only ones holding just a resource ID, or data classes that carry
 * arguments. Navigation reads getActionId for the target action and getArguments for the Bundle,
 * which each data class fills fresh on every call from its properties.
 */
package app.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.ForceUpdateInfo
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo

/**
 * The private constructor keeps the outer class from being instantiated, so callers use the nested
 * classes or the companion factories.
 */
class SplashDirections private constructor() {
  data class SplashToOptionalUpdate(
    val optionalUpdate: OptionalUpdateInfo
  ) : NavDirections {
    override fun getActionId(): Int =
      ResourceIds.action_splash_to_optional_update

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The reflective check runs against the declared type, so every instance takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable under the key "optionalUpdate".
        if (Parcelable::class.java.isAssignableFrom(OptionalUpdateInfo::class.java)) {
          result.putParcelable("optionalUpdate", this.optionalUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OptionalUpdateInfo::class.java)) {
          result.putSerializable("optionalUpdate", this.optionalUpdate as Serializable)
        } else {
          // Reached only if OptionalUpdateInfo implements neither interface, so the failure comes
          // when the arguments are built, not at compile time.
          throw UnsupportedOperationException(OptionalUpdateInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class SplashToTac(
    val url: String,
    val text: String,
    val version: Int
  ) : NavDirections {
    override fun getActionId(): Int =
      ResourceIds.action_splash_to_tac

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Each value goes under a key matching its property name, and reading with any other key
        // finds nothing.
        result.putString("url", this.url)
        result.putString("text", this.text)
        result.putInt("version", this.version)
        return result
      }
  }

  data class SplashToForceUpdate(
    val forceUpdate: ForceUpdateInfo
  ) : NavDirections {
    override fun getActionId(): Int =
      ResourceIds.action_splash_to_force_update

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as for the optional update, stored under the key
        // "forceUpdate".
        if (Parcelable::class.java.isAssignableFrom(ForceUpdateInfo::class.java)) {
          result.putParcelable("forceUpdate", this.forceUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceUpdateInfo::class.java)) {
          result.putSerializable("forceUpdate", this.forceUpdate as Serializable)
        } else {
          throw UnsupportedOperationException(ForceUpdateInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Action-only directions supply an empty argument Bundle.
     */
    fun actionSplashViewToBlockFragment(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.action_splash_view_to_blockFragment)

    fun actionSplashToHome(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_splash_to_home)

    fun actionSplashToAuth(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_splash_to_auth)

    fun actionSplashToOptionalUpdate(optionalUpdate: OptionalUpdateInfo): NavDirections =
        SplashToOptionalUpdate(optionalUpdate)

    fun actionSplashToTac(
      url: String,
      text: String,
      version: Int
    ): NavDirections = SplashToTac(url, text, version)

    fun actionSplashToForceUpdate(forceUpdate: ForceUpdateInfo): NavDirections =
        SplashToForceUpdate(forceUpdate)
  }
}
