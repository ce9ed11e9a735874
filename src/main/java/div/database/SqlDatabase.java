package div.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Minimal database access: compile a statement or run a query with string arguments.
 */
public interface SqlDatabase {
    SQLiteStatement compileStatement(String sql);
    QueryResult query(String sql, String... args);
}
