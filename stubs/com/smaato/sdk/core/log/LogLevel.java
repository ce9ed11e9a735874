// Stand-in for the Smaato SDK's log level (outside code, no jar), in ascending severity.
package com.smaato.sdk.core.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
