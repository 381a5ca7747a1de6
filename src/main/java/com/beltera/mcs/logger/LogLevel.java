package com.beltera.mcs.logger;

/**
 * Level of the app logger; LogLevelHolder fixes the one in force.
 */
enum LogLevel {
    DEBUG
}
