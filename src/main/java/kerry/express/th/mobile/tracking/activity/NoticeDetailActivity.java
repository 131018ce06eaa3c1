/*
 * Shows one notice's title, message and time, passed as intent extras, in three labels drawn with
 * the shared typeface, and lets the user share the notice as plain text. Setup reads the extras
 * into fields, and the share button later joins those same fields, so the shared text uses the
 * values shown on screen. The action bar's home item closes the screen.
 */
package kerry.express.th.mobile.tracking.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

public class NoticeDetailActivity extends AppCompatActivity {

    ActionBar actionBar;
    TextView tvNoticeHead;
    TextView tvNoticeMessage;
    TextView tvNoticeTime;
    /**
     * Starting these as empty strings keeps null out of the share text even when there is no
     * launch intent.
     */
    String head = "";
    String message = "";
    String dateTime = "";
    ImageButton btnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Initial
        initInstances(savedInstanceState);
    }

    private void initInstances(Bundle savedInstanceState) {
        // Init 'View' instance(s)
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_notice_detail));
        actionBar.setHomeButtonEnabled(true);
        // Home-as-up shows the back arrow that onOptionsItemSelected handles by finishing.
        actionBar.setDisplayHomeAsUpEnabled(true);

        tvNoticeHead = (TextView) findViewById(R.id.tvNoticeHead);
        // The same shared typeface is applied to all three labels.
        tvNoticeHead.setTypeface(TypefaceManager.getInstance().getTypeface());
        tvNoticeMessage = (TextView) findViewById(R.id.tvNoticeMessage);
        tvNoticeMessage.setTypeface(TypefaceManager.getInstance().getTypeface());
        tvNoticeTime = (TextView) findViewById(R.id.tvNoticeTime);
        tvNoticeTime.setTypeface(TypefaceManager.getInstance().getTypeface());
        btnShare = findViewById(R.id.imageShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogIntent();
            }
        });

        Intent intent = getIntent();
        // Each missing extra shows as an empty label and is kept as an empty field.
        if (intent != null){
            message = intent.getStringExtra("message");
            dateTime = intent.getStringExtra("dateTime");
            head = intent.getStringExtra("title");

            if (head != null){
                tvNoticeHead.setText(head);
            }else{
                head = "";
                tvNoticeHead.setText("");
            }
            if (message != null){
                tvNoticeMessage.setText(message);
            }else{
                message = "";
                tvNoticeMessage.setText("");
            }
            if (dateTime != null){
                tvNoticeTime.setText(dateTime);
            }else{
                dateTime = "";
                tvNoticeTime.setText("");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onBack = false;
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                this.finish();
                onBack = true;
                break;
        }

        // Returns true only for the home item, which finishes the activity; other items go to the
        // default handling.
        return onBack ? onBack : super.onOptionsItemSelected(item);
    }

    private void showDialogIntent(){
        // A field left empty after a missing extra is joined in as empty text.
        String url = head+ "\n\n" + message + "\n\n" + dateTime;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The subject is a fixed string, not the notice title.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Kerry Express Application");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.text_share_via)));
    }
}
