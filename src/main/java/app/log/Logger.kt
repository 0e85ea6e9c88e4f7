/*
 * Filters events by minLevel, writes them to its sinks and then forwards them to an optional
 * parent, which filters them again by its own level. Events that have a name set through schedule
 * are dispatched later on the computation scheduler, and all others are dispatched on the calling
 * thread. Each convenience method builds one event with the tag as its only tag and drops null
 * extras.
 */
package app.log

import app.core.Time
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class Logger(
    val parent: Logger? = null,
    var minLevel: app.logging.LogLevel = app.logging.LogLevel.INFO,
) {
    private val flags = mutableMapOf<String, j.b.d1.n.a<Boolean>>()

    private val groups = mutableMapOf<String, MutableList<LogEvent>>()

    private var scheduler: Scheduler = Schedulers.computation()

    val sinks = ArrayList<LogSink>()

    /**
     * Used by submit to run dispatch for a named event on a scheduler thread.
     */
    private class DispatchTask(val l: Logger, val e: LogEvent): Runnable {
        override fun run() {
            l.dispatch(e)
        }
    }

    open inner class LogEvent constructor(
        var message: String? = "",
        val tags: MutableSet<String> = mutableSetOf(),
        val level: app.logging.LogLevel,
        var throwable: Throwable? = null,
        var overrideLevel: app.logging.LogLevel? = null,
        var extras: Map<String, Any?> = mapOf<String, Any?>()
    ) {
        init {
            java.util.Calendar.getInstance().time
        }

        var name: String? = null
        var timestamp: Long? = null
        var configurer: ((BatchEvent) -> Unit)? = null

        /**
         * Sets a non-null name, which makes submit dispatch this event asynchronously. The
         * timestamp is taken from time at this call.
         */
        open fun schedule(name: String, time: Time, configurer: (BatchEvent) -> Unit): LogEvent {
            this.name = name
            this.timestamp = time.now()
            this@LogEvent.configurer = configurer
            return this
        }

        /**
         * Extras default to a read-only map, so the first put copies them into a mutable map and
         * later puts write into that copy.
         */
        fun put2(key: String, value: Any?): LogEvent {
            if (extras !is MutableMap<*, *>) {
                extras = extras.toMutableMap()
            }
            @Suppress("UNCHECKED_CAST")
            (extras as MutableMap<String, Any?>)[key] = value
            return this
        }

        fun setMessage(message: String): LogEvent {
            this.message = message
            return this
        }

        fun setThrowable(throwable: Throwable?): LogEvent {
            this.throwable = throwable
            return this
        }

        fun addTags(vararg tags: String): LogEvent {
            this.tags.addAll(tags)
            return this
        }

    }

    fun debug( tag: String, message: String, vararg extras: Pair<String, Any?>?) {
        // With duplicate keys among extras, toMap keeps the last value.
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.DEBUG, extras =  extras.filterNotNull().toMap()))
    }

    fun warn(tag: String, message: String, throwable: Throwable?, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.WARN, throwable = throwable, extras = extras.filterNotNull().toMap()))
    }

    fun info(tag: String, message: String, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.INFO, extras = extras.filterNotNull().toMap()))
    }

    fun trace(tag: String, message: String, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.TRACE, extras = extras.filterNotNull().toMap()))
    }

    fun warnPlain(tag: String, message: String, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.WARN, extras = extras.filterNotNull().toMap()))
    }

    fun error(tag: String, throwable: Throwable?, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent("", mutableSetOf(tag), app.logging.LogLevel.ERROR, throwable = throwable, extras = extras.filterNotNull().toMap()))
    }

    fun errorMessage(tag: String, message: String, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.ERROR, extras = extras.filterNotNull().toMap()))
    }

    fun errorWithThrowable(tag: String, message: String, throwable: Throwable?, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent(message, mutableSetOf(tag), app.logging.LogLevel.ERROR, throwable = throwable, extras = extras.filterNotNull().toMap()))
    }

    fun wtf(tag: String, throwable: Throwable?, vararg extras: Pair<String, Any?>?) {
        submit(LogEvent("", mutableSetOf(tag), app.logging.LogLevel.WTF, throwable = throwable, extras = extras.filterNotNull().toMap()))
    }

    /**
     * Returns an unsubmitted event for the caller to fill through the setters and then pass to
     * submit.
     */
    fun errorEvent(): LogEvent {
        return LogEvent(level = app.logging.LogLevel.ERROR)
    }

    fun warnEvent(): LogEvent {
        return LogEvent(level = app.logging.LogLevel.WARN)
    }

    fun dispatch(e: LogEvent) {
        // The level is checked again because minLevel is a var and can change between submit and a
        // scheduled dispatch. The check uses the event's own level and ignores overrideLevel.
        if (e.level < minLevel) {
            return
        }
        sinks.forEach {
            it.write(e)
        }
        // The parent receives the same event object, so a named event is scheduled asynchronously
        // again at the parent.
        parent?.submit(e)
    }
    /**
     * The lock covers only the filter and the hand-off, because a named event's dispatch runs
     * later outside it.
     */
    @Synchronized
    fun submit(e: LogEvent) {
        if (e.level < minLevel) {
            return
        }
        if (e.name != null) {
            scheduler.scheduleDirect(DispatchTask(this, e))
        } else {
            dispatch(e)
        }
    }


    /**
     * Event that carries a list of other events. Its schedule leaves name, timestamp and
     * configurer unset and returns the event itself.
     */
    inner class BatchEvent(
        val events: List<LogEvent>,
        message: String?, tags:
        MutableSet<String>, level: app.logging.LogLevel,
        throwable: Throwable?,
        overrideLevel: app.logging.LogLevel?
    ) : LogEvent(
        message, tags, level, throwable, overrideLevel, mapOf()
    ) {
        override fun schedule(name: String, time: Time, configurer: (BatchEvent) -> Unit): LogEvent {
            return this
        }
    }

}
