/*
 * Holds the local player's id, name, email, credits and score, filled from a user-table row; a
 * null uid marks a user not yet stored.
 */
package quiz.store;

import android.database.Cursor;

public class User {
	private String email;
	private Integer uid;
	private String name;
	private Integer credits, score;

	/**
	 * Returns 0 while unset, so callers can do arithmetic on it without null checks.
	 */
	public Integer getCredits() {
		if (credits == null) {
			return 0;
		}
		else {
			return credits;
		}
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	/**
	 * Same 0 default as credits.
	 */
	public Integer getScore() {
		if (score == null) {
			return 0;
		}
		else {
			return score;
		}
	}

	public Integer getUid() {
		return uid;
	}

	public Boolean isNewUser() {
		return uid == null;
	}

	/**
	 * Reads columns by position, so the cursor must select uid, name, email, credits and score in
	 * that order.
	 */
	public void loadFromCursor(Cursor cursor) {
		this.setUid(cursor.getInt(0));
		this.setName(cursor.getString(1));
		this.setEmail(cursor.getString(2));
		this.setCredits(cursor.getInt(3));
		this.setScore(cursor.getInt(4));
	}

	public void setCredits(Integer credits) {
		this.credits = credits;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}
}
