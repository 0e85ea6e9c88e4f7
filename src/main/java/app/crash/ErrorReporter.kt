package app.crash

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.SdkFacade
import app.core.UserIdManager
import app.core.ServerTimeManager
import app.core.Services
import app.di.SdkComponent
import app.di.SdkComponentImpl
import app.events.Event
import app.lowerCaseUs
import app.secondsDuration
import app.utils.DeviceInfoProvider
import app.utils.SdkInfo
import app.utils.Time
import io.sentry.event.EventBuilder
import io.sentry.event.helper.EventBuilderHelper
import io.sentry.event.interfaces.ExceptionInterface
import io.sentry.event.interfaces.UserInterface
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * This class is to be used as a callback function for building a Sentry event.
 * [ReleaseStage] enum is used to specify the SDK release stage. This stage will be
 * exposed as the event's environment.
 */
internal class ErrorReporter(
    val appName: String,
    val throwable: Throwable // the Throwable exception to use for filling Sentry Event
) : EventBuilderHelper {

    /**
     * Fills out the given event builder with SDK, device and event store details.
     */
    override fun helpBuildingEvent(eventBuilder: EventBuilder?) {
        // Each step is null-safe, so a null builder is left untouched. When the throwable has no
        // message, the message is the empty string.
        eventBuilder
            ?.withRelease("1.0.2")
            ?.withEnvironment(ReleaseStage.STABLE.toString())
            ?.withTag("app", appName)
            ?.withTag("Brand", Build.BRAND)
            ?.withTag("Engine", "android")
            ?.withLevel(app.events.Event.Level.ERROR)
            ?.withMessage(throwable.message ?: "")
            // exception field
            ?.withSentryInterface(ExceptionInterface(throwable))
            // true when the SDK class names have been obfuscated
            ?.withExtra("Uses Proguard", (SdkFacade::class.java.canonicalName != "ir.metrix.Metrix"))

        // reading the last batch of events
        (Services.logger)?.let { sdkComponent: SdkComponent ->
            val component = sdkComponent as SdkComponentImpl
            // Store details are added only when Services.logger is set. Otherwise the event
            // carries only the fields above.
            val sdkInfo: SdkInfo = component.sdkInfo()
            val userIdManager: UserIdManager = component.eventQueue()
            val serverTime: ServerTimeManager = component.createDeviceInfo()
            val deviceInfoProvider: DeviceInfoProvider = component.appInfoProvider.get()

            // Event ages are measured against this server time, and the same instant becomes the
            // event timestamp below.
            val now: Time = serverTime.currentServerTime()
            // Every stored event is listed as its type plus its age, alongside the total count.
            val events: List<Event> = component.eventProvider.get().allEvents()
            val extra = mapOf(
                "Events"
                    to events.map {
                    mapOf(
                        "type"
                            to it.type,
                        "time"
                            to (now - it.time).run {
                                // Picks the first unit whose next threshold the age is below,
                                // truncating toward zero. For example, 90 seconds reads "1
                                // minutes" and 23 hours 59 minutes reads "23 hours". Ages under
                                // one second print the Time value itself followed by "millis".
                                when {
                                    this < 1L.secondsDuration() -> {
                                        "$this millis"
                                    }
                                    this < Time(1, TimeUnit.MINUTES) -> {
                                        "${timeUnit.toSeconds(value)} seconds"
                                    }
                                    this < Time(1, TimeUnit.HOURS) -> {
                                        "${timeUnit.toMinutes(value)} minutes"
                                    }
                                    this < Time(1, TimeUnit.DAYS) -> {
                                        "${timeUnit.toHours(value)} hours"
                                    }
                                    else -> {
                                        "${timeUnit.toDays(value)} days"
                                    }
                                }
                            }
                    )
                },
                "Event Count" to events.size
            )

            // /////////////////////////////////////////
            // ////////    Build the event field in the sentry's interface
            // /////////////////////////////////////////

            // Build payload
            eventBuilder
                // user data
                ?.withSentryInterface(
                    UserInterface(userIdManager.getUserId2(), null, null, null, mapOf(
                        "Advertisement Id" to sdkInfo.advertiserId.id,
                        "Android Id" to Settings.Secure
                            .getString(sdkInfo.context.contentResolver,
                                Settings.Secure.ANDROID_ID).lowerCaseUs()))
                )
                // set the time to the current server time
                ?.withTimestamp(Date(now.toMillis()))
                // status of the stored events
                ?.withExtra("EventStoreStatus", extra)
                // the app's minimum sdk version
                ?.withTag("minSDKVersion", run {
                    // The minSdkVersion is read only on API 24 or later. Older devices, a null
                    // package manager or an unknown package report the tag as the string "null".
                    val packageManager = deviceInfoProvider.context.packageManager
                    try {
                        if (Build.VERSION.SDK_INT >= 24 && packageManager != null) {
                            packageManager.getPackageInfo(deviceInfoProvider.context.packageName, 0)
                                ?.applicationInfo?.minSdkVersion
                        } else {
                            null
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }.toString())
                // For which sdk version the app was built
                ?.withTag("targetSDKVersion", run {
                    // The targetSdkVersion needs no API level check. A null package manager or an
                    // unknown package still yields the string "null".
                    val packageManager = deviceInfoProvider.context.packageManager
                    if (packageManager != null) {
                        try {
                            packageManager.getPackageInfo(deviceInfoProvider.context.packageName, 0)
                                ?.applicationInfo?.targetSdkVersion
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }
                    } else {
                        null
                    }
                }.toString())

        }
    }

    /**
     * Possible stages to indicate which SDK version raised the [Exception]. The
     * stage is reported as the event's environment.
     */
    enum class ReleaseStage {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        /**
         * Lowercases the constant name, so STABLE is reported as the environment "stable".
         */
        override fun toString(): String {
            return super.toString().lowercase()
        }
    }
}
