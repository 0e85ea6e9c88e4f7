/*
 * Static logger that writes each message to Android's log and, as a timestamped line, to a
 * per-process file on external storage. Each level method compares the configured LogLevel's
 * androidLogLevel with the matching android.util.Log priority (2 verbose, 3 debug, 4 info, 5 warn,
 * 6 error) and logs only when the configured level is at or below it. The long-named methods
 * delegate to d, i, v, w and e.
 */
package app.push.core;

import android.os.Environment;
import android.util.Log;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.LogLevel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;

public class Logger {
    public static final String TAG = Logger.class.getName();
    public static LogLevel logLevel = LogLevel.INFO;
    public static FileHandler logger = null;
    /**
     * The file name is the package name plus this process id, so each process writes its own file;
     * for example, package "pkg" with pid 1234 gives "pkg_1234.log".
     */
    public static final String processId = String.valueOf(android.os.Process.myPid());
    public static String logFileName = AdpPushClient.packageName + "_" + processId;
    /**
     * This is read once when the class loads, so addRecordToLog does not see later changes in
     * storage state.
     */
    public static String externalStorageState = Environment.getExternalStorageState();

    // Appends a line to the per-process log file on external storage when it is writable.
    public static void addRecordToLog(final String className, final String msg) {
        String state = externalStorageState;
        // Only the "mounted" state enables writing; any other state, including read-only, skips
        // the file.
        boolean isMedia_mounted = "mounted".equals(state);
        if (!isMedia_mounted) {
            "mounted_ro".equals(state);
        }
        // Logs go to the hidden ".adp" directory at the root of external storage, which is created
        // on the first write.
        File logDir = new File(Environment.getExternalStorageDirectory() + "/" + ".adp");
        if (isMedia_mounted) {
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            File logF = new File(Environment.getExternalStorageDirectory() + "/" + ".adp" + "/" + logFileName + ".log");
            if (!logF.exists()) {
                try {
                    logF.createNewFile();
                } catch (IOException e) {
                }
            }
            BufferedWriter buf = null;
            try {
                // The file is opened in append mode and closed after every record, so each call
                // costs a full open, write and close.
                buf = new BufferedWriter(new FileWriter(logF, true));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(SimpleDateFormat.getDateTimeInstance().format(new Date()));
                stringBuilder.append(" [");
                stringBuilder.append(className);
                stringBuilder.append("]: ");
                stringBuilder.append(msg);
                // Each record ends with CRLF and then the platform line separator written by
                // newLine.
                stringBuilder.append("\r\n");
                buf.write(stringBuilder.toString());
                buf.newLine();
                buf.flush();
            } catch (Exception e2) {
                Log.w(TAG, "Unable to write log record", e2);
            } finally {
                if (buf != null) {
                    try {
                        buf.close();
                    } catch (IOException e3) {
                        Log.w(TAG, "Unable to close log file", e3);
                    }
                }
            }
        }
    }

    public static void d(String className, String msg) {
        // The console copy and the file copy of a debug message both carry the prefix.
        if (logLevel.androidLogLevel <= 3) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("(CHABOK): ");
            stringBuilder.append(msg);
            Log.d(className, stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append("(CHABOK): ");
            stringBuilder.append(msg);
            addRecordToLog(className, stringBuilder.toString());
        }
    }

    public static void i(String className, String msg) {
        if (logLevel.androidLogLevel <= 4) {
            Log.i(className, msg);
            addRecordToLog(className, "(CHABOK): " + msg);
        }
    }

    public static void v(String className, String msg) {
        if (logLevel.androidLogLevel <= 2) {
            Log.v(className, msg);
            addRecordToLog(className, "(CHABOK): " + msg);
        }
    }

    public static void w(String className, String msg) {
        if (logLevel.androidLogLevel <= 5) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("(CHABOK): ");
            stringBuilder.append(msg);
            Log.w(className, stringBuilder.toString());
            // The file copy of a warning leaves out the prefix that the console copy has.
            addRecordToLog(className, msg);
        }
    }

    public static void e(String className, String msg) {
        if (logLevel.androidLogLevel <= 6) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("(CHABOK): ");
            stringBuilder.append(msg);
            Log.e(className, stringBuilder.toString());
            // Error records go to the file with "ERROR " in place of the console prefix.
            stringBuilder = new StringBuilder();
            stringBuilder.append("ERROR ");
            stringBuilder.append(msg);
            addRecordToLog(className, stringBuilder.toString());
        }
    }

    /**
     * Works like the two-argument form, except the throwable goes only to the console log; the
     * file gets the message alone.
     */
    public static void e(String className, String msg, Throwable tr) {
        if (logLevel.androidLogLevel <= 6) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("(CHABOK): ");
            stringBuilder.append(msg);
            Log.e(className, stringBuilder.toString(), tr);
            stringBuilder = new StringBuilder();
            stringBuilder.append("ERROR ");
            stringBuilder.append(msg);
            addRecordToLog(className, stringBuilder.toString());
        }
    }

    public static void verbose(String className, String msg) { v(className, msg); }

    public static void debug(String className, String msg) { d(className, msg); }

    public static void info(String className, String msg) { i(className, msg); }

    public static void warn(String className, String msg) { w(className, msg); }

    public static void error(String className, String msg) { e(className, msg); }

    public static void error(String className, String msg, Throwable tr) { e(className, msg, tr); }

    /**
     * Changes the threshold for all later calls in the process.
     */
    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /**
     * Returns true for every class and level, whatever logLevel is.
     */
    public static boolean isLoggable(String className, int level) {
        return true;
    }
}
