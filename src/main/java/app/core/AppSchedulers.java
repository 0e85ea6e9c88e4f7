/*
 * Holds two process-wide RxJava schedulers, each wrapped in NamedScheduler so that errors from
 * their tasks are logged with a thread label.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulers {
    public static final ExecutorService cpuExecutor;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    static {
        // With a single thread, tasks on computationScheduler run one at a time in submission
        // order and never in parallel.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Intrinsics.checkExpressionValueIsNotNull(executor, "Executors.newSingleThreadExecutor()");
        cpuExecutor = executor;

        Scheduler scheduler = Schedulers.from(cpuExecutor);
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.from(cpuExecutor)");
        computationScheduler = new NamedScheduler("computation thread", scheduler);

        // I/O work gets its own pool of two threads, separate from the computation thread.
        scheduler = Schedulers.from(Executors.newFixedThreadPool(2));
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.from(Executors.newFixedThreadPool(2))");
        ioScheduler = new NamedScheduler("io thread", scheduler);
    }
    public static final AppSchedulers INSTANCE = new AppSchedulers();

}
