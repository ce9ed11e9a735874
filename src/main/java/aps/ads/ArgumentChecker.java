package aps.ads;

import analytics.Analytics;

import eventlog.EventType;
import eventlog.LogSeverity;

import validation.ArgumentValidator;

/**
 * Checks the arguments passed to API methods.
 * 
 */
public class ArgumentChecker {

    /** The strict mode determine if should throw a runtime exception. Default is false. */
    public static boolean strictMode;

    static {
        // The constructor resets strictMode, so creating any instance, including this one, turns
        // strict mode off.
        new ArgumentChecker();
    }

    public ArgumentChecker() {
        strictMode = false;
    }

    /**
     * Validates the arguments.
     * 
     * @param arguments the arguments to validate
     * @return true if the arguments are invalid and strict mode is off, false if they are valid
     */
    public static boolean checkArguments(final Object... arguments) {
        // The result is inverted: true means the arguments were invalid and the error was only
        // logged. In strict mode the exception is thrown instead.
        try {
			ArgumentValidator.validate(arguments);
            return false;
        } catch (IllegalArgumentException e) {
            if(strictMode) {
                throw e;
            } else {
                Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "Invalid argument for calling the method", e);
            }
            return true;
        }
    }

}
