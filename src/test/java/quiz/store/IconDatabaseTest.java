/*
 * Each test gets the application Robolectric built from the manifest, and its IconDatabase. That
 * database keeps questions in table icons and one player row in table user. It opens on first use,
 * through getDatabase or any query, and at that point either creates and seeds the tables or
 * upgrades a file left by version12. Robolectric gives each test a new application, so a settings
 * change made in one test does not reach the next.
 */
package quiz.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.guilardi.euseilibrary.util.LibraryApplication;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The question and player store, through the database of the application that Robolectric
 * creates from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class IconDatabaseTest {

	private LibraryApplication app;
	private IconDatabase db;

	@Before
	public void setUp() {
		// The cast holds because the manifest's application extends LibraryApplication.
		app = (LibraryApplication) RuntimeEnvironment.getApplication();
		db = app.getDatabase();
	}

	private long number(String sql) {
		// Reads the first column of the first row as a number; a query that matches no row makes
		// longForQuery throw.
		return DatabaseUtils.longForQuery(db.getDatabase(), sql, null);
	}

	private String flag(int id) {
		// flagAnswered of one question. In these tests it is "1" after a correct answer, "0" after
		// a wrong one in game mode 1, and "2" after a wrong one in other modes.
		return DatabaseUtils.stringForQuery(db.getDatabase(), "SELECT flagAnswered FROM icons WHERE id=" + id, null);
	}

	/**
	 * An "euSei" database left at version 12, its icons table with the given columns after jump.
	 */
	private SQLiteDatabase version12(String laterIconColumns) {
		// This is the file the helper opens, so on first use it finds version 12 and upgrades it.
		File path = app.getDatabasePath("euSei");
		// On a fresh test file system the databases folder may not exist yet.
		path.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
		old.execSQL("CREATE TABLE user(uid INTEGER PRIMARY KEY, name TEXT, email TEXT, fbUid TEXT, credits INTEGER, score INTEGER, friends TEXT)");
		// Without laterIconColumns, icons lacks questionType, answerType and multiplayerCount, and
		// user never has scoreTotal.
		old.execSQL("CREATE TABLE icons(id INTEGER PRIMARY KEY, flagAnswered TEXT, flagSynced TEXT, description TEXT, tries INTEGER, friends TEXT, difOrder INTEGER, jump TEXT" + laterIconColumns + ")");
		// setVersion writes user_version, the number the helper compares with its own 13 before
		// calling onUpgrade.
		old.setVersion(12);
		return old;
	}

	@Test
	public void upgradeFromVersion12AddsColumnsSavesCatalogueAndKeepsProgress() {
		SQLiteDatabase old = version12("");
		old.execSQL("INSERT INTO user(uid, credits, score) VALUES (-1, 12, 340)");
		// difOrder 0 and 1 put questions 3 and 4 first on page 1, and their flags mark both as
		// done.
		old.execSQL("INSERT INTO icons(id, flagAnswered, description, difOrder) VALUES (3, '1', 'old', 0), (4, '2', 'old', 1)");
		old.close();

		// Questions 3 and 4 are done, so page 1 now starts at 5; this first call also runs the
		// upgrade.
		assertEquals(5, db.getIconForPage(1).getId().intValue());
		assertEquals(13, db.getDatabase().getVersion());
		// The two old rows are merged into the catalogue's 190, not added to it.
		assertEquals(190, db.getIconCount());
		assertEquals("1", flag(3));
		assertEquals("2", flag(4));
		// The new column is filled in for stored rows as well.
		assertEquals("audio", DatabaseUtils.stringForQuery(db.getDatabase(), "SELECT questionType FROM icons WHERE id=3", null));
		// The query fails if either column is missing, and count() skips NULLs, so 0 means both
		// columns exist and are NULL in every row.
		assertEquals(0, number("SELECT count(multiplayerCount) + count(scoreTotal) FROM icons, user"));
		assertEquals(340, db.getUser().getScore().intValue());
	}

	@Test
	public void upgradeKeepsColumnsThatAreThereWhenNoQuestionIsStored() {
		// The table has no rows, and three of the later columns are already there.
		version12(", questionType TEXT, answerType TEXT, multiplayerCount INTEGER").close();

		assertEquals(13, db.getDatabase().getVersion());
		// The upgrade still reaches version 13 and seeds all 190 questions, so columns that
		// already exist do not stop it.
		assertEquals(190, db.getIconCount());
		// scoreTotal was added to user all the same.
		assertEquals(0, number("SELECT count(scoreTotal) FROM user"));
	}

	@Test
	public void nextQuestionFallsBackBeforeThePageThenComesBackEmpty() {
		// On a fresh seed, question 3 comes first on page 1.
		assertEquals(3, db.getIconForPage(1).getId().intValue());
		// page 5 starts past the last difOrder (199): the last unanswered one before it
		assertEquals(174, db.getIconForPage(5).getId().intValue());
		// Page 2 covers difOrder 50 to 99, so this leaves it with nothing unanswered and the
		// lookup falls back.
		db.getDatabase().execSQL("UPDATE icons SET flagAnswered='1' WHERE difOrder>=50");
		// Question 52 is the last unanswered one before difOrder 50.
		assertEquals(52, db.getIconForPage(2).getId().intValue());
		db.getDatabase().execSQL("UPDATE icons SET flagAnswered='1'");
		// When every question is answered, the result is an empty Question, not null.
		assertNull(db.getIconForPage(1).getId());
	}

	@Test
	public void answerInGameMode1ScoresAndOnlyCorrectMarks() {
		db.getDatabase();
		// A correct answer in mode 1 stores the third argument in tries, marks the question "1",
		// gives 31 credits from the 30 passed, and raises the score from 0 to 100.
		db.updateAnswer("correct", 3, 20, 30);
		assertEquals("1", flag(3));
		assertEquals(31, db.getUser().getCredits().intValue());
		assertEquals(100, db.getUser().getScore().intValue());
		assertEquals(20, number("SELECT tries FROM icons WHERE id=3"));

		// A wrong answer in mode 1 keeps credits at the 31 passed and takes 10 from the score, so
		// 100 becomes 90.
		db.updateAnswer("wrong", 4, 20, 31);
		assertEquals("0", flag(4));
		assertEquals(31, db.getUser().getCredits().intValue());
		assertEquals(90, db.getUser().getScore().intValue());
		// Question 4 is still "0" after its wrong answer, so it comes next on page 1.
		assertEquals(4, db.getIconForPage(1).getId().intValue());
	}

	@Test
	public void answerInOtherModesMarksWrongWithoutScoring() {
		// Settings are read on each call, so this applies to the database already made.
		app.getSettings().gameMode = 2;
		db.getDatabase();
		db.updateAnswer("wrong", 3, 20, 30);
		db.updateAnswer("correct", 4, 20, 30);
		assertEquals("2", flag(3));
		assertEquals("1", flag(4));
		assertEquals(0, db.getUser().getScore().intValue());
		// Credits stay at the 30 passed, unlike mode 1, which added one for a correct answer.
		assertEquals(30, db.getUser().getCredits().intValue());
	}

	@Test
	public void skippedQuestionLeavesThePageAndCountsAsDone() {
		db.getDatabase();
		// The skip sets credits to the last argument as given, 25.
		db.skipIcon(3, 20, 25);
		assertEquals(4, db.getIconForPage(1).getId().intValue());
		// The skipped question counts as done on page 1.
		assertEquals("[1,0,0,0,0]", db.getPageCounts(190));
		assertEquals(25, db.getUser().getCredits().intValue());
	}

	@Test
	public void progressCountsPerPageAndInAll() {
		db.getDatabase();
		db.updateAnswer("correct", 3, 1, 30);
		db.updateAnswer("correct", 28, 1, 30);
		db.getDatabase().execSQL("UPDATE icons SET flagAnswered='2' WHERE id=174");
		// Pages of 50 put 3, 28 and 174 (difOrder 199) on pages 1, 2 and 4. Question 174's "2"
		// counts here as done.
		assertEquals("[1,1,0,1,0]", db.getPageCounts(190));
		// With 0 questions the list still has one entry.
		assertEquals("[0]", db.getPageCounts(0));
		assertEquals(1, db.getAnsweredCountForPage(2));
		assertEquals(0, db.getAnsweredCountForPage(4));
		// Only the two "1" answers count here; question 174's "2" is left out.
		assertEquals(2, db.getAnsweredCount());
		assertEquals(190, db.getIconCount());
	}

	@Test
	public void pageSizeFromSettingsOutsideGameMode1() {
		db.getDatabase();
		db.updateAnswer("correct", 17, 1, 30);
		app.getSettings().pageSize = 10;
		// Mode 1 keeps pages of 50 whatever pageSize says, so page 2 still starts with 28.
		assertEquals(28, db.getIconForPage(2).getId().intValue());
		assertEquals("[1,0,0,0,0]", db.getPageCounts(190));
		assertEquals(1, db.getAnsweredCountForPage(2));
		app.getSettings().gameMode = 2;
		// In mode 2, pages are 10 long; question 17 is answered, so 18 comes next on page 2.
		assertEquals(18, db.getIconForPage(2).getId().intValue());
		// Twenty entries for 190 questions in pages of 10, with question 17 counted on the second.
		assertEquals("[0,1" + ",0".repeat(18) + "]", db.getPageCounts(190));
	}

	@Test
	public void resetPageClearsOnlyThatPage() {
		db.getDatabase().execSQL("UPDATE icons SET flagAnswered='1', jump='yes'");
		db.resetPage(2);
		// The reset sets flagAnswered to "0" on page 2's 49 questions and leaves jump as it was.
		assertEquals(49, number("SELECT count(1) FROM icons WHERE flagAnswered='0' AND difOrder>=50 AND difOrder<100 AND jump='yes'"));
		// That is 190 minus the 49 reset: every other row keeps "1".
		assertEquals(141, number("SELECT count(1) FROM icons WHERE flagAnswered='1'"));
	}

	@Test
	public void multiplayerPickMarksOneAndResetsWhenAllWereUsed() {
		db.getDatabase();
		Question first = db.getRandomMultiplayerIcon();
		// The pick sets the chosen question's multiplayerCount to 1 and leaves the other 189 at 0.
		assertEquals(1, number("SELECT multiplayerCount FROM icons WHERE id=" + first.getId()));
		assertEquals(189, number("SELECT count(1) FROM icons WHERE multiplayerCount=0"));

		db.getDatabase().execSQL("UPDATE icons SET multiplayerCount=1");
		// When every question has been used, the pick first sets all of them back to 0 and then
		// marks the one it chose.
		Question afterReset = db.getRandomMultiplayerIcon();
		assertEquals(1, number("SELECT multiplayerCount FROM icons WHERE id=" + afterReset.getId()));
		assertEquals(189, number("SELECT count(1) FROM icons WHERE multiplayerCount=0"));

		db.getDatabase().execSQL("DELETE FROM icons");
		// An empty table gives an empty Question, not null.
		assertNull(db.getRandomMultiplayerIcon().getId());
	}

	@Test
	public void playerIsReadWrittenAndNewWithoutRow() {
		User user = db.getUser();
		assertEquals(-1, user.getUid().intValue());
		// A fresh seed has the player at uid -1 with 30 credits.
		assertEquals(30, user.getCredits().intValue());
		db.setUserCredits(12);
		db.setUserScore(450);
		assertEquals(12, db.getUser().getCredits().intValue());
		assertEquals(450, db.getUser().getScore().intValue());
		// The arguments are credits, then score.
		db.saveUser(7, 8);
		assertEquals(7, db.getUser().getCredits().intValue());
		assertEquals(8, db.getUser().getScore().intValue());

		db.getDatabase().execSQL("DELETE FROM user");
		// With no row, getUser returns a User marked new, not null.
		assertTrue(db.getUser().isNewUser());
		User other = new User();
		other.setUid(5);
		db.addUser(other);
		assertFalse(db.getUser().isNewUser());
		// The credits of a User that never had them set read back as 0.
		assertEquals(0, db.getUser().getCredits().intValue());
	}

	@Test
	public void clearAllEmptiesAndSeedsAgain() {
		db.getDatabase();
		db.updateAnswer("correct", 3, 1, 30);
		db.skipIcon(4, 1, 40);
		// Both tables are emptied and seeded again, so the answers, the skip's jump and the
		// player's values go back to a fresh seed.
		db.clearAll();
		assertEquals(190, db.getIconCount());
		assertEquals(0, number("SELECT count(1) FROM icons WHERE flagAnswered!='0' OR jump IS NOT NULL"));
		User user = db.getUser();
		assertEquals(-1, user.getUid().intValue());
		assertEquals(30, user.getCredits().intValue());
		assertEquals(0, user.getScore().intValue());
	}
}
