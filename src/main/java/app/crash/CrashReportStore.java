/*
 * Records a crash together with its thread and returns the latest stored report.
 */
package app.crash;

public interface CrashReportStore {

    void submitCrash(Throwable error, Thread thread);

    String getLatestCrashReport();

}
