package app.util

import eventlog.EventType
import eventlog.LogSeverity
import analytics.Analytics
import aps.ads.AdLog

/**
 * Writes a debug log tagged with the class name of the object on which it is called
 *@param message to display on logs.
 */
fun Any.logDebug(message: String) {
    // The tag is the receiver's simple class name.
    AdLog.logDebug(getClassTag(), message)
}

/**
 * Writes an info message to the debug log tagged with the class name of the object on which it is called
 *@param message to  displayed on logs.
 */
fun Any.logInfo(message: String) {
    // Written at debug level, the same as logDebug.
    AdLog.logDebug(getClassTag(), message)
}

/**
 * @return simple class name of the object it is called on.
 */
fun Any.getClassTag(): String {
    return this::class.java.simpleName
}

/**
 * Writes a trace message to the debug log tagged with the class name of the object on which it is called
 *@param message to  displayed on logs.
 */
fun Any.logTrace(message: String) {
    // Also written at debug level, so trace messages are not distinguished from debug ones.
    AdLog.logDebug(getClassTag(), message)
}

/**
 * Logs an event with an exception to analytics
 *@param message to display on logs.
 *@param exception related exception type.
 *@param level log level of the event.
 *@param type event type.
 */
fun Any.logWithException(level: LogSeverity, type: EventType,
    message: String?, exception: Exception?) {
    // This forwards to the same analytics call as logThrowable.
    Analytics.logEventWithError(level, type, message, exception)
}

/**
 * Logs an event to analytics
 *@param message to  displayed on logs.
 *@param level log level of the event.
 *@param type event type.
 */
fun Any.logMessage(level: LogSeverity, type: EventType,
    message: String?) {
    Analytics.logEvent(level, type, message)

}

/**
 * Logs an exception to analytics
 *
 * @param level A log message severity level
 * @param type A known event type
 * @param message An associated message to display with the event
 * @param ex An associated exception
 */
fun Any.logThrowable(
    level: LogSeverity,
    type: EventType,
    message: String?,
    ex: Exception?
) {
    // The exception may be null, in which case only the message is reported.
    Analytics.logEventWithError(level, type, message, ex)
}
