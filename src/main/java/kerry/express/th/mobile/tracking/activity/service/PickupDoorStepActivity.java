/*
 * Runs the door-step pickup booking screen: it collects a sender name, a phone number and a pickup
 * location, shows that location on a map, and submits a booking. onCreate registers the activity
 * on the event bus and calls initInstances, which wires the views and asks for coarse location
 * permission; once permission is granted, getMaps starts a one-shot location fix and loads the map
 * asynchronously. Location comes from either the first GPS fix or an EventLocationSender bus
 * event, and isFirstTime and pendingLocation settle which one wins and whether the map is ready
 * yet. CheckBookingV2 recomputes the booking button from locationSender and the two text fields,
 * and preBooking sends the request through Retrofit, whose callback shows the result dialog and
 * can also save a favorite.
 */
package kerry.express.th.mobile.tracking.activity.service;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.MenuPickLocationActivity;
import kerry.express.th.mobile.tracking.activity.RegisterActivity;
import kerry.express.th.mobile.tracking.bus.BusProvider;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDao;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDetailDao;
import kerry.express.th.mobile.tracking.dao.favorite_save.FavoriteSaveDao;
import kerry.express.th.mobile.tracking.dao.favorite_save.FavoriteSaveDetailDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.LocationFromLatLngSender;
import kerry.express.th.mobile.tracking.manager.RequestBookingManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.AlertCustomDialog;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) deliver onMapReady here; the single
 * View.OnClickListener serves the pick-location text, the booking button and the register button,
 * told apart by view id.
 */
