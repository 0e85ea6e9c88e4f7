/*
 * Gathers small shared helpers: wall-clock and second-based Time values, running work on the
 * computation scheduler or the Android main thread, locale-independent and ASCII-only string
 * cleanup, reflective reads of static fields, fire-and-forget Rx subscriptions that route errors
 * to tagged consumers, and recursive JSON map writing and copying. The functions hold no state of
 * their own. Scheduling goes through AppSchedulers, and the two map helpers recurse into nested
 * maps in the same way.
 */
package app.core

import android.annotation.SuppressLint
import app.buffer.ErrorConsumer
import app.buffer.ErrorResumeNext
import app.buffer.OnErrorTagger
import app.buffer.TaggedCompletableConsumer
import app.buffer.TaggedErrorConsumer
import app.buffer.TaggedSubscriber
import app.core.AppSchedulers
import app.core.NamedScheduler
import app.util.Time
import com.squareup.moshi.JsonWriter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Wraps the current wall-clock time in milliseconds, so it moves if the device clock is changed.
 */
internal fun nowMillis(): Time{
    return Time(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}

internal fun toSecondsDuration(value: Long): Time{
    return Time(value, TimeUnit.SECONDS)
}

internal fun getMainScheduler(): Scheduler {
    return AppSchedulers.computationScheduler
}

/**
 * The Android main-thread scheduler is wrapped in a NamedScheduler labelled "ui thread". The
 * returned Disposable lets the caller cancel work that has not started yet.
 */
internal fun scheduleOnMainThread(work: () -> Unit): Disposable {
    return NamedScheduler("ui thread", AndroidSchedulers.mainThread()).scheduleDirect(work)
}

internal fun scheduleOnComputation(work: () -> Unit): Disposable {
    return AppSchedulers.computationScheduler.scheduleDirect(work)
}

/**
 * The delay is converted to milliseconds before scheduling, so any finer precision in the Time
 * value is handled by its toMillis conversion.
 */
internal fun scheduleWithDelay(delay: Time, work: () -> Unit): Disposable {
    return AppSchedulers.computationScheduler.scheduleDirect(work, delay.toMillis(), TimeUnit.MILLISECONDS)
}

/**
 * Locale.US keeps lowercasing the same on every device, whatever the user's default locale rules.
 */
internal fun lowerCaseUs(str: String?): String? {
    return str?.lowercase(Locale.US)
}


/**
 * Positive remainder modulo. Return the ring-based modulo result even for negative numbers.
 */
internal fun positiveModulo(
    number: Long,
    modBase: Int
) = (((number % modBase) + modBase) % modBase).toInt()


/**
 * Removes every UTF-16 char above 0x7F, so "café" becomes "caf" and both halves of a surrogate
 * pair are dropped.
 */
internal fun stripNonAscii(input: String): String {
    return input.replace("[^\\x00-\\x7F]".toRegex(), "")
}

/**
 * Only public fields, including inherited ones, are found by getField, and field[null] works only
 * for a static field. A missing class or field throws instead of returning null.
 */
internal fun readStaticField(className: String, fieldName: String): Any? {
    val clazz = Class.forName(className)
    val field = clazz.getField(fieldName)
    return field[null]
}

/**
 * Errors first pass through OnErrorTagger as a side effect, then ErrorResumeNext decides what the
 * stream continues with. Anything still failing reaches TaggedErrorConsumer. The Disposable is
 * discarded, so callers cannot cancel the subscription.
 */
@SuppressLint("CheckResult")
internal fun <T> subscribeWithErrorHandling(
    single: Observable<T>,
    tags: Array<String>,
    onError: ((error: Throwable) -> Unit)? = null,
    onSuccess: ((value: T) -> Unit)? = null
) {
    single.doOnError(OnErrorTagger(tags))
        .onErrorResumeNext(ErrorResumeNext)
        .subscribe(TaggedSubscriber(onSuccess, onError, tags), TaggedErrorConsumer(tags))
}

/**
 * Subscribes with [onSuccess], or with a no-op when it is null, and hands errors to an
 * [ErrorConsumer] tagged with [tags].
 */
@SuppressLint("CheckResult")
internal fun <T> subscribeWithLogging(
    single: Observable<T>,
    tags: Array<String>,
    onSuccess: ((value: T) -> Unit)? = null,
) {
    single.subscribe(onSuccess ?: {}, ErrorConsumer(tags))
}

/**
 * A null onSuccess becomes a no-op and errors go to TaggedCompletableConsumer. As above, the
 * subscription is not returned.
 */
@SuppressLint("CheckResult")
internal fun subscribeCompletableWithLogging(
    completable: Completable,
    tags: Array<String>,
    onSuccess: (() -> Unit)? = null
) {
    completable.subscribe(onSuccess ?: {}, TaggedCompletableConsumer(tags))
}

/**
 * The writer must already be inside an open object, since only name/value pairs are written here.
 * For {"a":1,"b":null,"c":[1],"d":{"e":"x"}} the output is "a":1,"d":{"e":"x"}.
 */
internal fun writeJsonMap(context: com.squareup.moshi.Moshi, writer: JsonWriter, jsonMap: Map<String, Any?>) {
    for ((key, value) in jsonMap) {
        if (value != null) {
            val isValidItem = value is String || value is Boolean || value is Number ||
                    value is Long || value is Double || value is Map<*, *>
            // The check runs before writer.name, so a skipped entry never leaves a key without a
            // value.
            if (!isValidItem) {
                continue
                // Just skip it. No need to break the whole json.
            }
            // A nested map becomes its own JSON object, and its null or unsupported entries are
            // skipped by the same rules.
            if(value is Map<*, *>){
                writer.name(key)
                writer.beginObject()
                writeJsonMap(context, writer, value as Map<String, Any>)
                writer.endObject()
            }else {
                writer.name(key)
                when (value) {
                    is String -> writer.value(value)
                    is Boolean -> writer.value(value)
                    is Number -> writer.value(value)
                    is Long -> writer.value(value)
                    is Double -> writer.value(value)
                }
            }
        }
    }
}

/**
 * Creates a new map with the entries of the given one, nested maps copied the same way,
 * leaving out all null values.
 */
internal fun copyNonNullMap(map: Map<String, Any?>): Map<String, Any?>{
    val newMap: MutableMap<String, Any?> = mutableMapOf()
    for ((key, value) in map){
        // Nested maps are kept even when they end up empty, so {"a":null,"b":{"c":null}} becomes
        // {"b":{}}.
        if(value is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            newMap[key] = copyNonNullMap(value as Map<String, Any?>)
        } else {
            value?.let {
                newMap[key] = value
            }
        }
    }

    return newMap
}
