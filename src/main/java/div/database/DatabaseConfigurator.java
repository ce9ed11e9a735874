/*
 * Callback that applies setup to an opened database handle.
 */
package div.database;

public interface DatabaseConfigurator {

    void configure(DatabaseHelper.Database database);
}
