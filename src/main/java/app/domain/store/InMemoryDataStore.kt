/*
 * Keeps one value in memory and publishes it three ways: a state flow, an Rx update stream, and
 * the model property, which falls back to defaultValue when unset. save writes all three in order
 * and ignores null; clear resets model and state but emits nothing on the update stream.
 */
package app.domain.store

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * It can save and manage data models
 * */
open class InMemoryDataStore<T : Any> {

    private val state: MutableStateFlow<T?> = MutableStateFlow(null)

    open var defaultValue: T? = null

    private val updates = PublishSubject.create<T>()

    /**
     * Null entries are filtered out, so after clear collectors wait for the next save.
     */
    open fun flow(): Flow<T> = state.mapNotNull { it }

    var model: T? = null
        get() {
            return field ?: defaultValue
        }

    open fun onUpdate(): Observable<T> = updates

    open fun isEmpty(): Single<Boolean> = Single.defer { Single.just(model == null) }

    open fun get(): Maybe<T> {
        return Maybe.create {
            if (model != null) {
                it.onSuccess(model!!)
            }
            it.onComplete()
        }
    }

    open fun clear() {
        model = null
        state.value = null
    }

    open fun save(c: T?) {
        if (c == null)
            return
        model = c

        state.value = c

        updates.onNext(c)
    }

    /**
     * return current value of the state
     * defaultValue is not taken into account
     * @return current value
     * */
    fun currentValue() = state.value

}
