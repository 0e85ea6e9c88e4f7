/*
 * Keeps the cloud messaging token, a flag saying the token must be re-sent, and the last saved
 * DeviceInfo in preference-backed delegated properties. It also builds a fresh DeviceInfo from
 * build values, telephony and the secure Android ID. Setting a token raises the flag, which stays
 * raised until setFCMUpdateNeeded(false). getDeviceInfo reads the stored token, so it reflects the
 * latest setCloudMessagingToken call.
 */
package app.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.credit.repository.DeviceInfoRepository
import app.locale.preference.booleanPref
import app.locale.preference.GsonPref
import app.locale.preference.stringPref
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import taxi.tap30.passenger.domain.entity.DeviceInfo

class DeviceInfoRepositoryImpl(
    private val context: Context,
    private val appVersionCode: Int,
    gson: Gson
) : DeviceInfoRepository {
    private val cloudMessagingTokenPref = stringPref("cloud_messaging_token", null)
    private val needFcmUpdatePref = booleanPref("need_update_fcm_token", false)
    private val deviceInfoPref =
        GsonPref(gson, "device_info", null, DeviceInfo::class.java)

    private var fcmToken by cloudMessagingTokenPref
    private var needFcmTokenUpdate by needFcmUpdatePref
    var deviceInfoFromSharedPref: DeviceInfo? by deviceInfoPref
    /**
     * Resolved on first use, so the system service is not looked up when only the token methods
     * are called.
     */
    private val telephonyManager by lazy { context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }

    override fun getCloudMessagingToken() = readCloudMessagingToken()

    /**
     * Every token write, even with an unchanged value, marks the token as needing an update.
     */
    override fun setCloudMessagingToken(token: String) {
        writeCloudMessagingToken(token)
        writeNeedFcmTokenUpdate(true)
    }

    override fun isUpdateFCMTokenNeeded() = readNeedFcmTokenUpdate()

    override fun setFCMUpdateNeeded(update: Boolean) {
        writeNeedFcmTokenUpdate(update)
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceInfo(): DeviceInfo = DeviceInfo(
        osVersion = Build.VERSION.SDK_INT.toString(),
        deviceVendor = Build.MANUFACTURER,
        deviceModel = Build.MODEL,
        operator = getTelephonyManager().networkOperatorName,
        appVersion = appVersionCode.toString(),
        deviceToken = readCloudMessagingToken(),
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    )

    override fun getSavedDeviceInfo(): DeviceInfo? = deviceInfoFromSharedPref

    override fun setSavedDeviceInfo(deviceInfo: DeviceInfo) {
        deviceInfoFromSharedPref = deviceInfo
    }

    /**
     * Any exception from the advertising ID lookup is printed and turned into null, so callers
     * must handle a missing ID.
     */
    override fun getGoogleAdId(): String? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun readCloudMessagingToken() = fcmToken

    private fun readNeedFcmTokenUpdate() = needFcmTokenUpdate

    /**
     * JvmName keeps this method's JVM signature from clashing with the getter Kotlin generates for
     * the delegated telephonyManager property.
     */
    @JvmName("telephonyManagerValue") private fun getTelephonyManager() = telephonyManager

    private fun writeCloudMessagingToken(token: String?) {
        fcmToken = token
    }

    private fun writeNeedFcmTokenUpdate(needUpdate: Boolean) {
        needFcmTokenUpdate = needUpdate
    }
}
