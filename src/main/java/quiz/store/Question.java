/*
 * Plain holder for a question row, built either from values or from a cursor through
 * loadFromCursor. The fields are boxed Integers that stay null until set, so a Question made with
 * no arguments reads as empty.
 */
package quiz.store;

import android.database.Cursor;

/**
 * One quiz question, as stored in table icons.
 */
public class Question {
	private Integer id;
	private String description;
	private Integer tries;
	private String questionType;
	private String answerType;
	private Integer difOrder;

	public Question() {
	}

	/**
	 * Leaves tries and difOrder null.
	 */
	public Question(int id, String description, String questionType, String answerType) {
		this.id = id;
		this.description = description;
		this.questionType = questionType;
		this.answerType = answerType;
	}

	public String getAnswerType() {
		return answerType;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Null unless setDifOrder was called, because loadFromCursor never fills it.
	 */
	public Integer getDifOrder() {
		return difOrder;
	}

	/**
	 * Null for the empty Question that getIconForPage returns when nothing is left.
	 */
	public Integer getId() {
		return id;
	}

	public String getQuestionType() {
		return questionType;
	}

	public Integer getTries() {
		return tries;
	}

	/**
	 * Column order must match the projections in IconDatabase: id, description, tries, jump,
	 * questionType, answerType. Nothing reads jump from a Question, so column 3 is not kept.
	 */
	public void loadFromCursor(Cursor cursor) {
		// Each read is by position, not by column name, so a projection with another column order
		// fills the wrong fields.
		this.id = cursor.getInt(0);
		this.description = cursor.getString(1);
		this.tries = cursor.getInt(2);
		this.questionType = cursor.getString(4);
		this.answerType = cursor.getString(5);
	}

	public void setDifOrder(int difOrder) {
		this.difOrder = difOrder;
	}
}
