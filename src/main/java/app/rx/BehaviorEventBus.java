/*
 * Base event bus built on an RxJava BehaviorSubject. send pushes each non-null value into the
 * shared subject, and toObservable exposes that subject directly, so a new subscriber first
 * receives the most recent value and then every later one. callerLocation reads the current
 * thread's stack to name the sending class and method.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public abstract class BehaviorEventBus<E> {

    public final BehaviorSubject<E> subject;

    // Depth of the stack frame reported as the sender
    public final int callStackIndex = 4;

    public BehaviorEventBus() {
        BehaviorSubject<E> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "BehaviorSubject.create<E>()");
        this.subject = create;
    }

    /**
     * Builds "Class#method" from the frame callStackIndex levels into the current stack. A stack
     * of length 4 or less returns "UNKNOWN" instead of indexing past the array.
     */
    public final String callerLocation() {
        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        StackTraceElement[] stackTrace = thread.getStackTrace();
        if (stackTrace.length <= this.callStackIndex) {
            return "UNKNOWN";
        }
        StackTraceElement stackTraceElement = stackTrace[this.callStackIndex];
        Intrinsics.checkNotNullExpressionValue(stackTraceElement, "stackTrace[CALL_STACK_INDEX]");
        String className = stackTraceElement.getClassName();
        StackTraceElement stackTraceElement2 = stackTrace[this.callStackIndex];
        Intrinsics.checkNotNullExpressionValue(stackTraceElement2, "stackTrace[CALL_STACK_INDEX]");
        return className + "#" + stackTraceElement2.getMethodName();
    }

    public final boolean hasObservers() {
        return this.subject.hasObservers();
    }

    public void send(E obj) {
        String logMessage = "[" + getClass().getSimpleName() + "] Send " + obj + " from " + callerLocation();
        // Null values are dropped, because RxJava 2 subjects throw on a null onNext.
        if (obj != null) {
            this.subject.onNext(obj);
        }
    }

    /**
     * The subject itself is returned, so subscribing replays the latest sent value.
     */
    public Observable<E> toObservable() {
        return this.subject;
    }
}
