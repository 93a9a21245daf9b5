/*
 * Keeps a quiz's local SQLite store: an icons table of questions with answer, skip and sync flags,
 * and a user table holding the player's credits and score. Questions are placed by difOrder, which
 * is their index in the app's question catalog, and pages are ranges of difOrder whose width
 * depends on the game mode. Answering, skipping and resetting write flags that the page queries
 * read back, and answer results also adjust the user's credits and score. Many methods read the
 * cached database field directly, so getDatabase, onCreate or onUpgrade must have set it before
 * they are called.
 */
package quiz.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.guilardi.euseilibrary.util.ErrorReporter;
import com.guilardi.euseilibrary.util.LibraryApplication;

import java.util.Arrays;

public class IconDatabase extends SQLiteOpenHelper {
	private static final String TAG = "MyDbHelper";

	protected Context context;
	/**
	 * Cached handle shared by every method; getDatabase sets it lazily, and onCreate and onUpgrade
	 * set it to the handle they receive.
	 */
	private SQLiteDatabase database = null;

	public IconDatabase(Context context, String dbName, Integer dbVersion) {
		super(context, dbName, null, dbVersion);
		this.context = context;
	}

	/**
	 * Counts rows marked correct (flagAnswered '1'); it reads the field directly, so the handle
	 * must already be set.
	 */
	public int getAnsweredCount() {
		SQLiteDatabase db = this.database;
		String query = "SELECT count(1) from icons WHERE flagAnswered='1'";
		int count = 0;
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();
		count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	/**
	 * Returns the first unanswered, unskipped question at or after the start of the given 1-based
	 * page, by ascending difOrder. Pages hold 50 questions in game mode 1, otherwise the
	 * configured page size; for page 3 with size 20, minIndex is 40. If neither query finds a row,
	 * an empty Question is returned.
	 */
	public Question getIconForPage(int page) {

		LibraryApplication appContext = (LibraryApplication) this.context.getApplicationContext();

		int pageSize = 50;
		if (!String.valueOf(appContext.getSettings().gameMode).equals("1")) {
			pageSize = appContext.getSettings().pageSize;
		}
		int minIndex = ((page * pageSize) - pageSize);
		String whereClause = "flagAnswered=? AND (jump !=? OR jump IS NULL) AND difOrder>=" + minIndex;

		Cursor cursor = this.getDatabase().query("icons", new String[] { "id", "description", "tries", "jump", "questionType", "answerType" }, whereClause, new String[] { "0", "yes" },
				null, null, "difOrder ASC ", "1");
		Question question = new Question();
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				question.loadFromCursor(cursor);
			}
			cursor.close();
		}

