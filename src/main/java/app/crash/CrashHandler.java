package app.crash;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final CrashReportStore crashDataStore;
    /**
     * Previous default handler; null until applyToThread runs, or if none was installed.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(CrashReportStore applicationCrashDataStore) {
        crashDataStore = applicationCrashDataStore;
    }

    // Installs this handler as the default one, keeping the previous handler
    public final void applyToThread() {
        // Call once only: a second call captures this handler itself, and uncaughtException would
        // recurse.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Recorded first, before the previous handler runs and possibly ends the process.
        crashDataStore.submitCrash(e, t);
        // Hand the crash on to the previously installed handler
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

}
