/*
 * Edits one LogModel, either a new one or the one showDetail passes with type 1, through a text
 * field and a horizontal row of pictures. The first button asks the system for an image, and its
 * URI joins the row. The second button saves the text, the pictures and the current time, then
 * closes.
 */
package welmevex.ldqpirh.ffour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.adapter.PictureAdapter;
import welmevex.ldqpirh.ffour.entity.LogModel;
import welmevex.ldqpirh.ffour.util.Util;

/**
 * Writes a note (type 0, or no type) or shows and edits the given one (type 1): its text and
 * pictures picked from the gallery.
 */
public class LogActivity extends AppCompatActivity {
    /**
     * Request code that ties onActivityResult back to the picture picker.
     */
    private static final int PICK_PICTURE = 1;

    private LogModel model;
    private EditText input;
    /**
     * The picture strings shown in the row, which save() joins into the note's img column.
     */
    private final List<String> paths = new ArrayList<>();
    private final PictureAdapter adapter = new PictureAdapter();

    /**
     * The model travels as a Serializable extra, and onCreate reads it only when type is 1.
     */
    public static void showDetail(Context context, LogModel model, int type) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(R.string.note);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        input = findViewById(R.id.input);
        RecyclerView list = findViewById(R.id.list1);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);

        // With any other type, including a missing extra, a blank model is created and the passed
        // one is ignored.
        model = getIntent().getIntExtra("type", 0) == 1 ? (LogModel) getIntent().getSerializableExtra("model") : new LogModel();
        input.setText(model.getContent());
        if (savedInstanceState != null) {
            // Restored state wins over the stored img, so pictures picked before recreation are
            // not replaced by the saved list.
            paths.addAll(savedInstanceState.getStringArrayList("paths"));
        } else if (model.getImg() != null) {
            // A new note has img null and starts with no pictures.
            paths.addAll(Util.getPaths(model.getImg()));
        }
        adapter.setNewInstance(paths);

        findViewById(R.id.btn1).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE));
        findViewById(R.id.btn2).setOnClickListener(v -> save());
    }

    /** Keeps the pictures picked so far when Android recreates the screen. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("paths", new ArrayList<>(paths));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back with another result code or no data, and then nothing is
        // added.
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The content URI is kept as a string and is not turned into a file path.
            adapter.addData(data.getData().toString());
        }
    }

    private void save() {
        String content = input.getText().toString().trim();
        // Blank text blocks the save even when pictures were picked, and the model stays
        // unchanged.
        if (content.isEmpty()) {
            Toast.makeText(this, R.string.note_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // One Date feeds all four fields, so they describe the same minute; the formatters use the
        // default locale.
        Date now = new Date();
        model.setContent(content);
        model.setImg(Util.joinPaths(paths));
        model.setTime(new SimpleDateFormat("HH:mm").format(now));
        model.setDay(new SimpleDateFormat("dd").format(now));
        model.setMonth(new SimpleDateFormat("M月").format(now));
        model.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        model.save();
        finish();
    }
}
