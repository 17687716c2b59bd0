/*
 * Shows the text of one song: on every create it rebuilds a Group from the songs string array and
 * shows the entry at the intent's "position" extra. A missing extra gives 0, so the first song
 * shows.
 */
package kannada.bhava.geete;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the song at the "position" that Listview puts in the intent.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int position = getIntent().getIntExtra("position", 0);
        Group group = new Group(getString(R.string.app_name));
        for (String text : getResources().getStringArray(R.array.songs)) {
            group.songs.add(new Song(text));
        }
        TextView song = findViewById(R.id.song);
        song.setText(group.songs.get(position).text);
    }
}
