/*
 * Hands the library this app's settings, question catalogue and database. Each is made once in
 * onCreate and then returned by the getters.
 */
package app.gospel;

import com.guilardi.euseilibrary.util.AppConfig;
import com.guilardi.euseilibrary.util.BaseApplication;
import quiz.store.IconDatabase;
import store.DatabaseSeeder;

public class MusicGospelApplication extends BaseApplication {

    private AppConfig settings;

    private DatabaseSeeder questionCatalog;

    private IconDatabase database;

    /**
     * The database is only created here; it opens, and is made or upgraded, on first use.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        settings = new MusicGospelConfig();
        // The library calls this catalogue's seed when the database is first made and again after
        // an upgrade.
        questionCatalog = new CatalogSeeder();
        database = new EuSeiDatabaseHelper(this);
    }

    /**
     * The three getters return null if called before onCreate, since the fields are set only
     * there.
     */
    @Override
    public AppConfig getSettings() {
        return settings;
    }

    @Override
    public DatabaseSeeder getQuestionCatalog() {
        return questionCatalog;
    }

    @Override
    public IconDatabase getDatabase() {
        return database;
    }
}
