/*
 * Abstracts a versioned SQLite database: a helper hands out readable or writable handles,
 * callbacks receive a handle on creation or when moving from an old to a new version, and each
 * handle runs raw SQL, compiles statements, runs queries with arguments and manages transactions.
 * Handles are Closeable.
 */
package div.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public interface DatabaseHelper {
    Database getReadableDatabase();
    Database getWritableDatabase();

    interface CreateCallback {
        void onCreate(Database database);
    }

    interface UpgradeCallback {
        void onUpgrade(Database database, int oldVersion, int newVersion);
    }

    interface Database extends Closeable {
        void beginTransaction();

        SQLiteStatement compileStatement(String sql);
        void endTransaction();

        void execSQL(String sql);

        Cursor rawQuery(String sql, String[] args);

        void setTransactionSuccessful();
    }
}
