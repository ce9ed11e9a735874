package div.database;

/**
 * Single-method callback that receives a SqlDatabase to work with.
 */
public interface DatabaseOpener {

    void open(SqlDatabase sqlDatabase);
}
