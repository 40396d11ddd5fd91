/*
 * Reads the whole file named by the path extra as UTF-8 text into one TextView, with the title
 * extra shown in the top bar.
 */
package welmevex.ldqpirh.ffour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import welmevex.ldqpirh.ffour.R;

/**
 * Shows a book: its title and the text of its file.
 */
public class TurnBookActivity extends AppCompatActivity {

    /**
     * Bundles title, path and id as extras for onCreate.
     */
    public static void startActivity(Context context, String title, String path, Long id) {
        Intent intent = new Intent(context, TurnBookActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        try {
            File file = new File(getIntent().getStringExtra("path"));
            // The whole file is loaded into memory, and bytes that are not valid UTF-8 become
            // replacement characters instead of causing an error.
            content.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable file shows the book_missing text instead.
            content.setText(R.string.book_missing);
        }
    }
}
