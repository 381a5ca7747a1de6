/*
 * Holds the package log level, which is set to DEBUG once at class load.
 */
package com.beltera.mcs.logger;

class LogLevelHolder {

    private static LogLevel level;

    static {
        try {
            level = LogLevel.DEBUG;
        } catch (BuildConfig$Exception e) {

        }
    }

    static LogLevel getLevel() {
        return level;
    }
}
