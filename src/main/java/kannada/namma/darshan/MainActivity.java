/*
 * Shows one song's title: the launching intent's "position" extra indexes R.array.songs, and that
 * string fills the songTitle view.
 */
package kannada.namma.darshan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Listview sends only the tapped row's index; R.array.songs keeps its order.
        int position = getIntent().getExtras().getInt("position");
        TextView title = findViewById(R.id.songTitle);
        // A missing "position" key reads as 0, giving the first title; an index outside the array
        // throws.
        title.setText(getResources().getStringArray(R.array.songs)[position]);
    }
}
