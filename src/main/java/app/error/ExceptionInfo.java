/*
 * Turns a throwable into a flat array for analytics events that alternates keys and values:
 * exception class name, message, full stack trace and an optional error code.
 */
package app.error;

import app.analytics.ErrorCode;

import android.text.TextUtils;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public abstract class ExceptionInfo {

    /**
     * With a non-empty trace and a non-null code there are four pairs, giving eight slots with
     * keys at 0, 2, 4 and 6. Without a code there are six slots. The description value is null
     * when the throwable has no message.
     */
    public static Object[] buildErrorParams(Throwable throwable, ErrorCode errorCode) {
        List<Pair<String, Object>> pairs = new ArrayList<Pair<String, Object>>(3);
        pairs.add(new Pair<String, Object>("exception_name", throwable.getClass().getSimpleName()));
        pairs.add(new Pair<String, Object>("description", throwable.getMessage()));
        String trace = exceptionToString(throwable);
        if (!TextUtils.isEmpty(trace)) {
            pairs.add(new Pair<String, Object>("stack_trace", trace));
        }
        if (errorCode != null) {
            pairs.add(new Pair<String, Object>("error_code", errorCode.getCode()));
        }
        Object[] result = new Object[pairs.size() * 2];
        // j and k start at 0 and 1 and both move by two, so each pair fills one even key slot and
        // the odd value slot after it.
        for (int i = 0, j = 0, k = 1; i < pairs.size(); i++, j += 2, k += 2) {
            Pair<String, Object> pair = pairs.get(i);
            result[j] = pair.first; // key
            result[k] = pair.second; // value
        }
        return result;
    }

    private static String exceptionToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace also writes any chained causes into the buffer.
        throwable.printStackTrace(printWriter);
        return stringWriter.getBuffer().toString();
    }
}
