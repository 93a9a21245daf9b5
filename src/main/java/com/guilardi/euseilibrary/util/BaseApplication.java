/*
 * Adds the upgrade hook, which seeds the same catalogue into the same database as on creation.
 */
package com.guilardi.euseilibrary.util;

public abstract class BaseApplication extends LibraryApplication {

	/**
	 * Called after the schema was upgraded: saves the catalogue again. Stored questions are
	 * updated and keep the player's progress; new ones are added.
	 */
	public void onDatabaseUpgraded() {
		getQuestionCatalog().seed(getDatabase());
	}
}
