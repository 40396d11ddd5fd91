/*
 * Scans external storage for text files before the list appears, then on a tap saves that file as
 * a BookModel through LitePal, posts AddBookSuccessEvent and closes. The scan runs once in
 * onCreate, and nothing rescans while the screen is open.
 */
package welmevex.ldqpirh.ffour.activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.adapter.CheckFileAdapter;
import welmevex.ldqpirh.ffour.entity.AddBookSuccessEvent;
import welmevex.ldqpirh.ffour.entity.BookModel;
import welmevex.ldqpirh.ffour.entity.DocumentModel;

/**
 * Lists the .txt files on external storage. Picking one puts it on the shelf.
 */
public class InputActivity extends AppCompatActivity {
    /**
     * Stored in every DocumentModel built here, so it must stay the value CheckFileAdapter maps to
     * the text-file icon.
     */
    private static final int TYPE_TXT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(R.string.input_title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        List<DocumentModel> files = new ArrayList<>();
        // Walks the whole tree before returning, and files collects every match in directory
        // listing order.
        findTextFiles(Environment.getExternalStorageDirectory(), files);
        CheckFileAdapter adapter = new CheckFileAdapter();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setNewInstance(files);
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setOnItemClickListener((a, view, position) -> {
            DocumentModel file = adapter.getItem(position);
            // save() runs before the event is posted, so a subscriber that reloads the shelf
            // already finds the new row.
            new BookModel().setTitle(file.getTitle()).setPath(file.getPath()).save();
            EventBus.getDefault().post(new AddBookSuccessEvent(true));
            finish();
        });
    }

    private static void findTextFiles(File dir, List<DocumentModel> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for a folder that cannot be read or is not a directory, and such
        // a folder adds nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                findTextFiles(child, files);
            } else if (child.getName().toLowerCase().endsWith(".txt")) {
                String name = child.getName();
                files.add(new DocumentModel(name.substring(0, name.length() - 4), child.getAbsolutePath(), TYPE_TXT));
            }
        }
    }
}
