/*
 * RxJava Scheduler that delegates to another scheduler but wraps each Worker in NamedWorker;
 * scheduleDirect work, which RxJava routes through createWorker, gets the same guard and name.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class NamedScheduler extends Scheduler {
    public final String name;
    public final Scheduler scheduler;

    public NamedScheduler(String name, Scheduler scheduler) {
        this.name = name;
        this.scheduler = scheduler;
    }

    @Override
    public Scheduler.Worker createWorker() {

        Scheduler.Worker worker = this.scheduler.createWorker();
        Intrinsics.checkExpressionValueIsNotNull(worker, "scheduler.createWorker()");
        return new NamedWorker(this.name, worker);
    }

}
