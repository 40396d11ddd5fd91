/*
 * Keeps the audio rows whose type matches the extra, lists them, and plays the checked row's
 * content with one MediaPlayer. A tap moves the check through the adapter and restarts playback.
 * The player is released when the activity is destroyed.
 */
package welmevex.ldqpirh.ffour.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.adapter.PlayMusicAdapter;
import welmevex.ldqpirh.ffour.entity.DataModel;
import welmevex.ldqpirh.ffour.util.SQLdm;

/**
 * Plays an album: the audio rows of the given type, the checked one playing.
 */
public class MusicActivity extends AppCompatActivity {
    private final MediaPlayer player = new MediaPlayer();
    private PlayMusicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        String type = getIntent().getStringExtra("type");
        List<DataModel> rows = new ArrayList<>();
        for (DataModel model : SQLdm.queryData()) {
            if (model.getType().equals(type)) {
                rows.add(model);
            }
        }
        adapter = new PlayMusicAdapter(rows);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // play() runs only when updateCheckPosition returns true.
            if (adapter.updateCheckPosition(position)) {
                play();
            }
        });
        // prepareAsync prepares without blocking the main thread, and playback starts in this
        // callback once preparation ends.
        player.setOnPreparedListener(MediaPlayer::start);
        // play() reads the checked row, so with no rows nothing is played.
        if (!rows.isEmpty()) {
            play();
        }
    }

    private void play() {
        try {
            // setDataSource is allowed only on an idle player, so reset drops the previous track
            // first.
            player.reset();
            player.setDataSource(adapter.getItem(adapter.getBaseCheckPosition()).getContent());
            player.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(this, R.string.play_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
