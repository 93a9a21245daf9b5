/*
 * Lists question codes and names, and writes them into an IconDatabase through seed.
 */
package store;

import quiz.store.IconDatabase;

/**
 * A quiz app's question catalogue. A question's position in getCodes() is its difOrder.
 */
public interface DatabaseSeeder {
	Integer[] getCodes();

	String[] getNames();

	void seed(IconDatabase db);
}
