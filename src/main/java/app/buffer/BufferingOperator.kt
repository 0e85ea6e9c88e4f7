/*
 * Groups source items into lists. The summed sizeOf weight is kept in the passed-in Ref holders,
 * and the current list is emitted once that weight reaches bufferSize. On completion the remaining
 * list is emitted, even if it is empty.
 */
package app.buffer

import j.b.d1.b.i0
import j.b.d1.b.k0
import j.b.d1.b.l0
import kotlin.jvm.internal.Ref

class BufferingOperator<T : Any>(
    val source: i0<T>,
    val itemCount: Ref.IntRef,
    val bufferSize: Long,
    val buffer: Ref.ObjectRef<MutableList<T>>,
    val sizeOf: (   T) -> Int
   )  : l0<List<T>> {
    override fun subscribe(b: k0<List< T>>) {
        source.subscribe(RxSubscriber.asConsumer { it: T ->
            itemCount.element += sizeOf.invoke(it)
            buffer.element.add(it)
            // With bufferSize 10 and sizes 4, 4, 3, the third item brings the weight to 11, so all
            // three items are emitted together.
            if (itemCount.element >= bufferSize) {
                b.onNext(buffer.element)
                itemCount.element = 0
                buffer.element = ArrayList<T>()
            }
        }, RxSubscriber.asOnErrorConsumer( {
            b.onError(it)
        }), RxSubscriber.asOnCompleteAction( {
            b.onNext(buffer.element)
            b.onComplete()

        }))
    }
}
