/*
 * Converts the guide screen's navigation arguments between a typed object and an Android Bundle,
 * keyed "title", "buttonText" and "description". fromBundle sets title and buttonText to null when
 * their keys are absent. It requires description and throws IllegalArgumentException when that key
 * is missing or holds null. toBundle writes all three keys, so a value passed through toBundle and
 * then fromBundle comes back equal.
 */
package app.navigation.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class GeneralGuideScreenArgs(
	val title: String? = null,
	val buttonText: String? = null,
	val description: String
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): GeneralGuideScreenArgs {
			// The class loader is set before any read, so the Bundle can resolve this app's
			// classes when it unpacks its contents.
			bundle.classLoader = GeneralGuideScreenArgs::class.java.classLoader
			val __title : String?
			if (bundle.containsKey("title")) {
				__title = bundle.getString("title")
			} else {
				__title = null
			}
			val __buttonText : String?
			if (bundle.containsKey("buttonText")) {
				__buttonText = bundle.getString("buttonText")
			} else {
				__buttonText = null
			}
			if (!bundle.containsKey("description")) {
				throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
			}
			val __description : String?
			__description = bundle.getString("description")
			// A "description" key that is present but holds null passes the check above and is
			// rejected here.
			if (__description == null) {
				throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
			}
			return GeneralGuideScreenArgs(
				title = __title,
				buttonText = __buttonText,
			description = __description
			)
		}
	}

	fun toBundle(): Bundle {
		val __result = Bundle()
					// A null title or buttonText is still written as a key, so fromBundle finds
					// the key and reads null, which matches the defaults.
					__result.putString("title", this.title)
					__result.putString("buttonText", this.buttonText)
					__result.putString("description", this.description)
		return __result
	}

}
