/*
 * Closes a database cursor only when it is non-null and still open.
 */
package app.nestedscroll;

import android.database.Cursor;

public abstract class CursorUtils {

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
