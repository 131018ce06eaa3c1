/*
 * Shows a booking's QR code. It reads the booking number from the launching intent, puts it in the
 * toolbar title, raises this window's brightness to full and places ShowQRCodeFragment in the
 * container. That fragment calls back through the listener: a QR tap stacks a full-screen fragment
 * on the back stack, and either update action opens an update screen for a result. Back and home
 * both pop that stack before closing the screen, and an update result can close it.
 */
package kerry.express.th.mobile.tracking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryDetailCallbackDao;
import kerry.express.th.mobile.tracking.fragment.ShowQRCodeFragment;
import kerry.express.th.mobile.tracking.fragment.ShowQRCodeFullScreenFragment;

public class ShowQRCodeActivity extends AppCompatActivity implements ShowQRCodeFragment.ShowQRCodeListener {

    Toolbar toolbarQRCode;
    String bookingNumber = "";
    /**
     * One request code serves both update screens, so onActivityResult checks for either of them
     * in a single comparison.
     */
    private int UPDATE_BOOKING = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {

        toolbarQRCode = (Toolbar) findViewById(R.id.toolbarQRCode);
        setSupportActionBar(toolbarQRCode);
        Intent intent = this.getIntent();
        if (intent != null) {
            // The extra replaces the empty default even when it is missing. That value is what the
            // title, the fragment and both update intents receive.
            bookingNumber = intent.getStringExtra("bookingNumber");
            toolbarQRCode.setTitle(getString(R.string.booking_head) + bookingNumber);

            try {
                WindowManager.LayoutParams layout = getWindow().getAttributes();
                // Brightness is a 0 to 1 fraction of the window's layout params, so 1F is full
                // brightness for this window only, not a system setting.
                layout.screenBrightness = 1F;
                getWindow().setAttributes(layout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.containerQRCode, ShowQRCodeFragment.newInstance(bookingNumber)).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Same rule as onBackPressed: with one full-screen QR entry (count 1) it pops back to
            // the normal view, and at count 0 it closes the activity.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count != 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQRCodeClickListener(String qrCode) {
        // add keeps the QR fragment underneath, and the back-stack entry is what lets back and
        // home return to it.
        getSupportFragmentManager().beginTransaction().add(R.id.containerQRCode, ShowQRCodeFullScreenFragment.newInstance(qrCode)).addToBackStack(null).commit();
    }

    @Override
    public void onUpdateBookingClickListener(BookHistoryDetailCallbackDao sendObjectUpdateBooking) {
        Intent intent = new Intent(this, UpdateBookingDetailActivity.class);
        intent.putExtra("updateBookingParcelable", sendObjectUpdateBooking);
        intent.putExtra("bookingNumber", bookingNumber);
        startActivityForResult(intent, UPDATE_BOOKING);
    }

    @Override
    public void onUpdateBookingShopClickListener(BookHistoryDetailCallbackDao sendObjectUpdateBooking) {
        Intent intent = new Intent(this, UpdateBookingShopActivity.class);
        intent.putExtra("updateBookingParcelable", sendObjectUpdateBooking);
        intent.putExtra("bookingNumber", bookingNumber);
        startActivityForResult(intent, UPDATE_BOOKING);
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_BOOKING && resultCode == Activity.RESULT_OK && data != null) {
            // Defaulting to true means a result without the extra also closes this screen. Only an
            // explicit false keeps it open.
            boolean isDelete = data.getBooleanExtra("isDelete", true);
            if (isDelete) {
                finish();
            }
        }
    }
}
