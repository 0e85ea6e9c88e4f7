/*
 * Base event bus built on an RxJava PublishSubject. send forwards each non-null value to the
 * shared subject, and toObservable exposes that subject. Unlike a behavior subject, a subscriber
 * only sees values sent after it subscribed, and nothing is replayed. fromWhere names the sending
 * class and method from a fixed stack depth.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public abstract class PublishEventBus<E> {

    private final PublishSubject<E> bus;

    // Depth of the stack frame reported as the sender
    private final int CALL_STACK_INDEX = 4;

    public PublishEventBus() {
        PublishSubject<E> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create<E>()");
        this.bus = create;
    }

    /**
     * Returns "Class#method" for the frame CALL_STACK_INDEX levels into the current stack, or
     * "UNKNOWN" when the stack has 4 or fewer frames.
     */
    private final String fromWhere() {
        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        StackTraceElement[] stackTrace = thread.getStackTrace();
        if (stackTrace.length <= this.CALL_STACK_INDEX) {
            return "UNKNOWN";
        }
        StackTraceElement stackTraceElement = stackTrace[this.CALL_STACK_INDEX];
        Intrinsics.checkNotNullExpressionValue(stackTraceElement, "stackTrace[CALL_STACK_INDEX]");
        String className = stackTraceElement.getClassName();
        StackTraceElement stackTraceElement2 = stackTrace[this.CALL_STACK_INDEX];
        Intrinsics.checkNotNullExpressionValue(stackTraceElement2, "stackTrace[CALL_STACK_INDEX]");
        return className + "#" + stackTraceElement2.getMethodName();
    }

    public final boolean hasObservers() {
        return this.bus.hasObservers();
    }

    public void send(E obj) {
        String logMessage = "[" + getClass().getSimpleName() + "] Send " + obj + " from " + fromWhere();
        // Null values are skipped, since RxJava 2 subjects reject null in onNext.
        if (obj != null) {
            this.bus.onNext(obj);
        }
    }

    public Observable<E> toObservable() {
        return this.bus;
    }
}
