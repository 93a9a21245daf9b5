/*
 * Builds MainActivity through Robolectric, so the manifest's application runs onCreate first. The
 * test then reads the one TextView the activity set as its content, and checks the database the
 * activity opened: its name, schema version, question count, player row and two seeded difOrder
 * values.
 */
package app.gospel;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quiz.store.IconDatabase;

/**
 * The app starts as a phone starts it, and its screen shows the first question and the player.
 * The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensSeededDatabaseAndShowsFirstQuestion() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setContentView puts the TextView as the only child of the android.R.id.content frame.
        TextView screen = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":\n" + screen.getText());
        // On a fresh seed, page 1's first question is 3, and the new player has 30 credits and a
        // score of 0.
        assertEquals("Question 3\nCredits: 30\nScore: 0", screen.getText().toString());

        IconDatabase database = ((MusicGospelApplication) activity.getApplication()).getDatabase();
        assertEquals("euSei", database.getDatabaseName());
        // Reading the version opens the database if it is not open yet, which also proves it was
        // made at version 13.
        assertEquals(13, database.getDatabase().getVersion());
        assertEquals(190, database.getIconCount());
        // uid -1 marks the player row that seeding writes.
        assertEquals(-1, database.getUser().getUid().intValue());
        // difOrder is the question's position in getCodes()
        assertEquals(27, DatabaseUtils.longForQuery(database.getDatabase(), "SELECT difOrder FROM icons WHERE id=1", null));
        assertEquals(199, DatabaseUtils.longForQuery(database.getDatabase(), "SELECT difOrder FROM icons WHERE id=174", null));
    }
}
