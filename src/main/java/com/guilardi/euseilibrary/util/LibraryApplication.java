/*
 * Subclasses supply the three objects through the abstract getters. The base class only joins
 * them, passing the database to the catalogue's seed once the schema exists.
 */
package com.guilardi.euseilibrary.util;

import android.app.Application;

import quiz.store.IconDatabase;
import store.DatabaseSeeder;

/**
 * Application of a quiz app: it hands the library its settings, its question catalogue and its
 * database.
 */
public abstract class LibraryApplication extends Application {

	public abstract AppConfig getSettings();

	public abstract DatabaseSeeder getQuestionCatalog();

	public abstract IconDatabase getDatabase();

	/**
	 * Called by IconDatabase.onCreate once the tables exist: writes the catalogue into them.
	 */
	public void onDatabaseCreated() {
		// getDatabase must already return the helper when this runs, because seed writes through
		// it.
		getQuestionCatalog().seed(getDatabase());
	}
}
