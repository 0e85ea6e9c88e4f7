package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.attribution.AttributionRequester
import app.attribution.LocationMapper
import app.buffer.ResultHolder
import app.buffer.subscribeSingle
import app.core.AppSchedulers
import app.log.Log2
import app.session.lifecycle.SessionStorage
import app.util.KeyValueStorage
import io.reactivex.rxjava3.core.Single

/**
 * Resolves a deferred deeplink from a metrix token and opens deeplinks inside the app.
 */
internal class DeeplinkHandler(
    private val config: SessionStorage,
    private val networkClient: AttributionRequester,
    private val context: Context,
    storage: KeyValueStorage
) {

    /**
     * This value lives only in memory and is lost when the process dies, unlike
     * shouldCallListener, which is persisted.
     */
    private var deferredUri: Uri? = null
    /**
     * Backed by storage, so it survives restarts. It is set to true only when a location was
     * parsed into a URI.
     */
    private var shouldCallListener by storage.storedBoolean(
        key = "deeplink_listener_called",
        defaultValue = false
    )

    fun openDeeplink(metrixUri: Uri) {
        // Check if there is an activity that can handle this deeplink, before trying to open it.
        val openDeeplinkIntent = Intent(Intent.ACTION_VIEW, metrixUri)
        // NEW_TASK is required when starting an activity from a Context that may not be an
        // Activity.
        openDeeplinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Restricting to this package means only the app's own activities can resolve the intent.
        openDeeplinkIntent.setPackage(context.packageName)

        val packageManager = context.packageManager
        val resolveInfoList = packageManager.queryIntentActivities(openDeeplinkIntent, 0)

        // If nothing resolves, only a warning is logged, which avoids the
        // ActivityNotFoundException that startActivity would throw.
        if (resolveInfoList.size > 0) {
            Log2.info("Deeplink", "Opening deferred deeplink", "deeplink" to metrixUri)
            context.startActivity(openDeeplinkIntent)
        } else {
            Log2.warn("Deeplink", "Unable to open deeplink", "deeplink" to metrixUri)
        }
    }

    fun handleDeeplink(deeplinkParamString: String) {
        // Only the very first session (sessionNumber 0) looks up a deferred deeplink. Later calls
        // do nothing.
        if (config.sessionNumber != 0)
            return

        val decodedParamString = Uri.decode(deeplinkParamString)
        if (!decodedParamString.isDeeplinkUri()) {
            return
        }

        val tags = arrayOf("Deeplink")
        // The try catches only synchronous failures; errors from the network chain go to the
        // onError callback.
        try {
            // For "metrix_token=abc&is_deeplink=true" this gives "abc". Only the text after the
            // first '=' is taken, so a token containing '=' stays whole.
            val deferredDeeplinkUri = decodedParamString.split("&")
                .firstOrNull { it.startsWith("metrix_token=") }
                ?.substringAfter("=")
            if (deferredDeeplinkUri != null) {
                networkClient.client
                    .getDeeplink(deferredDeeplinkUri)
                    .map(LocationMapper)
                    .observeOn(AppSchedulers.computationScheduler)
                    .flatMap { location ->
                        // "intent://<path>#...scheme=<scheme>;" becomes "<scheme>://<path>"
                        var parsedDeeplinkUri: Uri? = null
                        val match = INTENT_URI_REGEX.find(location.value ?: "")
                        if (match != null) {
                            val (path, scheme) = match.destructured
                            parsedDeeplinkUri = Uri.parse("$scheme://$path")
                        }
                        // The result is wrapped because a Single cannot emit null. A failed match
                        // becomes an empty holder, and the callback logs it as an error.
                        Single.just(ResultHolder(parsedDeeplinkUri))
                    }
                    .subscribeSingle(onError = { error ->
                        Log2.errorWithCause(
                            "Deeplink",
                            "Error trying to parse and launch deferred deeplink",
                            error
                        )
                    }) { parsedDeeplink ->
                        parsedDeeplink.value?.let { uri ->
                            deferredUri = uri
                            shouldCallListener = true
                        } ?: Log2.error(
                            "Deeplink",
                            "Error trying to parse deferred deeplink location"
                        )
                    }
            } else {
                return
            }
        } catch (e: Exception) {
            Log2.errorEntry().withError(e).withTag(*tags).log()
        }

    }

    /**
     * These checks look for substrings, not exact parameters, and also require at least two
     * '&'-separated parts. So "metrix_token=x" alone fails.
     */
    fun String.isDeeplinkUri(): Boolean {
        return contains("metrix_token") &&
                contains("is_deeplink=true") &&
                split("&").size >= 2
    }

    companion object {
        private val INTENT_URI_REGEX = Regex("intent://(.*)#.*scheme=([^;]*);")
    }

}