		// nothing left from this page on: take the last unanswered one before it
		if (cursor == null || cursor.getCount() == 0) {
			if (cursor != null)
				cursor.close();
			whereClause = "flagAnswered=? AND (jump !=? OR jump IS NULL) AND difOrder<" + minIndex;
			cursor = this.getDatabase().query("icons", new String[] { "id", "description", "tries", "jump", "questionType", "answerType" }, whereClause, new String[] { "0", "yes" },
					null, null, "difOrder ASC ");

			if (cursor != null) {
				if (cursor.getCount() > 0) {
					// Rows are in ascending order, so the last one is the highest difOrder still
					// below the page start, the closest earlier question.
					cursor.moveToLast();
					question.loadFromCursor(cursor);
				}
				cursor.close();
			}

		}
		return question;
	}

	/**
	 * Opens the writable database once and reuses that handle for later calls.
	 */
	public SQLiteDatabase getDatabase() {
		if (this.database == null) {
			this.database = this.getWritableDatabase();
		}
		return this.database;
	}

	/**
	 * Picks a random matching row with LIMIT offset,1 and marks it with multiplayerCount 1. When
	 * the count is 0, all counters are reset to 0 and the pick is tried again; with no rows at all,
	 * an empty Question is returned.
	 */
	public Question getRandomMultiplayerIcon() {

		SQLiteDatabase db = this.database;
		// Because AND binds tighter than OR, the description filter applies only to rows whose
		// multiplayerCount is NULL; rows holding 0 match whatever their description.
		String query = "SELECT count(1) from icons WHERE multiplayerCount=? OR multiplayerCount IS NULL AND (description =? OR description =?)";
		int count = 0;
		int min = 0;
		Cursor cursor = db.rawQuery(query, new String[] { "0", "Q_LYRICS", "Q_MUSIC" });
		cursor.moveToFirst();
		count = cursor.getInt(0);
		cursor.close();
		Log.v(TAG, "getIconForMultiplayer:count:" + count);

		if (count > 0) {
			// random index of result
			int max = count - 1;
			// Uniform index in 0..count-1: for count 5, max is 4 and random falls in 0..4, then
			// serves as the LIMIT offset below.
			int random = (int) (Math.random() * (max - min + 1)) + min;
			Log.v(TAG, "getIconForMultiplayer:random:" + random);

			// query again
			String whereClause = "multiplayerCount=? OR multiplayerCount IS NULL AND (description =? OR description =?)";

			// Same filter as the count, so the offset stays inside the counted set; with no ORDER
			// BY, offsets follow SQLite's scan order.
			cursor = this.getDatabase().query("icons", new String[] { "id", "description", "tries", "jump", "questionType", "answerType" }, whereClause, new String[] { "0", "Q_LYRICS", "Q_MUSIC" },
					null, null, null, random + ",1");

			cursor.moveToFirst();

			Question icon = new Question();
			icon.loadFromCursor(cursor);
			cursor.close();

			ContentValues cv = new ContentValues();
			cv.put("multiplayerCount", "1");
			// Marking the row keeps it out of later picks until the reset branch clears every
			// counter.
			db.update("icons", cv, "id=?", new String[] { icon.getId().toString() });
			return icon;
		}
		else {
			// all icons were used: reset the counters and pick again
			ContentValues cv = new ContentValues();
			cv.put("multiplayerCount", "0");
			// update returns the number of rows changed; zero means the icons table is empty,
			// which ends the recursion.
			if (db.update("icons", cv, null, null) == 0) {
				return new Question();
			}
			return this.getRandomMultiplayerIcon();
		}
	}

	public int getIconCount() {
		SQLiteDatabase db = this.database;
		String query = "SELECT count(1) from icons";
		int count = 0;
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();
		count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	/**
	 * Builds an array string of per-page counts of questions answered (flag 1 or 2) or skipped.
	 * Pages are 50 wide unless game mode is 2. For total 120 and width 50, ceil(2.4) gives 3
	 * pages, so the result looks like "[a,b,c,0]"; with total 0 it is "[0]".
	 */
	public String getPageCounts(int total) {
		// get avaiablePagesUnit
		LibraryApplication appContext = (LibraryApplication) this.context.getApplicationContext();
		int pageSize;
		if (!String.valueOf(appContext.getSettings().gameMode).equals("2")) {
			pageSize = 50;
		}
		else {
			pageSize = appContext.getSettings().pageSize;
		}

		double pagesToRender = Math.ceil((double) total / pageSize);

		StringBuilder pageCountsList = new StringBuilder("[");
		String iconCount;
		String query;
		for (int i = 1; i <= pagesToRender; i++) {
			int minIndex = (pageSize * i) - pageSize;
			int maxIndex = minIndex + pageSize;
			String querySelect = "(flagAnswered='1' OR flagAnswered='2' OR jump='yes') AND difOrder >= " + minIndex + " AND difOrder < " + maxIndex;

			query = "SELECT count(1) from icons WHERE " + querySelect;
			SQLiteDatabase db = this.database;
			Cursor cursor = db.rawQuery(query, null);
			cursor.moveToFirst();

			iconCount = cursor.getString(0);
			pageCountsList.append(iconCount + ",");
			cursor.close();

		}
		// The closing 0 follows the trailing comma left by the loop.
		pageCountsList.append("0]");
		return pageCountsList.toString();
	}

	/**
	 * Inserts or updates a catalog question. difOrder is the question id's index in the catalog
	 * codes, or -1 when the id is absent. An update rewrites only description, order and types, so
	 * answer, tries and skip state survive; an insert starts the row unanswered.
	 */
	public void saveIcon(Question question) {
		SQLiteDatabase db = this.getDatabase();

		// set order in position on the list of questions
		question.setDifOrder(Arrays.asList(((LibraryApplication) this.context.getApplicationContext()).getQuestionCatalog().getCodes())
				.indexOf(question.getId()));

		// if already stored update , else insert
		Boolean doUpdated = false;
		Cursor cursor = this.getDatabase().query("icons", new String[] { "id" }, "id=?", new String[] { question.getId().toString() }, null, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			doUpdated = true;
		}
		try {
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception error) {
			ErrorReporter.report(context, 1002);
		}

		if (doUpdated) {
			ContentValues cv = new ContentValues();
			cv.put("description", question.getDescription());
			cv.put("difOrder", question.getDifOrder());
			cv.put("questionType", question.getQuestionType());
			cv.put("answerType", question.getAnswerType());
			db.update("icons", cv, "id=?", new String[] { question.getId().toString() });
		}
		else {
			ContentValues cv = new ContentValues();
			cv.put("id", question.getId());
			cv.put("flagAnswered", "0");
			cv.put("description", question.getDescription());
			cv.put("tries", question.getTries());
			cv.put("difOrder", question.getDifOrder());
			cv.put("questionType", question.getQuestionType());
			cv.put("answerType", question.getAnswerType());
			db.insert("icons", null, cv);
		}
	}

	/**
	 * A negative uid marks the local placeholder user and gives it 30 starting credits; insert
	 * failures are only logged.
	 */
	public void addUser(User u) {
		Log.d(TAG, "addUser with id: " + u.getUid().toString());
		if (u.getUid() < 0) {
			u.setCredits(30);
		}
		Log.d(TAG, " ... addUser with credits:" + u.getCredits().toString());
		ContentValues cv = new ContentValues();
		cv.put("uid", u.getUid());
		cv.put("name", u.getName());
		cv.put("email", u.getEmail());
		cv.put("credits", u.getCredits());
		cv.put("score", u.getScore());
		try {
			this.getDatabase().insert("user", null, cv);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	/**
	 * Counts correct answers in the page range [minIndex, maxIndex); unlike the other page methods
	 * it always uses the configured page size, whatever the game mode.
	 */
	public int getAnsweredCountForPage(int page) {
		LibraryApplication appContext = (LibraryApplication) this.context.getApplicationContext();
		String resultSelect = "flagAnswered=\"1\"";

		int pageSize = appContext.getSettings().pageSize;
		int minIndex = ((page * pageSize) - pageSize);
		int maxIndex = minIndex + pageSize;

		String query = "SELECT count(1) from icons WHERE " + resultSelect + " AND difOrder>=" + minIndex + " AND difOrder<" + maxIndex;

		SQLiteDatabase db = this.database;
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();

		int iconCount = cursor.getInt(0);

		cursor.close();
		return iconCount;
	}

	/**
	 * Loads the first row of the user table. On an empty table or a query error the returned User
	 * keeps a null uid, so isNewUser reports true.
	 */
	public User getUser() {
		Cursor cursor = null;
		User user = new User();
		try {
			cursor = this.getDatabase().query("user", new String[] { "uid", "name", "email", "credits", "score" }, null, new String[] {}, null, null, null, null);

			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				user.loadFromCursor(cursor);
			}
		} catch (SQLiteException e) {
			ErrorReporter.report(this.context, 1001);
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return user;
	}

	/**
	 * Records an answer for icon id, storing age as tries. A correct answer sets flagAnswered 1
	 * and flagSynced 0, and in game mode 1 also adds a credit and 100 points. A wrong answer sets
	 * flagAnswered 2 outside mode 1; in mode 1 the flag is left unchanged and the score drops by
	 * 10 with credits kept.
	 */
	public void updateAnswer(String result, int id, int age, int credits) {
		User user = this.getUser();
		ContentValues dados = new ContentValues();
		dados.put("tries", age);

		String gameKey = String.valueOf(((LibraryApplication) this.context.getApplicationContext()).getSettings().gameMode);

		if (result.equals("correct")) {
			dados.put("flagAnswered", "1");
			dados.put("flagSynced", "0");

			if (gameKey.equals("1")) {
				// Example: credits 5 and score 200 are saved as 6 and 300.
				credits++;
				Integer score = user.getScore();
				score += 100;
				this.saveUser(credits, score);
			}
		}
		else {

			if (!gameKey.equals("1")) {
				dados.put("flagAnswered", "2");
			}
			else {
				Integer score = user.getScore();
				score -= 10;
				this.saveUser(credits, score);

			}
		}

		String where = "id=?";
		database.update("icons", dados, where, new String[] { Integer.toString(id) });
	}

	/**
	 * Marks the icon jump='yes', which getIconForPage excludes and getPageCounts counts as done,
	 * then saves the given credits with the current score.
	 */
	public void skipIcon(int id, int age, int credits) {
		ContentValues dados = new ContentValues();
		dados.put("tries", age);
		dados.put("jump", "yes");
		dados.put("flagSynced", "0");
		String where = "id=?";

		database.update("icons", dados, where, new String[] { Integer.toString(id) });
		this.saveUser(credits, this.getUser().getScore());

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "onCreate");

		// Seeding the field before getUser and addUser run lets getDatabase return this handle
		// instead of reopening the helper from inside onCreate.
		this.database = db;
		User user;
		try {
			String sql = "CREATE TABLE user(" + "uid INTEGER PRIMARY KEY, name TEXT, email TEXT," + " fbUid TEXT, credits INTEGER, score INTEGER, scoreTotal INTEGER, friends TEXT )";

			db.execSQL(sql);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}

		// Each CREATE has its own catch, so when clearAll reruns this on existing tables the
		// failures are logged and the user seeding below still runs.
		try {
			String sql = "CREATE TABLE icons(" + "id INTEGER PRIMARY KEY, flagAnswered TEXT, flagSynced TEXT, "
					+ "description TEXT, tries INTEGER, friends TEXT, difOrder INTEGER," + " jump TEXT, questionType TEXT, answerType TEXT, multiplayerCount INTEGER)";

			db.execSQL(sql);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}

		user = this.getUser();
		// With no stored user, a placeholder with uid -1 is inserted, which addUser gives 30
		// credits.
		if (user.isNewUser()) {
			Log.d(TAG, "user does not exist");
			user = new User();
			user.setUid(-1);

			this.addUser(user);
		}
		else {
			Log.d(TAG, "user does exist with id:" + user.getUid().toString());
		}

		((LibraryApplication) context.getApplicationContext()).onDatabaseCreated();
	}

	/**
	 * Migrates older schemas by probing each column with a query; a failing query means the column
	 * is missing, so it is added with ALTER TABLE. Probes that succeed change nothing, so existing
	 * columns are left alone.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Cursor cursor = null;
		Log.d(TAG, "onUpgrade");

		try {

			try {
				cursor = db.query("icons", new String[] { "questionType" }, null, new String[] {}, null, null, null, null);
			} catch (Exception e) {
				String sql = "ALTER TABLE icons ADD COLUMN questionType TEXT";
				db.execSQL(sql);
				sql = "ALTER TABLE icons ADD COLUMN answerType TEXT;";
				db.execSQL(sql);
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {

			try {
				cursor = db.query("icons", new String[] { "multiplayerCount" }, null, new String[] {}, null, null, null, null);
			} catch (Exception e) {
				String sql = "ALTER TABLE icons ADD COLUMN multiplayerCount INTEGER";
				db.execSQL(sql);

			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {

			try {
				cursor = db.query("user", new String[] { "scoreTotal" }, null, new String[] {}, null, null, null, null);
			} catch (Exception e) {
				String sql = "ALTER TABLE user ADD COLUMN scoreTotal INTEGER";
				db.execSQL(sql);
			}
		} finally {

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		this.database = db;
	}

	/**
	 * Clears the answered flag across the page's difOrder range (50 wide in mode 1, else the
	 * configured size); jump marks are kept, so skipped questions stay excluded from
	 * getIconForPage.
	 */
	public void resetPage(int page) {

		LibraryApplication appContext = (LibraryApplication) this.context.getApplicationContext();
		int pageSize = 50;
		if (String.valueOf(appContext.getSettings().gameMode).equals("1")) {
			pageSize = 50;
		}
		else {
			pageSize = appContext.getSettings().pageSize;
		}

		int minIndex = ((page * pageSize) - pageSize);
		int maxIndex = minIndex + pageSize;

		String where = "difOrder>=? AND difOrder<?";
		ContentValues dados = new ContentValues();
		dados.put("flagAnswered", "0");

		database.update("icons", dados, where, new String[] { String.valueOf(minIndex), String.valueOf(maxIndex) });
	}

	/**
	 * Writes credits and score to every user row, since no where clause is given. Only an
	 * exception leads to inserting a uid -1 user; an update matching no rows does not throw and
	 * changes nothing.
	 */
	public void saveUser(int credits, int score) {
		ContentValues dados = new ContentValues();
		dados.put("credits", credits);
		dados.put("score", score);
		try {

			database.update("user", dados, null, new String[] {});
		} catch (Exception e) {
			Log.d(TAG, "saveUser : user does not exist");
			User user = new User();
			user.setUid(-1);
			user.setCredits(credits);
			user.setScore(score);
			this.addUser(user);
		}

	}

	/**
	 * Targets the row matching the stored user's uid, looked up through getUser.
	 */
	public void setUserCredits(Integer credits) {
		Log.d(TAG, "setUserCredits");
		User user = this.getUser();
		ContentValues dados = new ContentValues();
		dados.put("credits", credits);

		database.update("user", dados, "uid=?", new String[] { user.getUid().toString() });
	}

	public void setUserScore(Integer score) {
		Log.d(TAG, "setUserScore");
		User user = this.getUser();
		ContentValues dados = new ContentValues();

		dados.put("score", score);

		database.update("user", dados, "uid=?", new String[] { user.getUid().toString() });
	}

	/**
	 * Empties both tables, then reruns onCreate: its CREATE statements fail on the existing tables
	 * and are logged, and it seeds a fresh placeholder user and notifies the application again.
	 */
	public void clearAll() {
		Log.d(TAG, "clear");

		SQLiteDatabase db = this.getDatabase();

		try {
			db.execSQL("DELETE FROM user");
			db.execSQL("DELETE FROM icons");
			onCreate(db);
		} catch (SQLiteException e) {
			Log.e(TAG, "error cleaning db " + e.getMessage());
		}
	}
}
