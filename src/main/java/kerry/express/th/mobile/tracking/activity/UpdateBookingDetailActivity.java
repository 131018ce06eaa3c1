/*
 * Lets the user change the receiver name, phone and destination of an existing booking, or delete
 * it. initInstances reads the booking from the launching intent and fills the form. The
 * destination field then works one of two ways. For BTS2BTS bookings it shows a station list,
 * fetched once through loadBTSStation and cached in btsDao. For every other type it opens
 * MenuPickLocationActivity, whose result lands in onActivityResult and sets locationReceiver.
 * Submit and delete each show the shared progress dialog and enqueue a Retrofit call. Their
 * callbacks hide that dialog, toast the outcome, return an isDelete flag to the caller and finish.
 */
package kerry.express.th.mobile.tracking.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDetailDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.callback.BookingDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_update.BookingUpdateDao;
import kerry.express.th.mobile.tracking.dao.booking_update.BookingUpdateDetailDao;
import kerry.express.th.mobile.tracking.dao.booking_update.callback.BookingUpdateCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.MasterLocationDao;
import kerry.express.th.mobile.tracking.dao.master_location.MasterLocationDetailDao;
import kerry.express.th.mobile.tracking.dao.master_location.bts.BTSCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.bts.BTSDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener; initInstances registers it on the destination field and both
 * buttons, and onClick dispatches by view id.
 */
