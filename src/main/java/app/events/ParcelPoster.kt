/*
 * Turns a parcel of events into a Completable that posts it through the attribution requester's
 * network courier. When the payload signer allows it, a signature header is built from the
 * device-info stamp and the first event's time. The request is subscribed on the io scheduler, and
 * its success or failure goes to consumers that hold the event bus and parcel.
 */
package app.events

import app.copyNonNullMap
import app.core.AppSchedulers
import app.events.stamp.OneTimeComputedStamp
import app.messaging.stamp.StampType
import app.log.Log2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.security.NoSuchAlgorithmException

/**
 * Posts a single non-empty parcel through the network courier.
 */
internal class ParcelPoster<T, R>(
    val eventBus: ForwardDispatchInfo
) : Function<Any, Any> {

    @Throws(NoSuchAlgorithmException::class)
    override fun apply(maybeParcel: Any): Any {
        // Any input other than a MetaDataParcel throws ClassCastException here.
        val parcel = maybeParcel as MetaDataParcel
        if (parcel.events.isEmpty()) {
            Log2.instance.warn("Event", "Attempting to send empty parcel, ignoring parcel")
            return Completable.complete()
        }

        var completable = Completable.complete()
        if (parcel.events.isEmpty()) return completable

        val attributionRequester = eventBus.attributionRequester
        val attributionResult = attributionRequester.networkCourier
        val appSecret = attributionRequester.appInfo.appSecret()
        val payloadSigner = attributionRequester.payloadSigner
        // A parcel without a device-info stamp throws here, so every parcel must carry one.
        val stamp = parcel.metaData.find { it.type == StampType.DEVICE_INFO_STAMP }!! as OneTimeComputedStamp
        val deviceInfoParameter = stamp.parameters.value.copyNonNullMap()

        var signature: String? = null
        // Index 0 exists because empty parcels returned earlier.
        val timestamp = parcel.events[0].time.toMillis()
        if (payloadSigner.isSignedDelegate) {
            val sign = payloadSigner.computeSignature(deviceInfoParameter, timestamp)
            signature = "Signature secret_id=\"${payloadSigner.sdkSignature2.secretId}\", signature=\"$sign\", " +
                "algorithm=\"SHA-256\", headers=\"timestamp app_secret " +
                "metaData.${StampType.DEVICE_INFO_STAMP.stampName}\""
        }

        completable = attributionResult
            .postParcel(appSecret, signature, "Android-android", "1.0.2", parcel).run {
                // ignoreElement drops the response body, so callers see only completion or the
                // error.
                subscribeOn(AppSchedulers.ioScheduler)
                    .observeOn(AppSchedulers.computationScheduler)
                    .doAfterSuccess(ParcelSendSuccessConsumer(eventBus, parcel))
                    .doOnError(ParcelSendFailureConsumer(eventBus, parcel))
                    .ignoreElement()
            }
        return completable
    }
}
