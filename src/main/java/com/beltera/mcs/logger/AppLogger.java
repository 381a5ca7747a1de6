package com.beltera.mcs.logger;

import android.content.Context;
import android.util.Log;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.internal.CardAppInitializer;
import com.beltera.mcs.utils.OnDotAppUtils;

public class AppLogger {

    private Context context;

    private static LogFileWriter fileLogger;


    public AppLogger() {
        if (MCSApplicationInstance.getInstance() != null) {
            this.context = MCSApplicationInstance.getInstance().getApplicationContext();
        }
    }

    private String buildTag() {
        // In debug level the calling method and line are used as tag
        String tag;
        if (LogLevelHolder.getLevel() == LogLevel.DEBUG) {
            StringBuilder sb = new StringBuilder(20);
            sb.append(Integer.parseInt("0") != 0 ? null : AppLogger.class);
            StackTraceElement stackTrace[] = Integer.parseInt("0") != 0 ? null : Thread.currentThread().getStackTrace();
            StackTraceElement caller = stackTrace[4];
            if (caller != null) {
                sb.append('.');
                sb.append(Integer.parseInt("0") != 0 ? null : caller.getMethodName());
                sb.append(':');
                sb.append(Integer.parseInt("0") != 0 ? null : caller.getLineNumber());
            }
            tag = sb.toString();
        } else {
            tag = XorStringDecoder.decode("\u0018\u0015\u0004", 1525);
        }
        return tag;
    }

    public static void init(Context context) {
        try {
            AppLogger.fileLogger = LogFileWriter.getInstance(context);
        } catch (MCSLogger$ParseException ignored) {
        }
    }

    private void printDebug(String tag, String message, Throwable tr) {
        try {
            Log.d(tag, message, tr);
        } catch (MCSLogger$ParseException e) {
        }
    }

    private void printError(String tag, String message, Throwable tr) {
        try {
            Log.e(tag, message, tr);
        } catch (MCSLogger$ParseException e) {
        }
    }

    private void forwardToSdk(String message) {
        if (OnDotAppUtils.isSdkMode() && CardAppSDK.getLogCallback() != null) {
            CardAppSDK.getLogCallback().onLog(message);
        }
    }

    public void logChunked(String tag, String message) {
        // Only log chunks if debug is enabled
        if (!CardAppInitializer.isDebugEnabled()) {
            return;
        }

        try {
            if (context != null && message != null) {
                if (message.length() > 4000) {
                    printDebug(
                            buildTag(),
                            message.substring(0, 3999), null);
                    forwardToSdk(message);
                    if (fileLogger != null) {
                        fileLogger.writeLine(
                                message.substring(0, 3999));
                    }
                    logChunked(tag, message.substring(3999, message.length()));
                } else {
                    printDebug(buildTag(), message, null);
                    forwardToSdk(message);
                    if (fileLogger != null) {
                        fileLogger.writeLine(message);
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            Log.d(XorStringDecoder.decode("`tug{", Integer.parseInt("0") != 0 ? 1 : 5),
                    e.toString());
        }

    }

    public void logDebugWithException(String tag, String message, Throwable tr) {
        try {
            // Only log chunks if debug is enabled
            if (!CardAppInitializer.isDebugEnabled()) {
                return;
            }

            if (context != null) {
                printDebug(buildTag(), message, tr);
                forwardToSdk(message);
                if (fileLogger != null) {
                    fileLogger.writeLine(message);
                }
            }
        } catch (MCSLogger$ParseException e) {
        }
    }

    public void logError(String tag, String message) {
        // Only log errors if debug is enabled
        if (!CardAppInitializer.isDebugEnabled()) {
            return;
        }

        if (message != null) {
            printError(buildTag(), message, null);
            forwardToSdk(message);
            if (fileLogger != null) {
                fileLogger.writeLine(message);
            }
        }
    }

    public void logErrorWithException(String tag, String message, Throwable tr) {
        // Only log errors if debug is enabled
        if (!CardAppInitializer.isDebugEnabled()) {
            return;
        }

        if (message != null) {
            printError(buildTag(), message, tr);
            forwardToSdk(message);
            if (fileLogger != null) {
                fileLogger.writeLine(message);
            }
        }
    }
}