public class UpdateBookingDetailActivity extends AppCompatActivity
        implements View.OnClickListener{
    ActionBar actionBar;

    /**
     * Null until the location picker returns a parcel; whether it is null decides which address
     * source the submit branch uses.
     */
    EventLocationReceiver locationReceiver;

    TextView tvType, tvBookingNo,edtCustomPickLocationDetail;
    TextInputLayout textInputReceiverName,textInputReceiverPhone;
    EditText edtCustomReceiver,edtCustomPhone;
    FancyButton btnSubmit,btnDelete;

    ProgressDialog dialog;

    /**
     * Filled only when the user taps a row in the station dialog; btsName is also written into the
     * destination field.
     */
    String btsId = "",btsName = "";
    /**
     * Cached station response, assigned only when the server returns a non-empty list, so later
     * taps reopen the dialog without another request.
     */
    BTSCallbackDao btsDao;
    /**
     * type and orderNumber come from the booking parcel. The four address strings are copied from
     * the booking only by setViewForShop and are sent when no location was picked.
     */
    String type = "",bookingNumber = "",orderNumber = "",amplurStr = "",tambonStr = "",provinceStr = "",zipCodeStr = "";

    BookHistoryDetailCallbackDao updateBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_booking_detail);
        initInstances();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.edtCustomPickLocationDetail:
                // type stays "" when the intent carries no booking parcel, so that case falls
                // through to the location picker branch.
                if(type.equals("BTS2BTS")){
                    if(btsDao != null){
                        ShowDialogBTS(btsDao.getInfo());
                    }else {
                        // The progress dialog opened here is closed by loadBTSStation on both
                        // response and failure.
                        showDialog();
                        MasterLocationDetailDao detailDao = new MasterLocationDetailDao();
                        detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
                        detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
                        // Location type and ops type are fixed literals; only mid and language
                        // vary, both read from shared preferences.
                        detailDao.setLocType("BTS");
                        detailDao.setOpsType("TO");

                        MasterLocationDao dao = new MasterLocationDao();
                        dao.setMasterLocationDetailDao(detailDao);
                        ApiService service = HttpServiceManager.getInstance().getService();
                        service.loadBTSStation(dao).enqueue(new loadBTSStation());
                    }
                }else{
                    Intent goEditAddress = new Intent(this,MenuPickLocationActivity.class);
                    goEditAddress.putExtra("ops_type",false);
                    // Request code 25 is the only one onActivityResult acts on; the boolean
                    // ops_type extra is read by the picker activity.
                    startActivityForResult(goEditAddress,25);
                }
                break;
            case R.id.btnSubmit:
                // With a picked location the receiver subdivisions come from locationReceiver;
                // otherwise the strings copied from the original booking are reused.
                if(locationReceiver != null){
                    showDialog();
                    BookingUpdateDetailDao updateDetailDao = new BookingUpdateDetailDao();
                    updateDetailDao.setOrderNo(orderNumber);

                    // Sender
                    updateDetailDao.setsName(SharedPreferenceManager.getInstance().getName());
                    // Sender identity comes from shared preferences, while the sender address
                    // parts are blank and the coordinates are the fixed text "0.00".
                    updateDetailDao.setsMobile(SharedPreferenceManager.getInstance().getMobile());
                    updateDetailDao.setsAdd("");
                    updateDetailDao.setsTam("");
                    updateDetailDao.setsAmp("");
                    updateDetailDao.setsPro("");
                    updateDetailDao.setsZip("");
                    updateDetailDao.setsLat("0.00");
                    updateDetailDao.setsLong("0.00");

                    // Receiver
                    updateDetailDao.setrName(edtCustomReceiver.getText().toString());
                    updateDetailDao.setrMobile(edtCustomPhone.getText().toString());
                    // The receiver address is whatever the field displays. After a pick, that is
                    // the location name with tambon, amphur and province appended.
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
                    service.updateBookingDetail(bookingUpdateDao).enqueue(new loadResponseUpdateBooking());
                }else {
                    showDialog();
                    BookingUpdateDetailDao updateDetailDao = new BookingUpdateDetailDao();
                    updateDetailDao.setOrderNo(orderNumber);

                    // Sender
                    updateDetailDao.setsName(SharedPreferenceManager.getInstance().getName());
                    updateDetailDao.setsMobile(SharedPreferenceManager.getInstance().getMobile());
                    // Unlike the branch above, this one sets the sAdd1 and sAdd2 sender fields and
                    // leaves sTam, sAmp and sPro unset.
                    updateDetailDao.setsAdd1("");
                    updateDetailDao.setsAdd2("");
                    updateDetailDao.setsZip("");
                    updateDetailDao.setsLat("0.00");
                    updateDetailDao.setsLong("0.00");

                    // Receiver
                    updateDetailDao.setrName(edtCustomReceiver.getText().toString());
                    updateDetailDao.setrMobile(edtCustomPhone.getText().toString());
                    updateDetailDao.setrAdd(edtCustomPickLocationDetail.getText().toString());
                    // For a BTS2BTS booking these strings keep their initial "" because
                    // setViewForBTS never fills them, so the subdivisions are sent blank.
                    updateDetailDao.setrAmp(amplurStr);
                    updateDetailDao.setrTam(tambonStr);
                    updateDetailDao.setrPro(provinceStr);
                    updateDetailDao.setrZip(zipCodeStr);
                    updateDetailDao.setrLat("0.00");
                    updateDetailDao.setrLong("0.00");

                    BookingUpdateDao bookingUpdateDao = new BookingUpdateDao();
                    bookingUpdateDao.setUpdateDetailDao(updateDetailDao);

                    ApiService service = HttpServiceManager.getInstance().getService();
                    service.updateBookingDetail(bookingUpdateDao).enqueue(new loadResponseUpdateBooking());
                }
                break;
            case R.id.btnDelete:
                showDialog();
                BookingDeleteDetailDao deleteDetailDao = new BookingDeleteDetailDao();
                // The delete request identifies the booking by mid and order number; the booking
                // number field is sent empty.
                deleteDetailDao.setBookingNo("");
                deleteDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
                deleteDetailDao.setOrderNo(orderNumber);

                BookingDeleteDao deleteDao = new BookingDeleteDao();
                deleteDao.setDao(deleteDetailDao);
                ApiService service = HttpServiceManager.getInstance().getService();
                service.deleteBooking(deleteDao).enqueue(new loadResponseDeleteCallback());

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves locationReceiver and the field text as
        // they were.
        if (requestCode == 25){
            if (resultCode == RESULT_OK){
                if (data != null) {
                    // A picker result without this parcel resets locationReceiver to null. The
                    // free-text address then shows in the field, and submit falls back to the
                    // booking's stored subdivisions.
                    locationReceiver = data.getParcelableExtra("locationReceiver");
                    if (locationReceiver != null) {
                        edtCustomPickLocationDetail.setText(locationReceiver.Location);
                        // The appended parts are joined by single spaces. For example, Location
                        // "X", Tambon "T", Amphur "A" and Province "P" display as "X T A P".
                        edtCustomPickLocationDetail.append(" " + locationReceiver.Tambon + " " + locationReceiver.Amphur + " " + locationReceiver.Province);
                    }else{
                        String address = data.getStringExtra("address");
                        edtCustomPickLocationDetail.setText(address);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        // The toolbar up arrow reports RESULT_OK with isDelete false, the same result a completed
        // update sends.
        if (item.getItemId() == android.R.id.home) {
            Intent sendResult = new Intent();
            sendResult.putExtra("isDelete",false);
            setResult(RESULT_OK,sendResult);
            finish();
            b = true;
        } else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    private void initInstances() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.menu_update_booking);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tvType = findViewById(R.id.tvType);
        tvBookingNo = findViewById(R.id.tvBookingNo);

        textInputReceiverName = findViewById(R.id.textInputReceiverName);
        textInputReceiverName.setTypeface(TypefaceManager.getInstance().getTypeface());
        textInputReceiverPhone = findViewById(R.id.textInputReceiverPhone);
        textInputReceiverPhone.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtCustomPickLocationDetail = findViewById(R.id.edtCustomPickLocationDetail);
        edtCustomReceiver = findViewById(R.id.edtCustomReceiver);
        edtCustomReceiver.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtCustomPhone = findViewById(R.id.edtCustomPhone);
        edtCustomPhone.setTypeface(TypefaceManager.getInstance().getTypeface());

        btnSubmit = findViewById(R.id.btnSubmit);
        btnDelete = findViewById(R.id.btnDelete);


        Intent intent = getIntent();
        bookingNumber = intent.getStringExtra("bookingNumber");
        // The booking parcel drives the whole screen; without it the labels and fields keep their
        // layout defaults.
        updateBooking = intent.getParcelableExtra("updateBookingParcelable");
        if(updateBooking != null){
            type = updateBooking.svType;
            orderNumber = updateBooking.orderNo;
            // Only the exact string BTS2BTS selects the station view; any other service type goes
            // to the shop view.
            switch (type){
                case "BTS2BTS":
                    setViewForBTS(updateBooking);
                    break;
                default:
                    setViewForShop(updateBooking);
                    break;
            }
        }

        edtCustomPickLocationDetail.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    private void setViewForShop(BookHistoryDetailCallbackDao updateBooking) {
        // Only BTS2HOME and SHOP2HOME, compared ignoring case, set a type label; other types keep
        // the layout's text.
        if (updateBooking.svType.equalsIgnoreCase("BTS2HOME")) {
            tvType.setText(getString(R.string.txt_bts_2_home));
        } else if (updateBooking.svType.equalsIgnoreCase("SHOP2HOME")) {
            tvType.setText(getString(R.string.txt_shop_2_home));
        }
        // append rather than setText, so any text the layout gives tvBookingNo stays in front of
        // the order number.
        tvBookingNo.append(orderNumber);

        tambonStr = updateBooking.rTam;
        amplurStr = updateBooking.rAmp;
        provinceStr = updateBooking.rPro;
        zipCodeStr = updateBooking.rZip;

        edtCustomPickLocationDetail.setText(updateBooking.rAdd);
        edtCustomReceiver.setText(updateBooking.rName);
        edtCustomPhone.setText(updateBooking.rMobile);
    }

    private void setViewForBTS(BookHistoryDetailCallbackDao updateBooking) {
        tvType.setText(getString(R.string.txt_bts_2_bts));
        tvBookingNo.append(orderNumber);

        edtCustomPickLocationDetail.setText(updateBooking.rAdd);
        edtCustomReceiver.setText(updateBooking.rName);
        edtCustomPhone.setText(updateBooking.rMobile);
    }

    /**
     * Builds a modal list of stations; the name and id lists are filled in the same loop, so a row
     * position indexes both.
     */
    private void ShowDialogBTS(final List<BTSDetailCallbackDao> requestBTS) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so choosing a station is the only way to close it.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.item_popup_listview);

        ListView list = dialog.findViewById(R.id.listPopup);
        TextView txtHeader = dialog.findViewById(R.id.txtHeader);
        txtHeader.setText(getString(R.string.btsstation));

        final ArrayList<String> BTS = new ArrayList<String>();
        final ArrayList<String> BTS_ID = new ArrayList<String>();

        for (int i = 0; i < requestBTS.size(); i++) {
            BTS.add(requestBTS.get(i).getLocationName());
            BTS_ID.add(requestBTS.get(i).getLocationId());
        }

        // Only the names are displayed; the ids are kept in BTS_ID so a tap can recover the
        // matching id by position.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_place, BTS);
        list.setAdapter(adapter);

        AdapterView.OnItemClickListener onSelectedBTSListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the adapter index, so the id and name come from the same station
                // entry.
                btsId = BTS_ID.get(position);
                btsName = BTS.get(position);

                edtCustomPickLocationDetail.setText(btsName);
                dialog.dismiss();
            }
        };

        list.setOnItemClickListener(onSelectedBTSListener);
        dialog.show();
    }

    private void showDialog() {
        // Every call creates a new dialog and overwrites the field, so hideDialog can dismiss only
        // the most recently shown one.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    private void hideDialog() {
        // The guard lets hideDialog run from any callback, even when no dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Handles the update reply: any HTTP response closes the screen, while a network failure keeps
     * it open so the user can submit again.
     */
    private class loadResponseUpdateBooking implements retrofit2.Callback<BookingUpdateCallbackDao>{

        @Override
        public void onResponse(Call<BookingUpdateCallbackDao> call, Response<BookingUpdateCallbackDao> response) {
            if(response.isSuccessful()){
                BookingUpdateCallbackDao callbackDao = response.body();
                if(callbackDao != null){
                    // Both branches toast the server's description, so the user sees the server's
                    // text whatever the code is.
                    if(callbackDao.getUpdateDetailCallbackDao().getCode().equals("000")){
                        Toast.makeText(Contextor.getInstance().getContext(),callbackDao.getUpdateDetailCallbackDao().getDesc(),Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(Contextor.getInstance().getContext(),callbackDao.getUpdateDetailCallbackDao().getDesc(),Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                // A non-2xx response shows the retry message but still falls through to finish
                // below.
                Toast.makeText(Contextor.getInstance().getContext(),getString(R.string.try_again),Toast.LENGTH_SHORT).show();
            }
            hideDialog();

            Intent sendResult = new Intent();
            // The caller always receives isDelete false from this path, whatever the server
            // answered.
            sendResult.putExtra("isDelete",false);
            setResult(RESULT_OK,sendResult);
            finish();
        }

        @Override
        public void onFailure(Call<BookingUpdateCallbackDao> call, Throwable t) {
            hideDialog();
            Toast.makeText(Contextor.getInstance().getContext(),getString(R.string.internet_error),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the delete reply; every onResponse finishes the screen with isDelete true, including
     * non-2xx responses.
     */
    private class loadResponseDeleteCallback implements retrofit2.Callback<BookingDeleteCallbackDao>{

        @Override
        public void onResponse(Call<BookingDeleteCallbackDao> call, Response<BookingDeleteCallbackDao> response) {
            if(response.isSuccessful()){
                BookingDeleteCallbackDao callbackDao = response.body();
                // Unlike the update callback, the body is read here without a null check before
                // its nested code is compared.
                if(callbackDao.getCallbackDao().getCode().equals("000")){
                    Toast.makeText(Contextor.getInstance().getContext(),callbackDao.getCallbackDao().getDesc(),Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(Contextor.getInstance().getContext(),callbackDao.getCallbackDao().getDesc(),Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(Contextor.getInstance().getContext(),getString(R.string.internet_error),Toast.LENGTH_SHORT).show();
            }
            hideDialog();

            Intent sendResult = new Intent();
            sendResult.putExtra("isDelete",true);
            setResult(RESULT_OK,sendResult);
            finish();
        }

        @Override
        public void onFailure(Call<BookingDeleteCallbackDao> call, Throwable t) {
            // A failed delete call leaves the screen open with its form intact.
            hideDialog();
            Toast.makeText(Contextor.getInstance().getContext(),getString(R.string.internet_error),Toast.LENGTH_SHORT).show();
        }
    }

    private class loadBTSStation implements retrofit2.Callback<BTSCallbackDao>{

        @Override
        public void onResponse(Call<BTSCallbackDao> call, Response<BTSCallbackDao> response) {
            // The dialog is hidden first, so it also goes away when no station list is shown.
            hideDialog();
            if(response.isSuccessful()){
                BTSCallbackDao dao = response.body();
                if(dao != null){
                    // An empty station list leaves btsDao null, so the next tap on the destination
                    // field requests the list again.
                    if(dao.getInfo().size() != 0){
                        btsDao = dao;
                        ShowDialogBTS(btsDao.getInfo());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<BTSCallbackDao> call, Throwable t) {
            // A failed station request shows no message; the user can tap the field again to
            // retry.
            hideDialog();
        }
    }

}
