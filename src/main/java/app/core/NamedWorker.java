/*
 * Worker wrapper that runs each task inside a catch-all. A failure is logged under the worker's
 * name and, when a component is available, sent to its error reporter. Disposal is passed straight
 * to the wrapped worker.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import ir.metrix.utils.MetrixUnhandledException;

import java.util.concurrent.TimeUnit;

import app.sdk.di.SdkComponent;
import app.sdk.di.SdkComponentImpl;
import app.sdk.reporting.ErrorReporter;
import app.log.Log2;

import kotlin.jvm.internal.Intrinsics;

public final class NamedWorker extends Scheduler.Worker {
    public final String name;
    public final Scheduler.Worker worker;

    public NamedWorker(String name, Scheduler.Worker worker) {
        this.name = name;
        this.worker = worker;
    }

    @Override
    public void dispose() {
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.worker.isDisposed();
    }

    /**
     * RxJava's other Worker.schedule overloads forward to this one, so immediate, delayed and
     * periodic tasks all get the guard.
     */
    @Override
    public Disposable schedule(final Runnable task, long delay, TimeUnit unit) {

        // Logs and reports any error thrown by the task instead of letting it escape the worker
        Runnable wrapped = (new Runnable() {
            @Override
            public final void run() {
                String workerName = name;
                try {
                    task.run();
                } catch (Throwable error) {
                    // The error is not rethrown, so RxJava's global error handler never sees it
                    // and the worker goes on running later tasks.
                    Log2.INSTANCE.error("Unhandled error occurred in Acme " + workerName, new MetrixUnhandledException(error));
                    // Services.logger is read on each failure, so a component set after the worker
                    // was created is still used; while it is null the error is only logged.
                    SdkComponent component = Services.logger;
                    if (component != null) {
                        ErrorReporter reporter = ((SdkComponentImpl)component).getStorage();
                        if (reporter != null) {
                            reporter.report(error, "Unhandled error occurred in Acme " + workerName);
                        }
                    }
                }

            }
        });
        Disposable disposable = this.worker.schedule((Runnable)wrapped, delay, unit);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "worker.schedule({\n      …}\n        }, delay, unit)");
        return disposable;
    }

}
