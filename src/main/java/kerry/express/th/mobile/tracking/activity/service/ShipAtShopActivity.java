/*
 * Collects one or two ship-at-shop orders from two ViewGroupListShop form groups and submits them
 * as one booking request through the Retrofit ApiService. The first group is always set up as the
 * main form, and its add-more button reveals the second group; the second group's remove button
 * hides and clears it again. Text watchers on each group's location-detail and phone fields call
 * CheckBooking to enable or grey out the booking button, as do onResume and the add/remove
 * handlers. Locations picked on other screens come back through onActivityResult into
 * locationReceiver1 or locationReceiver2, which insertToList later copies into each order.
 * loadBookingResponse handles the server reply and closes the progress dialog that onClick opened.
 */
package kerry.express.th.mobile.tracking.activity.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonObject;
import android.animation.Animator;
import com.novoda.merlin.MerlinsBeard;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.NearestLocationActivity;
import kerry.express.th.mobile.tracking.activity.RegisterActivity;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingInfoDao;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDao;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDetailDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.AlertCustomDialog;
import kerry.express.th.mobile.tracking.util.TypefaceManager;
import kerry.express.th.mobile.tracking.view.ViewGroupListShop;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the one click listener for both the booking and the register button; onClick dispatches
 * on the view id.
 */
