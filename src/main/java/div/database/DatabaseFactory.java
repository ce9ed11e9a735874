/*
 * Opens a named, versioned database helper, given callbacks for creation and upgrade.
 */
package div.database;

import android.content.Context;

public interface DatabaseFactory {

    DatabaseHelper open(Context context, String name, int version, DatabaseHelper.CreateCallback createCallback, DatabaseHelper.UpgradeCallback upgradeCallback);
}
