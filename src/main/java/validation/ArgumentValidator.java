/*
 * Rejects null arguments with IllegalArgumentException.
 */
package validation;

/** Checks API arguments: a null argument is invalid. */
public final class ArgumentValidator {
    private ArgumentValidator() {
    }

    public static void validate(Object... args) {
        // A null array itself, as from validate((Object[]) null), fails here before the loop runs.
        if (args == null) {
            throw new IllegalArgumentException("Null argument");
        }
        for (int i = 0; i < args.length; i++) {
            // Stops at the first null, so validate(a, null, null) reports position 1.
            if (args[i] == null) {
                throw new IllegalArgumentException("Null argument at position " + i);
            }
        }
    }
}
