/*
 * Lists every row of the audio table and opens MusicActivity for the tapped row, passing its type
 * and title.
 */
package welmevex.ldqpirh.ffour.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.adapter.AudioMoreAdapter;
import welmevex.ldqpirh.ffour.entity.DataModel;
import welmevex.ldqpirh.ffour.util.SQLdm;

/**
 * All audio rows; a tap plays that row's album.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(R.string.more);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The first query ever runs the bundled SQL script, then all rows are read in id order.
        AudioMoreAdapter adapter = new AudioMoreAdapter(SQLdm.queryData());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // position indexes the adapter's list, so getItem returns the tapped row.
        adapter.setOnItemClickListener((a, view, position) -> {
            DataModel model = adapter.getItem(position);
            Intent intent = new Intent(this, MusicActivity.class);
            // MusicActivity keeps only the rows whose type equals this value and shows the title
            // in its top bar.
            intent.putExtra("type", model.getType());
            intent.putExtra("name", model.getTitle());
            startActivity(intent);
        });
    }
}