public class ShipAtShopActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The two receiver form groups; group 2 counts toward validation and sending only while it is
     * VISIBLE.
     */
    ViewGroupListShop customViewGroupShop1, customViewGroupShop2;
    FancyButton btnBooking, btnRegister;
    ActionBar actionBar;

    /**
     * Zoom animations for revealing group 2 (AnimAdd) and hiding it (AnimDel); the durations are
     * milliseconds passed to YoYo.duration.
     */
    private Techniques AnimAdd = Techniques.ZoomIn;
    private int DurationAdd = 500;
    private Techniques AnimDel = Techniques.ZoomOut;
    private int DurationDel = 500;

    /**
     * Location picked for each group, set in onActivityResult; null when none was picked, when the
     * result carried only address strings, or after group 2 is removed. In the null case
     * insertToList leaves the address parts empty.
     */
    EventLocationReceiver locationReceiver1, locationReceiver2;
    /**
     * Progress dialog opened by showDialog before the request and closed by hideDialog from either
     * callback.
     */
    ProgressDialog dialog;
    /**
     * Set in onClick once a visible group passes its checks, and they decide which groups become
     * orders; status_send2 is cleared when group 2 is removed.
     */
    private boolean status_send1 = false, status_send2 = false;

    public ShipAtShopActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initInstances, which looks up the views with findViewById.
        setContentView(R.layout.activity_ship_at_shop);
        initInstances();
    }

    private void initInstances() {
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_shipatshop));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The intro dialog shows while the stored flag is true; its checkbox lets the user turn it
        // off for later visits.
        if (SharedPreferenceManager.getInstance().getCountDialogShop()) {
            popupDialog();
        }
        btnBooking = (FancyButton) findViewById(R.id.btnBooking);
        btnRegister = (FancyButton) findViewById(R.id.btnRegister);

        customViewGroupShop1 = (ViewGroupListShop) findViewById(R.id.customViewGroupShop1);
        customViewGroupShop2 = (ViewGroupListShop) findViewById(R.id.customViewGroupShop2);
        // Both groups are assigned before either setup runs, because the handlers wired here touch
        // both groups.
        InitCustomViewGroup1();
        InitCustomViewGroup2();

        btnRegister.setOnClickListener(this);
        btnBooking.setOnClickListener(this);

    }

    /**
     * Shows a full-screen intro dialog from dialog_idea_view; its continue button saves the
     * show-again choice and closes the dialog.
     */
    private void popupDialog() {
        LayoutInflater inflater = ((Activity) ShipAtShopActivity.this).getLayoutInflater();

        View dialogLayout = inflater.inflate(R.layout.dialog_idea_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ShipAtShopActivity.this, R.style.full_screen_dialog));
        builder.setView(dialogLayout);

        // builder.show() both creates and displays the dialog, so the returned instance is the one
        // the button dismisses.
        final AlertDialog ad = builder.show();

        final FancyButton button = (FancyButton) dialogLayout.findViewById(R.id.btnContinue);

        TextView tvDetail = (TextView) dialogLayout.findViewById(R.id.tvDetail);
        tvDetail.setText(getString(R.string.popup_shop));

        TextView tvHeader = (TextView) dialogLayout.findViewById(R.id.tvHeader);
        tvHeader.setText(getString(R.string.menu_shipatshop));

        final CheckBox checkboxStatusShow = (CheckBox) dialogLayout.findViewById(R.id.checkboxStatusShow);
        checkboxStatusShow.setTypeface(TypefaceManager.getInstance().getTypeface());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked means do not show again: storing false stops initInstances from calling
                // popupDialog on later visits, while unchecked keeps the flag true.
                if (checkboxStatusShow.isChecked()) {
                    SharedPreferenceManager.getInstance().setCountDialogShop(false);
                } else {
                    SharedPreferenceManager.getInstance().setCountDialogShop(true);
                }
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back logged in from RegisterActivity hides the
        // register button; nothing here makes it visible again.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            btnRegister.setVisibility(View.GONE);
        }
        // Re-evaluates the booking button each time the screen returns, including the first
        // display after onCreate.
        CheckBooking();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initInstances closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * For the booking button, validates each visible group, builds one order per group that
     * passed, and submits them together; the register button opens RegisterActivity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String str_alert = "";
        // status starts true and any failing check clears it; str_alert holds the text for the
        // alert.
        boolean status = true;
        if (id == R.id.btnBooking) {
            if (customViewGroupShop1.getVisibility() == View.VISIBLE) {
                // Index 0 is the location detail, 1 the phone and 2 the receiver name, as the
                // insertToList calls below show.
                String[] strEdtText = customViewGroupShop1.getStringFromEdtText();
                if (strEdtText[0].equals("")) {
                    status = false;
                }
                if (strEdtText[1].equals("")) {
                    status = false;
                }
                // A phone shorter than 9 characters fails here, e.g. '08123456' (8 characters)
                // clears status while '081234567' (9) passes.
                if (strEdtText[1].length() < 9) {
                    status = false;
                }
                if (strEdtText[2].equals("")) {
                    status = false;
                }
                if (!status) {
                    str_alert = str_alert + getString(R.string.data_notComplete);
                    AlertCustomDialog dialogCustom = new AlertCustomDialog(ShipAtShopActivity.this, str_alert, getString(R.string.menu_shipatshop));
                    dialogCustom.showDialog();
                } else {
                    status_send1 = true;
                }
            }

            // Group 2 is checked only when status is still true, so a failed group 1 stops here
            // and the user sees a single alert.
            if (customViewGroupShop2.getVisibility() == View.VISIBLE && status) {
                String[] strEdtText = customViewGroupShop2.getStringFromEdtText();
                if (strEdtText[0].equals("")) {
                    status = false;
                }
                if (strEdtText[1].equals("")) {
                    status = false;
                }
                if (strEdtText[1].length() < 9) {
                    status = false;
                }
                if (strEdtText[2].equals("")) {
                    status = false;
                }
                if (!status) {
                    str_alert = str_alert + getString(R.string.data_notComplete);
                    AlertCustomDialog dialogCustom = new AlertCustomDialog(ShipAtShopActivity.this, str_alert, getString(R.string.menu_shipatshop));
                    dialogCustom.showDialog();
                } else {
                    status_send2 = true;
                }
            }
            // MerlinsBeard reports the current network state; a request is built only when
            // connected and every check passed.
            MerlinsBeard merlinsBeard = MerlinsBeard.from(ShipAtShopActivity.this);
            if (merlinsBeard.isConnected() && status) {
                // Insert to list save
                List<BookingRequestDetailDao> orderLists = new ArrayList<>();

                // locationReceiver1 may be null here, in which case insertToList fills only the
                // typed fields.
                if (status_send1) {
                    String[] strEdtText = customViewGroupShop1.getStringFromEdtText();
                    BookingRequestDetailDao order = insertToList(strEdtText[2], strEdtText[1], strEdtText[0], locationReceiver1, customViewGroupShop1.getCheckboxFavorite());
                    orderLists.add(order);


                }
                if (status_send2) {
                    String[] strEdtText = customViewGroupShop2.getStringFromEdtText();
                    BookingRequestDetailDao order = insertToList(strEdtText[2], strEdtText[1], strEdtText[0], locationReceiver2, customViewGroupShop2.getCheckboxFavorite());
                    orderLists.add(order);
                }

                // The list is empty when neither status_send flag is set, and then no dialog or
                // request happens.
                if (orderLists.size() != 0) {
                    showDialog();

                    BookingInfoDao info = new BookingInfoDao();
                    // The server gets an upper-case language code: a stored 'th' maps to TH, any
                    // other value to EN.
                    if (SharedPreferenceManager.getInstance().getLang().equals("th")) {
                        info.setLng("TH");
                    } else {
                        info.setLng("EN");
                    }
                    // mid and the GCM registration id are read from SharedPreferenceManager and
                    // sent in the info block with the orders.
                    info.setMid(SharedPreferenceManager.getInstance().getMid());
                    info.setRegId(SharedPreferenceManager.getInstance().getGCM());

                    BookingRequestDao bookingPojo = new BookingRequestDao();
                    bookingPojo.setInfo(info);
                    bookingPojo.setOrders(orderLists);

                    ApiService service = HttpServiceManager.getInstance().getService();



                    // enqueue runs the call asynchronously; Retrofit on Android delivers
                    // onResponse or onFailure on the main thread, which lets the callback work
                    // with dialogs and views.
                    service.saveBooking(bookingPojo).enqueue(new loadBookingResponse());


                }
            }

        } else if (id == R.id.btnRegister) {
            Intent goRegister = new Intent(ShipAtShopActivity.this, RegisterActivity.class);
            goRegister.putExtra("StatusRegister", true);
            startActivity(goRegister);
            // Replaces the default transition with a fade for this launch; it has to follow
            // startActivity to take effect.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Each call creates a new ProgressDialog and stores it in dialog, so hideDialog closes only
     * the latest one.
     */
    private void showDialog() {
        dialog = new ProgressDialog(ShipAtShopActivity.this);
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    /**
     * The null and isShowing checks let both callbacks call this even when no dialog is open; any
     * exception from dismiss is printed and swallowed.
     */
    private void hideDialog() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up group 2: hides its own add-more button, wires its remove button to a zoom-out
     * followed by a reset, and revalidates on text changes.
     */
    private void InitCustomViewGroup2() {
        customViewGroupShop2.setHideBtnAddMore();
        customViewGroupShop2.getBtnCustomRemove().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks while the group is already hidden do nothing.
                if (customViewGroupShop2.getVisibility() == View.VISIBLE) {
                    YoYo.with(AnimDel)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The reset waits for the zoom-out to end, so the animation
                                    // plays on a view that is still visible; then the group is
                                    // cleared, its location and send flag are dropped, it is
                                    // hidden, and group 1 gets its add-more button back.
                                    customViewGroupShop2.clearView();
                                    locationReceiver2 = null;
                                    status_send2 = false;
                                    customViewGroupShop2.setVisibility(View.GONE);
                                    customViewGroupShop1.setVisibleBtnAddMore();
                                    // With group 2 now GONE, CheckBooking judges group 1 alone.
                                    CheckBooking();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .duration(DurationDel)
                            .playOn(customViewGroupShop2);

                }
            }
        });
        // Only the location-detail and phone fields are watched, so edits to the receiver name do
        // not re-run CheckBooking.
        customViewGroupShop2.getEdtCustomPickLocationDetail().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so the button state follows the typing.
                CheckBooking();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        customViewGroupShop2.getEdtCustomPhone().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CheckBooking();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sets up group 1: no header, no remove button, and an add-more button that reveals group 2.
     */
    private void InitCustomViewGroup1() {
        customViewGroupShop1.setGoneHeader();
        customViewGroupShop1.setHideBtnReMove();
        customViewGroupShop1.getBtnCustomAddMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents revealing group 2 a second time while it is shown.
                if (customViewGroupShop2.getVisibility() != View.VISIBLE) {
                    YoYo.with(AnimAdd)
                            .duration(DurationAdd)
                            .playOn(customViewGroupShop2);

                    // Group 2 becomes VISIBLE right after the zoom-in starts, so the CheckBooking
                    // call below already counts it; if its fields are empty, the booking button
                    // turns grey.
                    customViewGroupShop2.setVisibility(View.VISIBLE);
                    customViewGroupShop1.setHideBtnAddMore();
                    CheckBooking();
                }
            }
        });
        customViewGroupShop1.getEdtCustomPickLocationDetail().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CheckBooking();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        customViewGroupShop1.getEdtCustomPhone().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CheckBooking();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Enables the booking button in orange only when group 1, and group 2 while VISIBLE, each have
     * a non-empty location detail and a phone of at least 10 characters; otherwise the button is
     * grey and disabled.
     */
    private void CheckBooking() {
        boolean isValid = true;
        try {
            if (customViewGroupShop1.getEdtCustomPickLocationDetail().getText().toString().equals("")) {
                isValid = false;
            }
            if (customViewGroupShop1.getEdtCustomPhone().getText().toString().equals("")) {
                isValid = false;
            }
            // A length of 9 or less fails, e.g. '0812345678' (10 characters) passes and
            // '081234567' (9) does not.
            if (customViewGroupShop1.getEdtCustomPhone().getText().toString().length() <= 9) {
                isValid = false;
            }

            // Group 2 adds its own checks only while shown, so a hidden group 2 never blocks
            // booking.
            if (customViewGroupShop2.getVisibility() == View.VISIBLE) {
                if (customViewGroupShop2.getEdtCustomPickLocationDetail().getText().toString().equals("")) {
                    isValid = false;
                }
                if (customViewGroupShop2.getEdtCustomPhone().getText().toString().equals("")) {
                    isValid = false;
                }
                if (customViewGroupShop2.getEdtCustomPhone().getText().toString().length() <= 9) {
                    isValid = false;
                }
                // isValid already carries group 1's result, so a failure in either group greys the
                // button.
                if (isValid) {
                    btnBooking.setBackgroundColor(Color.parseColor("#FB8C00"));
                    btnBooking.setEnabled(true);
                } else {
                    btnBooking.setBackgroundColor(Color.parseColor("#BDBDBD"));
                    btnBooking.setEnabled(false);
                }
            } else {
                if (isValid) {
                    btnBooking.setBackgroundColor(Color.parseColor("#FB8C00"));
                    btnBooking.setEnabled(true);
                } else {
                    btnBooking.setBackgroundColor(Color.parseColor("#BDBDBD"));
                    btnBooking.setEnabled(false);
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 fills group 1 and code 2 fills group 2; other codes, non-OK results and
        // results without data are ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // A parcelable locationReceiver takes priority and is kept in the field for
                // insertToList even when its favoriteId is null.
                locationReceiver1 = data.getParcelableExtra("locationReceiver");
                if (locationReceiver1 != null) {
                    String favorite_id = locationReceiver1.favoriteId;
                    // Only a location with a favoriteId copies location, receiver name and phone
                    // into the form and ticks the favorite box; otherwise only the box is cleared
                    // and the fields keep their text.
                    if (favorite_id != null) {
                        customViewGroupShop1.setTextLocation(locationReceiver1.Location);
                        customViewGroupShop1.setTextCustomReceiver(locationReceiver1.Name);
                        customViewGroupShop1.setTextEdtCustomPhone(locationReceiver1.Mobile);
                        customViewGroupShop1.setCheckFavorite(true);
                    } else {
                        customViewGroupShop1.setCheckFavorite(false);
                    }
                } else {
                    // Without a locationReceiver the address comes as three string extras joined
                    // by single spaces, e.g. detail 'Room 5', address 'Main Rd' and zip '10110'
                    // give 'Room 5 Main Rd 10110'.
                    String address = data.getStringExtra("address");
                    String addressDetail = data.getStringExtra("addressDetail");
                    String zipCode = data.getStringExtra("zipCode");
                    customViewGroupShop1.setTextLocation(addressDetail + " " + address
                            + " "
                            + zipCode);
                    // favorite_id is only tested for presence and its value is not kept;
                    // locationReceiver1 stays null on this path, so a favorite order gets favorite
                    // id 0 in insertToList.
                    String favorite_id = data.getStringExtra("favorite_id");
                    if (favorite_id != null) {
                        customViewGroupShop1.setCheckFavorite(true);
                    } else {
                        customViewGroupShop1.setCheckFavorite(false);
                    }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                // Same handling as request code 1, for group 2 and locationReceiver2.
                locationReceiver2 = data.getParcelableExtra("locationReceiver");
                if (locationReceiver2 != null) {
                    String favorite_id = locationReceiver2.favoriteId;
                    if (favorite_id != null) {
                        customViewGroupShop2.setTextLocation(locationReceiver2.Location);
                        customViewGroupShop2.setTextCustomReceiver(locationReceiver2.Name);
                        customViewGroupShop2.setTextEdtCustomPhone(locationReceiver2.Mobile);
                        customViewGroupShop2.setCheckFavorite(true);
                    } else {
                        customViewGroupShop2.setCheckFavorite(false);
                    }
                } else {
                    String address = data.getStringExtra("address");
                    String addressDetail = data.getStringExtra("addressDetail");
                    String zipCode = data.getStringExtra("zipCode");
                    customViewGroupShop2.setTextLocation(addressDetail + " " + address
                            + " "
                            + zipCode);
                    String favorite_id = data.getStringExtra("favorite_id");
                    if (favorite_id != null) {
                        customViewGroupShop2.setCheckFavorite(true);
                    } else {
                        customViewGroupShop2.setCheckFavorite(false);
                    }
                }

            }
        }

    }

    /**
     * Builds one order from the sender name and mobile in stored preferences and the receiver
     * name, mobile and address text from the form. When a location was picked, it also adds that
     * location's postal code, tambon, amphur, province and coordinates. Every other field is sent
     * as an empty string.
     */
    private BookingRequestDetailDao insertToList(String receiver_name, String receiver_mobile, String location_detail, EventLocationReceiver locReceiver, boolean isFavorite) {
        BookingRequestDetailDao order;

        if (locReceiver != null) {
            String Review_gcm = "";

            String Review_r_name = receiver_name;
            String Review_r_mobile = receiver_mobile;
            String Review_r_add = location_detail.equals("") ? "" : location_detail;
            String Review_r_zip = locReceiver.PostalCode;
            String Review_r_tam = locReceiver.Tambon;
            String Review_r_amp = locReceiver.Amphur;
            String Review_r_pro = locReceiver.Province;
            String Review_r_lat = locReceiver.LAT;
            String Review_r_lng = locReceiver.LNG;
            String Review_r_location_id = "";
            String Review_r_tam_id = "";
            String Review_pkg_list = "";
            // The service type is fixed to SHOP2HOME for each order built here.
            String Review_sv_type = "SHOP2HOME";

            String Review_s_name = SharedPreferenceManager.getInstance().getName();
            String Review_s_mobile = SharedPreferenceManager.getInstance().getMobile();
            String Review_s_add = "";
            String Review_s_tam = "";
            String Review_s_amp = "";
            String Review_s_pro = "";
            String Review_s_lat = "";
            String Review_s_lng = "";
            String Review_s_zip = "";
            String Review_s_location_id = "";
            String Review_s_tam_id = "";

            order = new BookingRequestDetailDao();
            order.setSName(Review_s_name);
            order.setSMobi(Review_s_mobile);
            order.setRegId(Review_gcm);
            order.setRName(Review_r_name);
            order.setRMobi(Review_r_mobile);
            order.setRAdd(Review_r_add);
            order.setRZip(Review_r_zip);
            order.setRTam(Review_r_tam);
            order.setRAmp(Review_r_amp);
            order.setRPro(Review_r_pro);
            order.setRLocationId(Review_r_location_id);
            order.setRLat(Review_r_lat);
            order.setRLng(Review_r_lng);
            order.setPkgList(Review_pkg_list);
            order.setSvType(Review_sv_type);
            order.setRTamId(Review_r_tam_id);
            order.setSAdd(Review_s_add);
            order.setSTam(Review_s_tam);
            order.setSAmp(Review_s_amp);
            order.setSPro(Review_s_pro);
            order.setSLat(Review_s_lat);
            order.setSLng(Review_s_lng);
            order.setSZip(Review_s_zip);
            order.setSLocationId(Review_s_location_id);
            order.setSTamId(Review_s_tam_id);

            // Favorite orders get isFavorite 1 and a favorite id parsed from the picked location,
            // with a non-numeric id becoming 0, e.g. '42' gives 42 and 'abc' gives 0; non-favorite
            // orders leave favoriteId unset.
            if (isFavorite) {
                order.setIsFavorite(1);

                if (locReceiver.favoriteId != null) {
                    try {
                        order.setFavoriteId(Integer.parseInt(locReceiver.getFavoriteId()));
                    } catch (Exception e) {
                        order.setFavoriteId(0);
                    }
                } else {
                    order.setFavoriteId(0);
                }
            } else {
                order.setIsFavorite(0);
            }
        } else {
            // Without a picked location the address parts and coordinates stay empty, and a
            // favorite order is sent with favorite id 0.
            String Review_gcm = "";

            String Review_r_name = receiver_name;
            String Review_r_mobile = receiver_mobile;
            String Review_r_add = location_detail.equals("") ? "" : location_detail;
            String Review_r_zip = "";
            String Review_r_tam = "";
            String Review_r_amp = "";
            String Review_r_pro = "";
            String Review_r_lat = "";
            String Review_r_lng = "";
            String Review_r_location_id = "";
            String Review_r_tam_id = "";
            String Review_pkg_list = "";
            String Review_sv_type = "SHOP2HOME";

            String Review_s_name = SharedPreferenceManager.getInstance().getName();
            String Review_s_mobile = SharedPreferenceManager.getInstance().getMobile();
            String Review_s_add = "";
            String Review_s_tam = "";
            String Review_s_amp = "";
            String Review_s_pro = "";
            String Review_s_lat = "";
            String Review_s_lng = "";
            String Review_s_zip = "";
            String Review_s_location_id = "";
            String Review_s_tam_id = "";

            order = new BookingRequestDetailDao();
            order.setSName(Review_s_name);
            order.setSMobi(Review_s_mobile);
            order.setRegId(Review_gcm);
            order.setRName(Review_r_name);
            order.setRMobi(Review_r_mobile);
            order.setRAdd(Review_r_add);
            order.setRZip(Review_r_zip);
            order.setRTam(Review_r_tam);
            order.setRAmp(Review_r_amp);
            order.setRPro(Review_r_pro);
            order.setRLocationId(Review_r_location_id);
            order.setRLat(Review_r_lat);
            order.setRLng(Review_r_lng);
            order.setPkgList(Review_pkg_list);
            order.setSvType(Review_sv_type);
            order.setRTamId(Review_r_tam_id);
            order.setSAdd(Review_s_add);
            order.setSTam(Review_s_tam);
            order.setSAmp(Review_s_amp);
            order.setSPro(Review_s_pro);
            order.setSLat(Review_s_lat);
            order.setSLng(Review_s_lng);
            order.setSZip(Review_s_zip);
            order.setSLocationId(Review_s_location_id);
            order.setSTamId(Review_s_tam_id);

            if (isFavorite) {
                order.setIsFavorite(1);
                order.setFavoriteId(0);
            } else {
                order.setIsFavorite(0);
            }
        }
        return order;
    }

    /**
     * Retrofit callback for saveBooking; both the response and the failure path close the progress
     * dialog.
     */
    private class loadBookingResponse implements retrofit2.Callback<JsonObject> {
        private loadBookingResponse() {

        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // A response outside the 2xx range shows no message and only closes the progress
            // dialog below.
            if (response.isSuccessful()) {
                JsonObject jsonObject = response.body();
                if (jsonObject != null) {
                    try {
                        // Reads the first element of the info array: code '000' opens the
                        // completion dialog with order_id, and any other code puts desc into the
                        // title of an error alert.
                        JsonObject getDetail = jsonObject.get("info").getAsJsonArray().get(0).getAsJsonObject();
                        if (getDetail.get("code").getAsString().equals("000")) {
                            popupBooking(getDetail.get("order_id").getAsString());
                        } else {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ShipAtShopActivity.this);
                            builder.setTitle(getString(R.string.booking) + " " + getDetail.get("desc").getAsString());
                            builder.setMessage(getString(R.string.dialog_body_booking_error));
                            builder.setPositiveButton(getString(R.string.btn_done), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();

                        }
                    } catch (NullPointerException error) {
                        // Gson's get returns null for a missing key, so an absent info, code, desc
                        // or order_id makes the chained calls throw NullPointerException, reported
                        // as a retry toast.
                        error.printStackTrace();
                        Toast.makeText(ShipAtShopActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A successful response with an empty body is reported as an internet error.
                    Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.internet_error), Toast.LENGTH_SHORT).show();

                }
            }
            // Runs after every response, whatever its status, so the progress dialog never stays
            // open.
            hideDialog();


        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Network or conversion failures show the throwable's text directly.
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            hideDialog();
        }

        /**
         * Shows the completion dialog with the order id; one button returns RESULT_OK with Status
         * true to the caller, the other opens NearestLocationActivity, and both finish this
         * activity.
         */
        private void popupBooking(String orderId) {

            LayoutInflater inflater = ((Activity) ShipAtShopActivity.this).getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_booking_complete, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ShipAtShopActivity.this, R.style.full_screen_dialog));
            builder.setView(dialogLayout);

            final AlertDialog ad = builder.show();
            // Not cancelable, so back presses and outside taps cannot close it and the user has to
            // pick one of the two buttons.
            ad.setCancelable(false);

            TextView tvBookingNo = (TextView) dialogLayout.findViewById(R.id.tvBookingNo);
            tvBookingNo.setText(getString(R.string.txt_header_dialog_save));

            TextView tvBookingDes = (TextView) dialogLayout.findViewById(R.id.tvBookingDes);
            // For order id 'A123' the text is the booking heading, a space and A123, then the
            // finish text on a new line.
            tvBookingDes.setText(getString(R.string.dialog_head_booking) + " " + orderId + "\n" + getString(R.string.popup_finish_shop));

            FancyButton btnFavorite = (FancyButton) dialogLayout.findViewById(R.id.btnFavorite);
            btnFavorite.setText(getString(R.string.btn_nearest_shop));

            FancyButton btnConfirm = (FancyButton) dialogLayout.findViewById(R.id.btnConfirm);

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent sendResult = new Intent();
                    sendResult.putExtra("Status", true);
                    // setResult must come before finish so the launching activity receives Status
                    // true.
                    setResult(Activity.RESULT_OK, sendResult);
                    finish();
                    // finish only schedules the activity's end, so the dialog is still attached
                    // and can be dismissed here.
                    ad.dismiss();
                }
            });
            btnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShipAtShopActivity.this, NearestLocationActivity.class);
                    // The SHOP type and the screen title go to NearestLocationActivity as extras;
                    // this path sets no result before finishing.
                    intent.putExtra("typeNearest", "SHOP");
                    intent.putExtra("typeMenu", getString(R.string.menu_shipatshop));
                    startActivity(intent);
                    finish();

                    ad.dismiss();
                }
            });
        }

    }
}
