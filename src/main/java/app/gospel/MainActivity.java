/*
 * Builds the screen in onCreate from the application's database. It asks for the next question of
 * page 1 and for the stored player, then shows both in one TextView made in code, with no layout
 * file.
 */
package app.gospel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import quiz.store.IconDatabase;
import quiz.store.Question;
import quiz.store.User;

/**
 * Shows the player's next question on page 1, with the player's credits and score.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds only while the manifest names MusicGospelApplication as the application;
        // any other class throws ClassCastException here.
        IconDatabase database = ((MusicGospelApplication) getApplication()).getDatabase();
        Question question = database.getIconForPage(1);
        User user = database.getUser();
        TextView screen = new TextView(this);
        // When no question is left, getId is null and the text reads "Question null".
        screen.setText("Question " + question.getId() + "\nCredits: " + user.getCredits() + "\nScore: " + user.getScore());
        setContentView(screen);
    }
}
