/*
 * Shows a booking passed in through the launching Intent, lets the user edit the receiver's name,
 * phone and address, and sends either an update or a delete request to the booking service through
 * Retrofit. initInstances binds the views, copies the booking's values into fields, fills the form
 * through setViewForShop and wires both buttons. Each button shows a progress dialog and enqueues
 * an asynchronous call. The matching inner callback shows a toast, hides the dialog and, once a
 * response arrives, returns a result with an "isDelete" flag to the caller and finishes.
 * showDialog and hideDialog share the dialog field across these steps.
 */
package kerry.express.th.mobile.tracking.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDetailDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.callback.BookingDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_update.BookingUpdateDao;
import kerry.express.th.mobile.tracking.dao.booking_update.BookingUpdateDetailDao;
import kerry.express.th.mobile.tracking.dao.booking_update.callback.BookingUpdateCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateBookingShopActivity extends AppCompatActivity {

    ActionBar actionBar;

    TextView tvType;
    TextView tvBookingNo;
    TextView tvName;
    EditText edtCustomName;
    EditText edtCustomPickLocationDetail;
    EditText edtCustomPhone;

    TextView tvMobile;
    TextView tvAddress;

    FancyButton btnSubmit;
    FancyButton btnDelete;

    ProgressDialog dialog;

    /**
     * Booking read from the "updateBookingParcelable" extra; when that extra is absent it stays
     * null, the form is left unfilled and the string fields below keep their "" defaults.
     */
    BookHistoryDetailCallbackDao updateBooking;
    /**
     * Chooses which submit branch runs: when non-null, the receiver's Amphur, Tambon, Province and
     * PostalCode come from it instead of from the booking's stored values.
     */
    EventLocationReceiver locationReceiver;
    String type = "";
    String bookingNumber = "";
    /**
     * Identifies the booking in both update and delete requests and is appended to the booking
     * number label.
     */
    String orderNumber = "";
    String rName = "";

    /**
     * These four are copied from the booking's rAmp, rTam, rPro and rZip, so the submit branch
     * without locationReceiver resends the stored receiver location unchanged.
     */
    String amplurStr = "";
    String tambonStr = "";
    String provinceStr = "";
    String zipCodeStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_booking_shop);

        initInstances();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        // The Up button finishes without calling setResult, so the caller receives RESULT_CANCELED
        // rather than an "isDelete" flag.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    /**
     * Must run after setContentView, because every findViewById here looks up views in that
     * layout.
     */
    private void initInstances() {

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.menu_update_booking);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tvType = (TextView) findViewById(R.id.tvType);

        tvBookingNo = (TextView) findViewById(R.id.tvBookingNo);

        tvName = (TextView) findViewById(R.id.tvName);
        // The shared typeface goes on the name, input, mobile and address views, but not on the
        // type and booking number labels.
        tvName.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtCustomName = (EditText) findViewById(R.id.edtCustomName);
        edtCustomName.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtCustomPickLocationDetail = (EditText) findViewById(R.id.edtCustomPickLocationDetail);
        edtCustomPickLocationDetail.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtCustomPhone = (EditText) findViewById(R.id.edtCustomPhone);
        edtCustomPhone.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvMobile = (TextView) findViewById(R.id.tvMobile);
        tvMobile.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvAddress.setTypeface(TypefaceManager.getInstance().getTypeface());

        btnSubmit = (FancyButton) findViewById(R.id.btnSubmit);
        btnDelete = (FancyButton) findViewById(R.id.btnDelete);

        Intent loadData = getIntent();
        bookingNumber = loadData.getStringExtra("bookingNumber");
        updateBooking = loadData.getParcelableExtra("updateBookingParcelable");

        // The type, order number, location fields and form contents are all taken from this
        // booking, so without it they keep their defaults.
        if (updateBooking != null) {

            type = updateBooking.svType;
            orderNumber = updateBooking.orderNo;

            tambonStr = updateBooking.rTam;
            amplurStr = updateBooking.rAmp;
            provinceStr = updateBooking.rPro;
            zipCodeStr = updateBooking.rZip;

            setViewForShop(updateBooking);
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches send the same receiver name, phone and address and fixed "0.00"
                // coordinates. They differ only in the sender address setters used and in where
                // the receiver's location comes from.
                if (locationReceiver != null) {

                    showDialog();

                    // The sender name and mobile come from SharedPreferenceManager. The receiver
                    // fields are read from the edit texts at click time, so unsaved edits are
                    // included.
                    BookingUpdateDetailDao updateDetailDao = new BookingUpdateDetailDao();
                    updateDetailDao.setOrderNo(orderNumber);
                    updateDetailDao.setsName(SharedPreferenceManager.getInstance().getName());
                    updateDetailDao.setsMobile(SharedPreferenceManager.getInstance().getMobile());
                    updateDetailDao.setsAdd("");
                    updateDetailDao.setsTam("");
                    updateDetailDao.setsAmp("");
                    updateDetailDao.setsPro("");
                    updateDetailDao.setsZip("");
                    updateDetailDao.setsLat("0.00");
                    updateDetailDao.setsLong("0.00");
                    updateDetailDao.setrName(edtCustomName.getText().toString());
                    updateDetailDao.setrMobile(edtCustomPhone.getText().toString());
                    updateDetailDao.setrAdd(edtCustomPickLocationDetail.getText().toString());
                    updateDetailDao.setrAmp(locationReceiver.Amphur);
                    updateDetailDao.setrTam(locationReceiver.Tambon);
                    updateDetailDao.setrPro(locationReceiver.Province);
                    updateDetailDao.setrZip(locationReceiver.PostalCode);
                    updateDetailDao.setrLat("0.00");
                    updateDetailDao.setrLong("0.00");

                    BookingUpdateDao bookingUpdateDao = new BookingUpdateDao();
                    bookingUpdateDao.setUpdateDetailDao(updateDetailDao);

                    ApiService service = HttpServiceManager.getInstance().getService();
                    Call<BookingUpdateCallbackDao> call = service.updateBookingDetail(bookingUpdateDao);
                    // enqueue returns at once; loadResponseUpdateBooking later hides the dialog
                    // opened above and either closes the screen or leaves it open.
                    call.enqueue(new loadResponseUpdateBooking());

                }
                else {

                    // This branch fills sAdd1 and sAdd2 instead of the sAdd, sTam, sAmp and sPro
                    // setters used above.
                    showDialog();

                    BookingUpdateDetailDao updateDetailDao = new BookingUpdateDetailDao();
                    updateDetailDao.setOrderNo(orderNumber);
                    updateDetailDao.setsName(SharedPreferenceManager.getInstance().getName());
                    updateDetailDao.setsMobile(SharedPreferenceManager.getInstance().getMobile());
                    updateDetailDao.setsAdd1("");
                    updateDetailDao.setsAdd2("");
                    updateDetailDao.setsZip("");
                    updateDetailDao.setsLat("0.00");
                    updateDetailDao.setsLong("0.00");
                    updateDetailDao.setrName(edtCustomName.getText().toString());
                    updateDetailDao.setrMobile(edtCustomPhone.getText().toString());
                    updateDetailDao.setrAdd(edtCustomPickLocationDetail.getText().toString());
                    // Values copied from the booking in initInstances, so an edited address is
                    // sent together with the booking's original location.
                    updateDetailDao.setrAmp(amplurStr);
                    updateDetailDao.setrTam(tambonStr);
                    updateDetailDao.setrPro(provinceStr);
                    updateDetailDao.setrZip(zipCodeStr);
                    updateDetailDao.setrLat("0.00");
                    updateDetailDao.setrLong("0.00");

                    BookingUpdateDao bookingUpdateDao = new BookingUpdateDao();
                    bookingUpdateDao.setUpdateDetailDao(updateDetailDao);

                    ApiService service = HttpServiceManager.getInstance().getService();
                    Call<BookingUpdateCallbackDao> call = service.updateBookingDetail(bookingUpdateDao);
                    call.enqueue(new loadResponseUpdateBooking());

                }

            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent straight from the click with no confirmation. It carries
                // orderNumber, the stored mid and an empty booking number.
                showDialog();

                BookingDeleteDetailDao deleteDetailDao = new BookingDeleteDetailDao();
                deleteDetailDao.setBookingNo("");
                deleteDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
                deleteDetailDao.setOrderNo(orderNumber);

                BookingDeleteDao deleteDao = new BookingDeleteDao();
                deleteDao.setDao(deleteDetailDao);

                ApiService service = HttpServiceManager.getInstance().getService();
                Call<BookingDeleteCallbackDao> call = service.deleteBooking(deleteDao);
                call.enqueue(new loadResponseDeleteCallback());

            }
        });

    }

    /**
     * Type labels match case-insensitively. A svType other than the two listed leaves tvType with
     * its layout text, and a null svType would throw here.
     */
    private void setViewForShop(BookHistoryDetailCallbackDao updateBooking) {

        if (updateBooking.svType.equalsIgnoreCase("BTS2HOME")) {
            tvType.setText(getString(R.string.txt_bts_2_home));
        }
        else {
            if (updateBooking.svType.equalsIgnoreCase("SHOP2HOME")) {
                tvType.setText(getString(R.string.txt_shop_2_home));
            }
        }

        // append keeps whatever text the label already has and adds the order number after it, so
        // the prefix set in the layout stays in place.
        tvBookingNo.append(orderNumber);

        rName = updateBooking.rName;

        // The address is filled on both paths. The name is filled only when rName is non-null and
        // non-empty; otherwise edtCustomName keeps its layout content.
        if (rName != null && !rName.equals("")) {
            edtCustomName.setText(rName);
            edtCustomPickLocationDetail.setText(updateBooking.rAdd);
        }
        else {
            edtCustomPickLocationDetail.setText(updateBooking.rAdd);
        }

        edtCustomPhone.setText(updateBooking.rMobile);

    }

    private void showDialog() {
        // Each call makes a new dialog and overwrites this reference, so hideDialog can dismiss
        // only the most recent one.
        dialog = new ProgressDialog(UpdateBookingShopActivity.this);
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    private void hideDialog() {
        // Any exception thrown while dismissing is printed and not rethrown, so the callbacks
        // still go on to set the result and finish.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class loadResponseUpdateBooking implements Callback<BookingUpdateCallbackDao> {

        @Override
        public void onResponse(Call<BookingUpdateCallbackDao> call, Response<BookingUpdateCallbackDao> response) {

            // A non-2xx status shows the try_again text. A successful status with a null body
            // shows no toast at all, but still hides the dialog and finishes.
            if (response.isSuccessful()) {

                BookingUpdateCallbackDao updateCallback = response.body();

                if (updateCallback != null) {

                    // Both outcomes of the code check show the server's description text, so the
                    // user sees the message the server returned whatever the code is.
                    if (updateCallback.getUpdateDetailCallbackDao().getCode().equals("000")) {
                        Toast.makeText(Contextor.getInstance().getContext(),
                                updateCallback.getUpdateDetailCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(Contextor.getInstance().getContext(),
                                updateCallback.getUpdateDetailCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else {
                Toast.makeText(Contextor.getInstance().getContext(),
                        getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }

            // Every response, whatever its status or code, ends with RESULT_OK and "isDelete"
            // false, so the caller can't tell a rejected update from an accepted one by the
            // result.
            hideDialog();

            Intent sendResult = new Intent();
            sendResult.putExtra("isDelete", false);
            setResult(RESULT_OK, sendResult);
            finish();
        }

        @Override
        public void onFailure(Call<BookingUpdateCallbackDao> call, Throwable t) {
            // On a transport failure the activity stays open with its form intact, so the user can
            // press submit again.
            hideDialog();
            Toast.makeText(Contextor.getInstance().getContext(),
                    getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    private class loadResponseDeleteCallback implements Callback<BookingDeleteCallbackDao> {

        @Override
        public void onResponse(Call<BookingDeleteCallbackDao> call, Response<BookingDeleteCallbackDao> response) {

            // A non-2xx status uses the internet_error text, not the try_again text used for
            // updates.
            if (response.isSuccessful()) {

                BookingDeleteCallbackDao deleteCallback = response.body();

                if (deleteCallback.getCallbackDao().getCode().equals("000")) {

                    Toast.makeText(Contextor.getInstance().getContext(),
                            deleteCallback.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(Contextor.getInstance().getContext(),
                            deleteCallback.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(Contextor.getInstance().getContext(),
                        getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            }

            hideDialog();

            // "isDelete" is true after any delete response, including an error status, so the
            // caller gets the same result it gets after a successful delete.
            Intent sendResult = new Intent();
            sendResult.putExtra("isDelete", true);
            setResult(RESULT_OK, sendResult);
            finish();

        }

        @Override
        public void onFailure(Call<BookingDeleteCallbackDao> call, Throwable t) {
            // As with updates, a failed delete call only hides the dialog and shows a toast; the
            // screen stays open and no result is set.
            hideDialog();
            Toast.makeText(Contextor.getInstance().getContext(),
                    getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
