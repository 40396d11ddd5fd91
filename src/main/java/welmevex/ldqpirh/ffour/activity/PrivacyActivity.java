/*
 * Chooses one of two fixed texts, and a matching title, from the type extra.
 */
package welmevex.ldqpirh.ffour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welmevex.ldqpirh.ffour.R;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends AppCompatActivity {

    /**
     * Builds the intent that onCreate reads; type is its only extra.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // A missing extra reads as 0, which shows the privacy policy; only 1 selects the
        // agreement.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(agreement ? R.string.user_agreement : R.string.privacy_policy);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }
}
