/*
 * Shows the user's position and nearby branches of a requested type on a Google map, with a call
 * or directions action for each branch. Startup warns if GPS is off, reads the type and title
 * extras and asks for coarse location; once that is granted the map loads and onMapReady starts a
 * single location fix. The fix adds a you-are-here marker, keeps lat and lng and posts them with
 * the stored mid and language to loadNearestShop. That reply fills nearestList and adds one marker
 * per branch, titled by its location id, and a tapped marker is matched by that id to open a
 * detail dialog.
 */
package kerry.express.th.mobile.tracking.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.nearest_location.NearestLocationDao;
import kerry.express.th.mobile.tracking.dao.nearest_location.NearestLocationDetailDao;
import kerry.express.th.mobile.tracking.dao.nearest_location.callback.NearestLocationCallbackDao;
import kerry.express.th.mobile.tracking.dao.nearest_location.callback.NearestLocationDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Response;

public class NearestLocationActivity extends AppCompatActivity implements OnMapReadyCallback {

    ActionBar actionBar;
    String strMenu;
    /**
     * Sent as locType in the request; replaced by the typeNearest extra, which is null if the
     * caller left it out.
     */
    String typeNearest = "";
    GoogleMap googleMap;
    /**
     * Last fix as decimal strings, used as the start point of the directions link; both stay null
     * until the first fix arrives.
     */
    String lat;
    String lng;
    /**
     * Branches from the latest successful reply, searched by location id on marker taps; null
     * until a reply arrives.
     */
    List<NearestLocationDetailCallbackDao> nearestList;
    /**
     * These request codes tell the two permission results apart in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS_CALLING = 70;
    private static final int REQUEST_CODE_ASK_PERMISSIONS_MAP = 60;
    /**
     * Phone number of the branch in the last opened dialog, kept in a field because the permission
     * result arrives later and must still know which number to dial.
     */
    String strPhone = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearest_location);
        // Initial
        initInstances();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void startLocationLatLng(){
        // oneFix delivers one location, so the nearest-branch request is sent once per start; it
        // starts only once the map is ready, because the listener uses googleMap, which is set
        // only in onMapReady.
        if (googleMap != null) {
            SmartLocation.with(this).location().oneFix().start(onLocationUpdateListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the location request so no fix is delivered while the screen is hidden.
        stopLocationLatLng();
    }

    private void stopLocationLatLng(){
        SmartLocation.with(this).location().stop();
    }

    private void getPermissionMaps(){
        int hasWriteMapPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasWriteMapPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS_MAP);
        }else{
            // On first run googleMap is still null, so this call does nothing; the fix is actually
            // started from onMapReady after intiMap finishes loading the map.
            startLocationLatLng();
            intiMap();
        }
    }

    private void initInstances() {
        // Init 'View' instance(s)
        checkLocation();
        Intent intent = getIntent();
        if (intent != null) {
            typeNearest = intent.getStringExtra("typeNearest");
            strMenu = intent.getStringExtra("typeMenu");
        }

        actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setTitle(strMenu);
            // Home-as-up shows the back arrow that onOptionsItemSelected handles by finishing.
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getPermissionMaps();
    }

    private void intiMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.containerNearestShop);
        // The map loads asynchronously, and onMapReady on this activity is called once it is
        // available.
        mapFragment.getMapAsync(NearestLocationActivity.this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Opens on a fixed coordinate at zoom 5 until the first fix moves the camera in to zoom
        // 12.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.7195827, 100.5115968), 5));
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean isClick = false;
                // Returning false for the user's own marker keeps the map's default click
                // behavior. Any other marker returns true whether or not a branch matched, which
                // suppresses that default.
                if (!marker.getTitle().equals(getString(R.string.text_you_are_here))){
                    if (nearestList != null){
                        for (int i = 0 ; i < nearestList.size() ; i++){
                            // Branch markers are titled with their location id in onResponse, so
                            // the title is the lookup key and the first match wins.
                            if (marker.getTitle().equals(nearestList.get(i).getLocId())){
                                popupDialog(nearestList.get(i));
                                break;
                            }
                        }
                    }
                    isClick = true;
                }
                return isClick;
            }
        });
        // Starting the fix here ensures googleMap is already set before the listener draws on it.
        startLocationLatLng();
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
        // Returns true only for the home item; other items return false without going to super.
        return onBack;
    }


    /**
     * Runs once per fix. Example: a fix at 13.75, 100.5 stores lat "13.75" and lng "100.5", the
     * same strings that are sent as curLat and curLong.
     */
    OnLocationUpdatedListener onLocationUpdateListener = new OnLocationUpdatedListener() {
        @Override
        public void onLocationUpdated(Location location) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_here);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                    location.getLongitude()), 12));
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .icon(icon)
                    .title(getString(R.string.text_you_are_here)));

            // Nearest
            NearestLocationDetailDao shopDetailDao = new NearestLocationDetailDao();
            shopDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            // setLng receives the stored language; the longitude goes in setCurLong below.
            shopDetailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            shopDetailDao.setCurLat(""+location.getLatitude());
            lat = "";
            lat = ""+location.getLatitude();
            shopDetailDao.setCurLong(""+location.getLongitude());
            lng = "";
            lng = ""+location.getLongitude();
            shopDetailDao.setLocType(typeNearest);
            // Full
            NearestLocationDao shopDao = new NearestLocationDao();
            shopDao.setNearestLocationDetailDao(shopDetailDao);
            // Service & Call
            ApiService service = HttpServiceManager.getInstance().getService();
            // The reply arrives in loadNearestCallback, and the branch markers are added there.
            service.loadNearestShop(shopDao).enqueue(new loadNearestCallback());
        }
    };
    private class loadNearestCallback implements retrofit2.Callback<NearestLocationCallbackDao> {

        @Override
        public void onResponse(Call<NearestLocationCallbackDao> call, Response<NearestLocationCallbackDao> response) {
            // A failed status or an empty body both show the retry toast. A successful reply whose
            // info list is null or empty adds no markers and shows nothing.
            if (response.isSuccessful()) {
                NearestLocationCallbackDao result = response.body();
                if (result != null) {
                    BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_shop);
                    // This replaces the previous list, so marker taps only match branches from the
                    // latest reply.
                    nearestList = result.getInfo();
                    if (nearestList != null && nearestList.size() != 0){
                        for (int i = 0; i < nearestList.size() ; i++){
                            NearestLocationDetailCallbackDao dao = nearestList.get(i);
                            // Coordinates arrive as strings and are parsed here; a non-numeric
                            // value makes Double.parseDouble throw NumberFormatException.
                            googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(Double.parseDouble(dao.getLatitude()),
                                            Double.parseDouble(dao.getLongitude())))
                                    .icon(icon)
                                    .title(dao.getLocId()));
                        }
                    }
                } else {
                    Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<NearestLocationCallbackDao> call, Throwable t) {
            // Network or conversion failures show the throwable's text as the toast.
            Toast.makeText(Contextor.getInstance().getContext(), "" + t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void popupDialog(NearestLocationDetailCallbackDao detailCallbackDao) {

        // Saved before the dialog opens so that a later permission grant dials this branch.
        strPhone = detailCallbackDao.getTelephone();
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_nearest, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.full_screen_dialog));
        builder.setView(dialogLayout);
        // show() both builds and displays the dialog, and the returned handle lets the directions
        // button close it.
        final AlertDialog ad = builder.show();
        FancyButton btnCall = dialogLayout.findViewById(R.id.btnCall);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials at once if CALL_PHONE is already granted, otherwise after the permission
                // result arrives.
                getPermissionContact(strPhone);
            }
        });
        ImageView imageViewNearest = dialogLayout.findViewById(R.id.imageViewNearest);
        // A loading image is shown while the picture downloads and an error image if the download
        // fails; DiskCacheStrategy.ALL caches both the original and the resized data.
        Glide
                .with(this)
                .load(detailCallbackDao.getImgUrl())
                .placeholder(R.drawable.icon_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_loading_error)
                .into(imageViewNearest);
        TextView tvName = dialogLayout.findViewById(R.id.tvName);
        tvName.setText(detailCallbackDao.getLocName());
        TextView txtNearestAddress = dialogLayout.findViewById(R.id.txtNearestAddress);
        // The two address lines are joined with a single space.
        txtNearestAddress.setText(detailCallbackDao.getAddress1() + " " + detailCallbackDao.getAddress2());
        TextView txtNearestService = dialogLayout.findViewById(R.id.txtNearestService);
        txtNearestService.setText(detailCallbackDao.getRemark());
        TextView txtTel = dialogLayout.findViewById(R.id.txtTel);
        txtTel.setText(detailCallbackDao.getTelephone());
        FancyButton btnDirection = dialogLayout.findViewById(R.id.btnDirection);
        btnDirection.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Opens a maps link from the last fix (saddr) to the branch (daddr), then closes
                // the dialog. Example: a fix at 13.75, 100.5 and a branch at 13.8, 100.6 give
                // saddr=13.75,100.5 and daddr=13.8,100.6.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://maps.google.com/maps?saddr="+lat+","+lng+" &daddr="+detailCallbackDao.getLatitude()+","+detailCallbackDao.getLongitude()));
                startActivity(intent);
                ad.dismiss();
            }
        });
    }

    private void getPermissionContact(String phone){
        int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CODE_ASK_PERMISSIONS_CALLING);
        }else{
            callingShop(phone);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS_CALLING) {
            // An empty grantResults, as when the request is cancelled, is treated as a denial. The
            // call branch reads strPhone because the callback does not carry the number.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callingShop(strPhone);
            } else {
                Toast.makeText(this, getString(R.string.permission_call_phone), Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == REQUEST_CODE_ASK_PERMISSIONS_MAP) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // googleMap is still null at this point, so the fix is started from onMapReady
                // once the asynchronous load in intiMap completes.
                startLocationLatLng();
                intiMap();
            } else {
                Toast.makeText(this, getString(R.string.permission_maps), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void callingShop(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        try{
            startActivity(intent);
        }catch(SecurityException e){
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.permission_call_phone), Toast.LENGTH_SHORT).show();
        }
    }

    private void checkLocation() {
        // Only GPS availability is checked. When it is off, the dialog offers to open the location
        // settings or to dismiss.
        boolean isLocationOpen = SmartLocation.with(this).location().state().isGpsAvailable();
        if (!isLocationOpen) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.text_gps_head));
            alertDialog.setMessage(getString(R.string.text_gps_massage));
            alertDialog.setPositiveButton(getString(R.string.text_gps_turn_on), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            alertDialog.setNegativeButton(getString(R.string.text_gps_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }
}