public class PickupDoorStepActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Request code for the location picker screen; onActivityResult reads a result only for this
     * code.
     */
    final static int MENU_PICK_LOCATION = 50;

    ActionBar actionBar;

    /**
     * Set only by eventLocationSender; while it is null no pickup location has been chosen, so
     * CheckBookingV2 keeps booking disabled and onResume skips drawing a marker.
     */
    EventLocationSender locationSender;
    TextInputLayout textInputSenderName;
    TextInputLayout textInputSenderMobile;

    EditText edtSender;
    EditText edtPhone;

    TextView tvAddress;
    TextView txtPickLocation;
    FancyButton btnRegister;
    FancyButton btnBooking;

    //Progress Dialog
    ProgressDialog dialog;

    FrameLayout frameMap;
    private GoogleMap mMap;
    /**
     * Used both to request the location permission and as the request code when opening the
     * register screen; onRequestPermissionsResult reacts to it only for the permission answer.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS_MAP = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_door_step);
        // Registering here lets the @Subscribe method eventLocationSender receive events;
        // onDestroy undoes this, so the two calls must stay paired.
        BusProvider.getInstance().register(this);
        initInstances();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing and clearing the progress dialog on pause means a later hideDialog call from
        // a network callback finds null and does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the map frame is hidden or shown again if Play services
        // become unavailable or available while the screen is in the background.
        checkGooglePlayService();
        //Hide Register
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            btnRegister.setVisibility(View.GONE);
        }

        // Without a chosen location the booking button stays disabled; with one, the map is
        // cleared and the marker is redrawn at the event's coordinates.
        if (locationSender == null) {
            btnBooking.setEnabled(false);
        } else {
            try {
                // If the map has not been delivered yet, mMap is null here; the resulting
                // exception is caught below, the marker is skipped, and CheckBookingV2 still runs.
                mMap.clear();
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_notification_4);
                // The exact text "0.00" on either coordinate means there are no usable
                // coordinates, so the camera is not moved and no marker is drawn.
                if (!locationSender.getLAT().equals("0.00") && !locationSender.getLNG().equals("0.00")) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(locationSender.getLAT()),
                            Double.parseDouble(locationSender.getLNG())), 14));
                    mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(locationSender.getLAT()),
                            Double.parseDouble(locationSender.getLNG()))).icon(icon));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CheckBookingV2();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag lets a recreated activity know whether the first fix or an event was
        // already handled; on restore a missing key reads as false.
        outState.putBoolean("isFirstTime", isFirstTime);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isFirstTime = savedInstanceState.getBoolean("isFirstTime", false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any location request still pending when the screen leaves view; oneFix also ends
        // on its own after one update.
        stopLocationLatLng();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Starts the camera at a fixed point at zoom 5 until a fix or an event moves it to zoom
        // 14.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.7195827, 100.5115968), 5));
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        // With all gestures off the map cannot be panned or zoomed; a tap reaches the click
        // listener below, which opens the picker instead.
        mMap.getUiSettings().setAllGesturesEnabled(false);

        try {
            // Throws SecurityException when location permission is missing; it is caught so the
            // rest of the map setup still runs.
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // A fix that arrived before the map existed was stashed in pendingLocation; it is cleared
        // before the replay so it is delivered only once, and it goes through the same isFirstTime
        // and locationSender checks.
        if (pendingLocation != null) {
            Location fix = pendingLocation;
            pendingLocation = null;
            onLocationUpdateListener.onLocationUpdated(fix);
        }

        // A map tap opens the picker like the txtPickLocation click does, but it also adds a
        // position extra of 1; empty zip and address are sent when no location is chosen yet.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent goPickLocation = new Intent(PickupDoorStepActivity.this, MenuPickLocationActivity.class);
                goPickLocation.putExtra("ops_type", true);
                goPickLocation.putExtra("position", 1);
                if (locationSender != null) {
                    goPickLocation.putExtra("zipCode", locationSender.getPostalCode());
                    goPickLocation.putExtra("address", locationSender.getLocation());
                } else {
                    goPickLocation.putExtra("zipCode", "");
                    goPickLocation.putExtra("address", "");
                }
                startActivityForResult(goPickLocation, MENU_PICK_LOCATION);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves three views, so each branch must match the id of a view whose click
        // listener is set in initInstances.
        final int id = v.getId();
        if (id == R.id.txtPickLocation) {
            Intent goPickLocation = new Intent(PickupDoorStepActivity.this, MenuPickLocationActivity.class);
            goPickLocation.putExtra("ops_type", true);
            if (locationSender != null) {
                goPickLocation.putExtra("zipCode", locationSender.getPostalCode());
                goPickLocation.putExtra("address", locationSender.getLocation());
            } else {
                goPickLocation.putExtra("zipCode", "");
                goPickLocation.putExtra("address", "");
            }
            startActivityForResult(goPickLocation, MENU_PICK_LOCATION);

        } else if (id == R.id.btnBooking) {
            preBooking();

        } else if (id == R.id.btnRegister) {
            Intent goRegister = new Intent(PickupDoorStepActivity.this, RegisterActivity.class);
            goRegister.putExtra("Username", edtSender.getText().toString());
            goRegister.putExtra("StatusRegister", true);
            // The phone typed so far is stored in preferences before the register screen opens;
            // onActivityResult ignores this screen's result because it handles only
            // MENU_PICK_LOCATION.
            SharedPreferenceManager.getInstance().setMobile(edtPhone.getText().toString());
            startActivityForResult(goRegister, REQUEST_CODE_ASK_PERMISSIONS_MAP);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stays true until either the first usable GPS fix is placed on the map or the first location
     * event arrives; after that, later fixes are ignored.
     */
    boolean isFirstTime = true;
    /**
     * Holds a fix that arrived while mMap was null, for onMapReady to replay.
     */
    Location pendingLocation;
    OnLocationUpdatedListener onLocationUpdateListener = new OnLocationUpdatedListener() {

        @Override
        public void onLocationUpdated(Location location) {
            // Only the first fix counts, and only while no location event has arrived and the map
            // exists. If mMap is still null the fix is kept and handled once the map is ready.
            if (isFirstTime) {
                // A location event that already arrived takes priority, so the GPS fix is dropped
                // without any change to the map.
                if (locationSender == null) {
                    if (mMap != null) {
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_notification_4);

                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                location.getLongitude()), 14));
                        mMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(),
                                location.getLongitude())).icon(icon));

                        // Hands the fix's coordinates to LocationFromLatLngSender; nothing is read
                        // back from it here, and locationSender remains unset by this path.
                        LocationFromLatLngSender sender = new LocationFromLatLngSender();
                        sender.getLocation(location.getLatitude(), location.getLongitude());
                        // Cleared only after the map has been updated, so a fix stashed while the
                        // map was null can still be handled on replay.
                        isFirstTime = false;
                        CheckBookingV2();
                    } else {
                        // isFirstTime stays true here, which is what lets the replay from
                        // onMapReady pass the check above.
                        pendingLocation = location;
                    }
                }
            }
        }
    };

    private void startLocationLatLng() {
        // oneFix asks for a single update, so onLocationUpdated is expected once per start unless
        // onMapReady replays a stashed fix.
        SmartLocation.with(this)
                .location()
                .oneFix()
                .start(onLocationUpdateListener);
    }

    private void stopLocationLatLng() {
        SmartLocation.with(this)
                .location()
                .stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or getting no data back, leaves every field as it was; this
        // result updates only the text views and favoriteId, never locationSender.
        if (requestCode == MENU_PICK_LOCATION && resultCode == RESULT_OK) {
            if (data != null) {
                boolean isOnMapLocation = data.getBooleanExtra("positionMapLocation", false);
                String address = data.getStringExtra("address");
                String addressDetail = data.getStringExtra("addressDetail");
                String ZipCode = data.getStringExtra("zipCode");

                String name = data.getStringExtra("name");
                // Missing name or phone extras fall back to the values stored in preferences, so
                // the fields are never set to null.
                if(name == null){
                    name = SharedPreferenceManager.getInstance().getName();
                }
                String tel = data.getStringExtra("tel");
                if(tel == null){
                    tel = SharedPreferenceManager.getInstance().getMobile();
                }

                // A missing favorite id becomes "0", which the favorite save later sends as the
                // id.
                favoriteId = data.getStringExtra("favorite_id");
                if(favoriteId == null){
                    favoriteId ="0";
                }

                edtSender.setText(name);
                edtPhone.setText(tel);
                txtPickLocation.setText(address);
                // Map-picked results join detail and zip code with no space, and others with a
                // space: detail "X" and zip "10110" give " X10110" against " X 10110".
                if (isOnMapLocation) {
                    txtPickLocation.append(" " + addressDetail + ZipCode);
                } else {
                    txtPickLocation.append(" " + addressDetail + " " + ZipCode);
                }

            }

        }
    }

    @Subscribe
    public void eventLocationSender(EventLocationSender location){
        // The two branches set the same fields; only the first event also clears isFirstTime, so a
        // GPS fix that arrives later cannot overwrite the chosen location.
        if(locationSender == null){
            locationSender = location;
            txtPickLocation.setText(locationSender.getLocation());
            // Location-sender entries show only the postal code. The others show tambon,
            // amphur, province and postal code, each separated by a space.
            if(locationSender.isLocationSender()){
                // This replaces the existing address text, so each event shows only its own
                // suffix.
                tvAddress.setText(" " + locationSender.getPostalCode());
            }else{
                tvAddress.setText(" " + locationSender.getTambon() + " " + locationSender.getAmphur()
                        + " " + locationSender.getProvince() + " " + locationSender.getPostalCode());
            }

            // This sets the button from the same-day flag alone; the CheckBookingV2 call at the
            // end then recomputes it using the name and phone as well, so that call decides the
            // final state.
            boolean status = locationSender.isStatusSameDay();
            if(status){
                btnBooking.setBackgroundColor(Color.parseColor("#FB8C00"));
                btnBooking.setEnabled(true);
            }else{
                btnBooking.setBackgroundColor(Color.parseColor("#BDBDBD"));
                btnBooking.setEnabled(false);
            }

            isFirstTime = false;
        }else{
            locationSender = location;
            txtPickLocation.setText(locationSender.getLocation());
            if(locationSender.isLocationSender()){
                tvAddress.setText(" " + locationSender.getPostalCode());
            }else{
                tvAddress.setText(" " + locationSender.getTambon() + " " + locationSender.getAmphur()
                        + " " + locationSender.getProvince() + " " + locationSender.getPostalCode());
            }

            boolean status = locationSender.isStatusSameDay();
            if(status){
                btnBooking.setBackgroundColor(Color.parseColor("#FB8C00"));
                btnBooking.setEnabled(true);
            }else{
                btnBooking.setBackgroundColor(Color.parseColor("#BDBDBD"));
                btnBooking.setEnabled(false);
            }
        }
        // Runs after either branch so the button reflects the new location together with the
        // current text fields.
        CheckBookingV2();
    }

    private void initInstances() {
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_doorstep));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The intro dialog appears while the preference flag is true; popupDialog turns the flag
        // off when its checkbox is ticked.
        if (SharedPreferenceManager.getInstance().getCountDialogDoorStep()) {
            popupDialog();
        }

        frameMap = (FrameLayout) findViewById(R.id.frameMap);
        // Runs before the remaining views are looked up; with permission already granted it starts
        // the fix and the map right away, otherwise getMaps waits for onRequestPermissionsResult.
        getPermissionMaps();

        tvAddress = (TextView) findViewById(R.id.tvAddress);
        txtPickLocation = (TextView) findViewById(R.id.txtPickLocation);
        txtPickLocation.setTypeface(TypefaceManager.getInstance().getTypeface());

        textInputSenderName = (TextInputLayout) findViewById(R.id.textInputSenderName);
        textInputSenderName.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtSender = (EditText) findViewById(R.id.edtSender);
        edtSender.setTypeface(TypefaceManager.getInstance().getTypeface());
        // Name and phone are prefilled from preferences, and the text watchers are attached only
        // after this, so the prefill does not trigger them.
        edtSender.setText(SharedPreferenceManager.getInstance().getName());

        textInputSenderMobile = (TextInputLayout) findViewById(R.id.textInputSenderMobile);
        textInputSenderMobile.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtPhone = (EditText) findViewById(R.id.edtPhone);
        edtPhone.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPhone.setText(SharedPreferenceManager.getInstance().getMobile());

        btnRegister = (FancyButton) findViewById(R.id.btnRegister);
        btnBooking = (FancyButton) findViewById(R.id.btnBooking);

        txtPickLocation.setOnClickListener(this);
        btnBooking.setOnClickListener(this);

        edtSender.addTextChangedListener(onTextChangedSender);
        edtPhone.addTextChangedListener(onTextChangedPhone);
        btnRegister.setOnClickListener(this);
        // Sets the initial button state, which is disabled because locationSender is still null at
        // this point.
        CheckBookingV2();
    }

    private void checkGooglePlayService() {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int googleServiceStatus = googleApiAvailability.isGooglePlayServicesAvailable(this);

            // Any status other than SUCCESS hides the map frame and shows a toast asking for a
            // Play services update.
            if (googleServiceStatus != ConnectionResult.SUCCESS) {
                frameMap.setVisibility(View.GONE);
                Toast.makeText(PickupDoorStepActivity.this,
                        getString(R.string.update_play_service),
                        Toast.LENGTH_SHORT).show();
            } else {
                frameMap.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // If the availability check itself throws, the map frame is shown anyway.
            e.printStackTrace();
            frameMap.setVisibility(View.VISIBLE);
        }
    }

    private void getPermissionMaps() {
        // Only coarse location is checked and requested; getMaps runs directly only when it is
        // already granted.
        int hasWriteMapPermission = ActivityCompat.checkSelfPermission(PickupDoorStepActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasWriteMapPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PickupDoorStepActivity.this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS_MAP);
        } else {
            getMaps();
        }
    }

    private void getMaps() {
        // The location request starts before the map is requested, so the fix can arrive first;
        // that case is covered by pendingLocation.
        startLocationLatLng();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.containerMap);
        // The map fragment comes from the layout, and onMapReady is called back on this activity
        // once the map is ready.
        mapFragment.getMapAsync(this);
    }

    private void popupDialog() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_idea_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(PickupDoorStepActivity.this, R.style.full_screen_dialog));
        builder.setView(dialogLayout);
        final AlertDialog ad = builder.show();

        FancyButton button = (FancyButton) dialogLayout.findViewById(R.id.btnContinue);
        final CheckBox checkboxStatusShow = (CheckBox) dialogLayout.findViewById(R.id.checkboxStatusShow);
        checkboxStatusShow.setTypeface(TypefaceManager.getInstance().getTypeface());
        final TextView tvDetail = (TextView) dialogLayout.findViewById(R.id.tvDetail);
        tvDetail.setText(getString(R.string.popup_door_step));
        final TextView tvHeader = (TextView) dialogLayout.findViewById(R.id.tvHeader);
        tvHeader.setText(getString(R.string.menu_doorstep));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the checkbox stores false, so the dialog is not shown on later visits;
                // leaving it unticked keeps the dialog showing.
                if (checkboxStatusShow.isChecked()) {
                    SharedPreferenceManager.getInstance().setCountDialogDoorStep(false);
                } else {
                    SharedPreferenceManager.getInstance().setCountDialogDoorStep(true);
                }
                ad.dismiss();
            }
        });
    }

    TextWatcher onTextChangedSender = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change to the name recomputes the booking button state.
            CheckBookingV2();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher onTextChangedPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change to the phone recomputes the button, so it turns on as soon as the
            // number reaches ten characters.
            CheckBookingV2();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Booking is allowed only when a location is chosen, the name is non-empty, the phone has at
     * least ten characters and the location has its same-day flag set; "081234567" (9 characters)
     * disables it, while "0812345678" (10 characters) enables it if the rest hold. Any exception
     * leaves the button unchanged.
     */
    private void CheckBookingV2() {
        boolean isValid = true;
        try {
            if (locationSender == null) isValid = false;

            if (edtSender.getText().toString().equals("")) isValid = false;

            if (edtPhone.getText().toString().equals("")) isValid = false;

            if (edtPhone.getText().toString().length() <= 9) isValid = false;

            if (locationSender != null) {
                boolean status = locationSender.isStatusSameDay();
                if (!status) {
                    isValid = false;
                }
            }

            if (isValid) {
                btnBooking.setBackgroundColor(Color.parseColor("#FB8C00"));
                btnBooking.setEnabled(true);
            } else {
                btnBooking.setBackgroundColor(Color.parseColor("#BDBDBD"));
                btnBooking.setEnabled(false);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    //Dialog
    private void showDialog() {
        // Each call creates a new dialog in the shared field; hideDialog and onPause dismiss
        // whatever instance is stored there.
        dialog = new ProgressDialog(PickupDoorStepActivity.this);
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    //Hide Dialog
    private void hideDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preBooking() {
        String senderName = edtSender.getText().toString();
        String senderMobile = edtPhone.getText().toString();

        showDialog();
        // The manager builds the request from the typed name, the phone and locationSender; a null
        // result hides the progress dialog and shows the incomplete-data alert instead of sending
        // anything.
        BookingRequestDao bookingRequestDao = RequestBookingManager.getInstance().bookingPickupDoorStep(senderName, senderMobile,
                locationSender);

        if(bookingRequestDao != null){
            ApiService service = HttpServiceManager.getInstance().getService();
            // The callback keeps the request's order list so a successful response can offer
            // saving the first order's sender details as a favorite.
            service.saveBooking(bookingRequestDao).enqueue(new loadBookingResponseCallback(bookingRequestDao.getOrders()));

            //Save
            SharedPreferenceManager.getInstance().setName(senderName);
            SharedPreferenceManager.getInstance().setMobile(senderMobile);
        }else {
            hideDialog();
            AlertCustomDialog dialog = new AlertCustomDialog(this,getString(R.string.data_notComplete),getResources().getString(R.string.menu_doorstep));
            dialog.showDialog();
        }
    }

    /**
     * Handles the booking response; it keeps the success dialog in ad so that its confirm button
     * can dismiss it.
     */
    private class loadBookingResponseCallback implements Callback<JsonObject> {
        AlertDialog ad;
        List<BookingRequestDetailDao> bookingRequestDao;
        public loadBookingResponseCallback(List<BookingRequestDetailDao> bookingRequestDao){
            this.bookingRequestDao = bookingRequestDao;
        }
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                try {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        // Reads the first entry of the info array; code "000" goes to the success
                        // dialog with that entry's order_id, and any other code goes to an error
                        // dialog titled with its desc. A missing field raises
                        // NullPointerException, which is caught below with a retry toast.
                        JsonArray getArray = jsonObject.get("info").getAsJsonArray();
                        JsonObject getDetail = getArray.get(0).getAsJsonObject();
                        if (getDetail.get("code").getAsString().equals("000")) {

                            popupBooking(getDetail.get("order_id").getAsString(),bookingRequestDao.get(0));

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PickupDoorStepActivity.this);
                            builder.setTitle(getString(R.string.booking) + " " + getDetail.get("desc").getAsString());
                            builder.setMessage(getString(R.string.dialog_body_booking_error));
                            builder.setPositiveButton(getString(R.string.btn_done), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.show();
                        }
                    }
                } catch (NullPointerException error) {
                    error.printStackTrace();
                    Toast.makeText(Contextor.getInstance().getContext(),
                            getString(R.string.try_again),
                            Toast.LENGTH_SHORT).show();
                }
                // Reached after the success dialog, the error dialog or the caught exception, so
                // the progress dialog closes on every successful HTTP response.
                hideDialog();
            } else {
                // request error
                Toast.makeText(Contextor.getInstance().getContext(),
                        getString(R.string.try_again),
                        Toast.LENGTH_SHORT).show();

                hideDialog();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // A transport failure shows the throwable's text as a toast and closes the progress
            // dialog.
            Toast.makeText(Contextor.getInstance().getContext(),
                    t.toString(),
                    Toast.LENGTH_SHORT).show();

            hideDialog();
        }

        private void popupBooking(String orderId, final BookingRequestDetailDao bookingRequestDao){
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_booking_complete, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(PickupDoorStepActivity.this, R.style.full_screen_dialog));
            builder.setView(dialogLayout);
            // The dialog cannot be cancelled, so it closes only through confirm; after a tap on
            // favorite it remains until the favorite callback finishes the activity.
            ad = builder.show();
            ad.setCancelable(false);  //กดนอกจอไม่ให้หายไป


            TextView tvBookingNo = (TextView) dialogLayout.findViewById(R.id.tvBookingNo);
            tvBookingNo.setText(getString(R.string.txt_header_dialog_booking));

            TextView tvBookingDes = (TextView) dialogLayout.findViewById(R.id.tvBookingDes);
            tvBookingDes.setText(getString(R.string.dialog_head_booking) + " " + orderId + "\n" + getString(R.string.dialog_body_booking));

            FancyButton btnFavorite = (FancyButton) dialogLayout.findViewById(R.id.btnFavorite);
            FancyButton btnConfirm = (FancyButton) dialogLayout.findViewById(R.id.btnConfirm);

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm returns RESULT_OK with a Status extra of true to the caller and
                    // finishes the activity.
                    Intent sendResult = new Intent();
                    sendResult.putExtra("Status", true);
                    setResult(RESULT_OK, sendResult);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    ad.dismiss();
                }
            });

            btnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bookingRequestDao != null){

                        FavoriteSaveDetailDao detailDao = new FavoriteSaveDetailDao();

                        // The favorite gets the id taken from the picker result, or "0" when there
                        // was none; member id, name and mobile come from preferences, and the
                        // address and coordinates come from the first order's sender fields.
                        if(favoriteId.equalsIgnoreCase("0")){
                            detailDao.setFavoriteId("0");
                        }else{
                            detailDao.setFavoriteId(favoriteId);
                        }

                        detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
                        detailDao.setName(SharedPreferenceManager.getInstance().getName());
                        detailDao.setMobile(SharedPreferenceManager.getInstance().getMobile());
                        detailDao.setZipCode(bookingRequestDao.getSZip());
                        detailDao.setAddress1(bookingRequestDao.getSAdd());
                        // Address2 is sent empty, while address and address1 both hold the same
                        // sender address.
                        detailDao.setAddress2("");
                        detailDao.setAddress(bookingRequestDao.getSAdd());
                        detailDao.setTambon(bookingRequestDao.getSTam());
                        detailDao.setAmphur(bookingRequestDao.getSAmp());
                        detailDao.setProvince(bookingRequestDao.getSPro());
                        detailDao.setLatitude(bookingRequestDao.getSLat());
                        detailDao.setLongitude(bookingRequestDao.getSLng());
                        detailDao.setSvType(bookingRequestDao.getSvType());

                        FavoriteSaveDao dao = new FavoriteSaveDao();
                        dao.setFavoriteSaveDetailDao(detailDao);

                        ApiService service = HttpServiceManager.getInstance().getService();
                        // Each tap queues another save request, since the button stays active
                        // until the response finishes the activity.
                        service.saveBookingToFavorite(dao).enqueue(new loadBookingFavoriteCallback());
                    }
                }
            });
        }

        private class loadBookingFavoriteCallback implements Callback<JsonObject> {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    JsonObject result = response.body();
                    if(result != null){
                        // The reply's sta object holds the desc text shown to the user; only a
                        // successful response with a body reads it.
                        JsonObject jsonObject = result.get("sta").getAsJsonObject();
                        String desc = jsonObject.get("desc").getAsString();
                        Toast.makeText(Contextor.getInstance().getContext(),
                                desc,
                                Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(Contextor.getInstance().getContext(),
                            getString(R.string.try_again),
                            Toast.LENGTH_SHORT).show();
                }
                // Any HTTP response, whether success or error, ends with finish; only a transport
                // failure leaves the screen open.
                finish();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(Contextor.getInstance().getContext(),
                        t.toString(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS_MAP:
                // A grant starts the fix and loads the map; a denial only shows a toast, so the
                // map stays at its initial state and no GPS fix arrives.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMaps();
                } else {
                    Toast.makeText(PickupDoorStepActivity.this,
                            getString(R.string.permission_maps),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Favorite id used by the favorite save; it starts as "0" and is replaced on each picker
     * result, becoming "0" again when the result has no id.
     */
    String favoriteId = "0";
}
