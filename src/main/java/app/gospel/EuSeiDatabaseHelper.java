/*
 * Opens the IconDatabase named "euSei" at version 13. On upgrade it first runs the inherited
 * upgrade, then notifies the application, whose context must be a BaseApplication or the cast
 * throws.
 */
package app.gospel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.guilardi.euseilibrary.util.BaseApplication;
import quiz.store.IconDatabase;

public class EuSeiDatabaseHelper extends IconDatabase {

    public EuSeiDatabaseHelper(Context context) {
        super(context, "euSei", 13);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        super.onUpgrade(database, oldVersion, newVersion);
        // let the application react to the upgraded schema
        ((BaseApplication)context.getApplicationContext()).onDatabaseUpgraded();
    }
}
