/*
 * Sends the typed feedback, unless it is blank, as the body of a send intent with the feedback
 * title as subject, then closes.
 */
package welmevex.ldqpirh.ffour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welmevex.ldqpirh.ffour.R;

/**
 * Hands the user's feedback to the mail app.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(R.string.feedback);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.input);
        findViewById(R.id.btn1).setOnClickListener(v -> {
            // Trimmed, so input made only of spaces or newlines counts as empty and only shows the
            // toast.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            // This MIME type narrows the chooser to apps that handle mail messages.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
            // Closes as soon as the chooser starts, so going back from the mail app skips this
            // screen.
            finish();
        });
    }
}
