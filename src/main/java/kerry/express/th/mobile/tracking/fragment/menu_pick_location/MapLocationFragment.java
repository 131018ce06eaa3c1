/*
 * Lets the user pick a sender or receiver location on a map, turn the map centre into Thai-style
 * address parts and confirm it back to the host activity. Setup checks Play services and coarse
 * location permission, then starts a single location fix and loads the map asynchronously. Every
 * camera change reverse-geocodes the centre through loadLocation, which fills the shared address
 * fields and sends a zone check (mode 1) that enables or disables the confirm panel. Typing swaps
 * the map for a list fed by place autocomplete; tapping a row fetches place details and moves the
 * camera, which triggers a new reverse lookup. Tapping the panel re-runs the zone check in mode 2,
 * which builds the event, sets the activity result and finishes.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Produce;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.ArrayList;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.bus.BusProvider;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpLocationManager;
import kerry.express.th.mobile.tracking.manager.HttpPlaceManager;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiLocation;
import kerry.express.th.mobile.tracking.manager.http.ApiPlace;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Address state lives in plain fields written by network callbacks and read later by onClick and
 * the mode-2 zone callback, so the values in use are whatever the most recent response left there.
 */
public class MapLocationFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener, AdapterView.OnItemClickListener {

    EditText edtSearch;
    TextView txtShowLocation;
    /**
     * Stays null until onMapReady runs; the one-shot location listener checks it and drops its fix
     * if the map is not ready yet.
     */
    GoogleMap googleMap;
    LinearLayout linearLayoutDialogMap;
    //location
    String lat = "", lng = "";
    ImageView imagePin;

    /**
     * Static and index-aligned with resultList: entry i is the place reference for row i, which
     * onItemClick reads by the clicked position.
     */
    protected static ArrayList<String> resultref;
    /**
     * Read directly by the autocomplete adapter's getCount and getItem; each prediction response
     * replaces the whole list.
     */
    private ArrayList<String> resultList;
    RelativeLayout relativeMap;
    ListView listSearch;
    /**
     * Replaced with a fresh instance on every keystroke, so no adapter state carries from one
     * query to the next.
     */
    private GooglePlacesAutocompleteAdapter adapter;
    /**
     * Only used when the search box is emptied and arrayListName is non-null.
     */
    private ArrayAdapter<String> adapterArray;
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's location request apart from
     * any other.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS_MAP = 230;
    private ArrayList<String> arrayListName;
    //ops type (
    //true = sender, "FR"
    //false = receiver, "TO")
    boolean ops_type = true;

    /**
     * Sent as a parameter with both the autocomplete and the place-details requests.
     */
    private static final String API_KEY = "YOUR_GOOGLE_API_KEY";

    /**
     * Raw address parts reset by clear_string before each lookup and filled by Check_Address from
     * one response's components.
     */
    private String route = "";
    private String street_number = "";
    private String locality = "";
    private String sub_locality1 = "";
    private String sub_locality2 = "";
    private String administrative_level_2 = "";
    private String administrative_level_1 = "";
    private String postalcode = "";
    private String other = "";

    /**
     * Address joins street, tambon, amphur and province for display in the panel; AddressShow
     * holds the street part only and is what the confirm step sends.
     */
    protected String Address = "", AddressShow = "";
    /**
     * Final mapped values chosen in loadLocation from the raw parts; onClick sends strSPostalCode
     * and the mode-2 callback copies all of them into the result event.
     */
    protected String strSAddress = "";
    protected String strSTambon = "";
    protected String strSAmphur = "";
    protected String strSProvince = "";
    protected String strSPostalCode = "";

    /**
     * The flag goes into the arguments bundle so it survives fragment recreation; init reads it
     * back in onCreate.
     */
    public static MapLocationFragment newInstance(boolean ops_type) {
        MapLocationFragment fragment = new MapLocationFragment();
        Bundle args = new Bundle();
        args.putBoolean("ops_type", ops_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any restore so ops_type is known before the view is built in onCreateView.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void startLocationLatLng() {
        // oneFix asks for a single update, delivered to onLocationUpdateListener; nothing repeats
        // it if the map was not ready at that moment.
        SmartLocation.with(getContext())
                .location()
                .oneFix()
                .start(onLocationUpdateListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the location request when the fragment leaves the screen so a pending fix does not
        // keep running in the background.
        stopLocationLatLng();
    }

    private void stopLocationLatLng() {
        SmartLocation.with(getContext()).location().stop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_map_location, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments ops_type keeps its default of true, the sender mode.
        if (bundle != null) {
            ops_type = bundle.getBoolean("ops_type");
        }
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        edtSearch = (EditText) rootView.findViewById(R.id.edtSearch);
        txtShowLocation = (TextView) rootView.findViewById(R.id.txtShowLocation);
        edtSearch.setTypeface(TypefaceManager.getInstance().getTypeface());
        linearLayoutDialogMap = (LinearLayout) rootView.findViewById(R.id.linearLayoutDialogMap);
        linearLayoutDialogMap.setOnClickListener(this);
        relativeMap = (RelativeLayout) rootView.findViewById(R.id.relativeMap);
        listSearch = (ListView) rootView.findViewById(R.id.listSearch);
        imagePin = (ImageView) rootView.findViewById(R.id.imagePin);
        // When Play services are missing the map area is hidden and neither permission, map nor
        // search listener is set up, so typing in the search box does nothing.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            relativeMap.setVisibility(View.GONE);
        } else {
            getPermissionMaps();
            setAutoComplete();
        }
        // Pin image depends on mode: one drawable for sender, another for receiver; disk caching
        // keeps repeat loads local.
        if (ops_type) {
            Glide.with(getContext())
                    .load(R.drawable.icon_map_door)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imagePin);
        } else {
            Glide.with(getContext())
                    .load(R.drawable.ic_del_new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imagePin);
        }
    }

    private void getPermissionMaps() {
        int hasWriteMapPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // The same start-fix and load-map pair runs here when permission is already held and from
        // onRequestPermissionsResult when it is granted later.
        if (hasWriteMapPermission != PackageManager.PERMISSION_GRANTED) {
            // The request goes through this fragment, so the result reaches its
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS_MAP);
        } else {
            startLocationLatLng();
            intiGoogleMap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS_MAP:
                // An empty grantResults array, as when the dialog is dismissed, counts as a
                // denial: a toast is shown and the map is never loaded.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationLatLng();
                    intiGoogleMap();
                } else {
                    Toast.makeText(getContext(), getString(R.string.permission_maps), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Codes other than 230 are handed to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void setAutoComplete() {
        // Hides any open keyboard before wiring the search box; getCurrentFocus is null when
        // nothing has focus.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            KeyBoardUtil.getInstance().hideKeyBoard(view);
        }
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the map and shows the result list first, so the list is visible
                // while the query runs.
                hideViewGoogleMap();
                if (isAdded()) {
                    // The isAdded guard matters because getContext is null once the fragment is
                    // detached; filtering starts the place request for the current text.
                    adapter = new GooglePlacesAutocompleteAdapter(getContext(), R.layout.item_place);
                    listSearch.setAdapter(adapter);
                    listSearch.setTextFilterEnabled(true);
                    adapter.getFilter().filter(s.toString());
                }
                // Clearing the text falls back to arrayListName when present; otherwise the
                // keyboard closes and the map returns, though the filter above still ran for the
                // empty string.
                if (edtSearch.getText().toString().length() == 0) {
                    if (arrayListName != null) {
                        adapterArray = new ArrayAdapter<String>(getContext(), R.layout.item_place, arrayListName);
                        listSearch.setAdapter(adapterArray);
                    } else {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            KeyBoardUtil.getInstance().hideKeyBoard(view);
                        }
                        ShowViewGoogleMap();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row taps go to onItemClick, which resolves the row through resultref.
        listSearch.setOnItemClickListener(this);
    }

    private void hideViewGoogleMap() {
        relativeMap.setVisibility(View.GONE);
        listSearch.setVisibility(View.VISIBLE);
    }

    private void ShowViewGoogleMap() {
        // Availability is checked again so the map comes back only where Play services can draw
        // it; otherwise the list stays visible.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            relativeMap.setVisibility(View.GONE);
            listSearch.setVisibility(View.VISIBLE);
        } else {
            relativeMap.setVisibility(View.VISIBLE);
            listSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    //init google map
    private void intiGoogleMap() {
        // The map fragment is nested in this fragment's layout, so it is found through the child
        // fragment manager; getMapAsync later calls onMapReady on this fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.location_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Starts at fixed default coordinates at zoom 5 and looks them up at once so the panel
        // shows a result before the user pans or the fix arrives.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.7195827, 100.5115968), 5));
        getLocation(13.7195827, 100.5115968);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        try {
            // setMyLocationEnabled throws SecurityException without location permission; the
            // exception is only logged and the map keeps working.
            googleMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Each camera change keeps zoom in 12 to 18 and reverse-geocodes the new centre. Example:
        // the start zoom of 5 is below 12, so zoomTo(12) animates, that move fires this listener
        // again and a second lookup is queued.
        googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                float maxZoom = 18.0f, minZoom = 12.0f;

                if (cameraPosition.zoom > maxZoom) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(maxZoom));
                } else if (cameraPosition.zoom < minZoom) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(minZoom));
                }
                // Runs on every change, including the ones the clamp itself causes, so one pan can
                // queue several lookups.
                getLocation(cameraPosition.target.latitude, cameraPosition.target.longitude);

            }
        });
    }

    private void getLocation(double latitude, double longitude) {
        // Parts are cleared before the request is sent, so until the response arrives the raw
        // fields are empty.
        clear_string();
        // Language follows the stored app setting: "th" asks for Thai names, anything else for
        // English; the position goes as "lat,lng", e.g. "13.5,100.2".
        if (SharedPreferenceManager.getInstance().getLang().equals("th")) {
            ApiLocation apiLocation = HttpLocationManager.getInstance().getService();
            apiLocation.loadLocation(String.valueOf(latitude + "," + longitude), "th").enqueue(new loadLocation());
        } else {
            ApiLocation apiLocation = HttpLocationManager.getInstance().getService();
            apiLocation.loadLocation(String.valueOf(latitude + "," + longitude), "en").enqueue(new loadLocation());
        }

    }

    //reset address parts to empty
    private void clear_string() {
        route = "";
        street_number = "";
        locality = "";
        sub_locality1 = "";
        sub_locality2 = "";
        administrative_level_2 = "";
        administrative_level_1 = "";
        postalcode = "";
        other = "";
    }

    //set address part by component type
    private void Check_Address(String type, String long_name) {
        // Only the first type of each component reaches here and unmatched types are ignored, so
        // results depend on component order. Example: street_number "12" then route "Main Rd" sets
        // route to "12", then "12 Main Rd"; if route comes first, street_number later overwrites
        // it with "12".
        switch (type) {
            case "point_of_interest":
                route = long_name;
                break;
            case "premise":
                route = long_name;
                break;
            case "street_number":
                street_number = long_name;
                route = long_name;
                break;
            case "route":
                route = street_number.equals("") ? long_name : street_number + " " + long_name;
                break;
            case "locality":
                locality = long_name;
                break;
            case "sublocality_level_1":
                sub_locality1 = long_name;
                break;
            case "sublocality_level_2":
                sub_locality2 = long_name;
                break;
            case "administrative_area_level_2":
                administrative_level_2 = long_name;
                break;
            case "administrative_area_level_1":
                administrative_level_1 = long_name;
                break;
            case "postal_code":
                postalcode = long_name;
                break;
            case "":
                other = long_name;
                break;
            case "political":
                // Two political components fill sub_locality1 first and sub_locality2 second; a
                // third overwrites sub_locality2.
                if (sub_locality1.equalsIgnoreCase("")) {
                    sub_locality1 = long_name;
                } else {
                    sub_locality2 = long_name;
                }
                break;
        }
    }

    //get location
    private class loadLocation implements Callback<JsonObject> {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                JsonObject result = response.body();
                try {
                    if (result != null) {
                        JsonObject getObj, get_lo, getDetail;
                        JsonArray get_Address_components;
                        // Only the first result is used; an empty results array throws here and
                        // lands in the catch, which marks the location unavailable.
                        getObj = (JsonObject) result.getAsJsonArray("results").get(0);
                        get_lo = (JsonObject) ((JsonObject) getObj.get("geometry")).get("location");

                        // lat and lng come from the result's geometry, not from the camera centre
                        // that was sent, and are kept as strings for the result event.
                        lat = get_lo.get("lat").getAsString();
                        lng = get_lo.get("lng").getAsString();

                        get_Address_components = getObj.getAsJsonArray("address_components");
                        for (int i = 0; i < get_Address_components.size(); i++) {
                            getDetail = (JsonObject) get_Address_components.get(i);
                            String type;
                            String long_name;
                            type = getDetail.getAsJsonArray("types").get(0).getAsString();
                            long_name = getDetail.get("long_name").getAsString();
                            Check_Address(type, long_name);
                        }

                        // Chooses the mapping: with administrative_area_level_2 present, tambon is
                        // locality and amphur is that level; without it, tambon is sub_locality2
                        // and amphur is sub_locality1. Province and postcode come from the same
                        // fields either way.
                        if (!administrative_level_2.equals("")) {
                            if (!other.equals("")) {
                                // other is appended straight after route with no separator.
                                strSAddress = route + other;
                            } else {
                                strSAddress = route;
                            }
                            strSTambon = locality;
                            strSAmphur = administrative_level_2;
                            strSProvince = administrative_level_1;
                            strSPostalCode = postalcode;
                        } else {
                            if (!other.equals("")) {
                                strSAddress = route + other;
                            } else {
                                strSAddress = route;
                            }
                            strSTambon = sub_locality2;
                            strSAmphur = sub_locality1;
                            strSProvince = administrative_level_1;
                            strSPostalCode = postalcode;
                        }

                        // Empty parts still get their single space, e.g. "12 Main Rd", "", "Bang
                        // Rak", "Bangkok" becomes "12 Main Rd  Bang Rak Bangkok".
                        Address = strSAddress + " " + strSTambon + " " + strSAmphur + " " + strSProvince;
                        AddressShow = strSAddress;

                        //check zone move map
                        JsonObject jsonObjectInfo = new JsonObject();
                        // Request body is {"info":{"mid":..., "zip":..., "ops_type":"FR" or
                        // "TO"}}, the same shape onClick builds.
                        jsonObjectInfo.addProperty("mid", SharedPreferenceManager.getInstance().getMid());
                        jsonObjectInfo.addProperty("zip", strSPostalCode);
                        if (ops_type) {
                            jsonObjectInfo.addProperty("ops_type", "FR");
                        } else {
                            jsonObjectInfo.addProperty("ops_type", "TO");
                        }
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.add("info", jsonObjectInfo);
                        ApiService apiService = HttpServiceManager.getInstance().getService();
                        // Mode 1 only updates the panel; the full Address string is what it shows
                        // when the zone is served.
                        apiService.loadLocationAvailable(jsonObject).enqueue(new loadCheckZoneMoveMap(strSPostalCode, Address, 1, AddressShow));

                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    if (isAdded()) {
                        linearLayoutDialogMap.setEnabled(false);
                        txtShowLocation.setText(getString(R.string.unavailable));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Only a toast with the error text; the panel keeps whatever the previous lookup set.
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One callback class serves both zone checks: MODE_STATUS 1 refreshes the panel after a map
     * move, 2 completes the confirmation after a panel tap.
     */
    private class loadCheckZoneMoveMap implements Callback<JsonObject> {

        /**
         * Location and AddressShow are captured when the request is queued; the mode-2 branch
         * still reads lat, lng and the strS fields from the fragment when the response arrives.
         */
        String PostCode = "", Location;
        int MODE_STATUS;
        String AddressShow;

        public loadCheckZoneMoveMap(String PostCode, String Location, int MODE_STATUS, String AddressShow) {
            this.PostCode = PostCode;
            this.Location = Location;
            this.MODE_STATUS = MODE_STATUS;
            this.AddressShow = AddressShow;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                JsonObject jsonObject = response.body();
                // A status of "0" means the postcode is not served, so the panel is disabled; any
                // other status enables it and shows Location through Html.fromHtml. A null body
                // changes nothing.
                if (MODE_STATUS == 1) {
                    if (jsonObject != null) {
                        if (jsonObject.get("info").getAsJsonObject().get("status").getAsString().equals("0")) {
                            if (isAdded()) {
                                linearLayoutDialogMap.setEnabled(false);
                                txtShowLocation.setText(getString(R.string.unavailable));
                            }
                        } else {
                            if (isAdded()) {
                                linearLayoutDialogMap.setEnabled(true);
                                txtShowLocation.setText(Html.fromHtml(Location));
                            }
                        }
                    }
                } else if (MODE_STATUS == 2) {
                    // A null body leaves isSameDay false; otherwise status "0" gives false and any
                    // other value true.
                    boolean isSameDay = false;

                    if (jsonObject != null) {
                        if (jsonObject.get("info").getAsJsonObject().get("status").getAsString().equals("0")) {
                            isSameDay = false;
                        } else {
                            isSameDay = true;
                        }
                    }

                    // Each sender value is set both through the public field and through its
                    // setter.
                    if (ops_type) {
                        EventLocationSender eventLocationSender = new EventLocationSender();
                        eventLocationSender.LAT = lat;
                        eventLocationSender.setLAT(lat);
                        eventLocationSender.LNG = lng;
                        eventLocationSender.setLNG(lng);
                        eventLocationSender.PostalCode = strSPostalCode;
                        eventLocationSender.setPostalCode(strSPostalCode);
                        eventLocationSender.Location = AddressShow;
                        eventLocationSender.setLocation(AddressShow);
                        eventLocationSender.LocationID_SHOP = "";
                        eventLocationSender.setLocationID_SHOP("");
                        eventLocationSender.Province = strSProvince;
                        eventLocationSender.setProvince(strSProvince);
                        eventLocationSender.Amphur = strSAmphur;
                        eventLocationSender.setAmphur(strSAmphur);
                        eventLocationSender.Tambon = strSTambon;
                        eventLocationSender.setTambon(strSTambon);
                        eventLocationSender.D_ID = "";
                        eventLocationSender.setD_ID("");
                        eventLocationSender.statusSameDay = isSameDay;
                        eventLocationSender.setStatusSameDay(isSameDay);

                        // The event is posted on the bus whether or not the fragment is still
                        // attached; only the activity result below needs isAdded.
                        BusProvider.getInstance().post(sendEventSender(eventLocationSender));

                        if (isAdded()) {
                            // The result carries the street line, tambon-amphur-province text,
                            // postcode and the full event, then the activity finishes and the
                            // picker closes.
                            Intent intent = new Intent();
                            intent.putExtra("address", AddressShow);
                            intent.putExtra("positionMapLocation", true);
                            intent.putExtra("addressDetail", strSTambon + " " + strSAmphur + " " + strSProvince);
                            intent.putExtra("zipCode", strSPostalCode);
                            intent.putExtra("locationSender", eventLocationSender);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    } else {
                        // The receiver branch sets fields only, posts no bus event and returns
                        // just positionMapLocation and the event; isSameDay is computed but not
                        // used here.
                        EventLocationReceiver eventLocationReceiver = new EventLocationReceiver();
                        eventLocationReceiver.LAT = lat;
                        eventLocationReceiver.LNG = lng;
                        eventLocationReceiver.PostalCode = strSPostalCode;
                        eventLocationReceiver.Location = AddressShow;
                        eventLocationReceiver.LocationID_SHOP = "";
                        eventLocationReceiver.Province = strSProvince;
                        eventLocationReceiver.Amphur = strSAmphur;
                        eventLocationReceiver.Tambon = strSTambon;
                        eventLocationReceiver.D_ID = "";

                        if (isAdded()) {
                            Intent intent = new Intent();
                            intent.putExtra("positionMapLocation", true);
                            intent.putExtra("locationReceiver", eventLocationReceiver);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Shows a retry toast and sets no result, so the activity stays open and the user can
            // tap again.
            showError();
        }

        /**
         * Annotated as a bus producer; the mode-2 branch also calls it directly, and it simply
         * returns its argument as the value to post.
         */
        @Produce
        public EventLocationSender sendEventSender(EventLocationSender event) {
            return event;
        }

        private void showError() {
            if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm panel is handled. While the mode-1 check has the panel disabled, taps
        // do not reach this method.
        switch (v.getId()) {
            case R.id.linearLayoutDialogMap:
                try {
                    JsonObject jsonObjectInfo = new JsonObject();
                    jsonObjectInfo.addProperty("mid", SharedPreferenceManager.getInstance().getMid());
                    jsonObjectInfo.addProperty("zip", strSPostalCode);
                    if (ops_type) {
                        jsonObjectInfo.addProperty("ops_type", "FR");
                    } else {
                        jsonObjectInfo.addProperty("ops_type", "TO");
                    }
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.add("info", jsonObjectInfo);

                    ApiService apiService = HttpServiceManager.getInstance().getService();
                    // Mode 2 with the panel's current text; strSPostalCode is the postcode from
                    // the most recent successful lookup.
                    apiService.loadLocationAvailable(jsonObject).enqueue(new loadCheckZoneMoveMap(strSPostalCode, txtShowLocation.getText().toString(), 2, AddressShow));
                } catch (Exception error) {
                    error.printStackTrace();
                    // A failure while building or sending the request shows a retry toast instead
                    // of closing the picker.
                    Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes resultref, filled in step with resultList by the latest prediction
        // response.
        String sendRef = resultref.get(position);
        View view1 = getActivity().getCurrentFocus();
        if (view1 != null) {
            KeyBoardUtil.getInstance().hideKeyBoard(view1);
        }
        // The details callback reads no address parts; the camera move it triggers starts a fresh
        // lookup that fills them.
        clear_string();
        if (SharedPreferenceManager.getInstance().getLang().equals("th")) {
            ApiPlace apiPlace = HttpPlaceManager.getInstance().getService();
            // Requests details for the chosen reference in the app language, with the same
            // "th"/"en" rule as the reverse lookup.
            Call<JsonObject> call = apiPlace.loadDetailPlace(sendRef, "true", API_KEY, "th");
            call.enqueue(new loadDetailPlace());
        } else {
            ApiPlace apiPlace = HttpPlaceManager.getInstance().getService();
            Call<JsonObject> call = apiPlace.loadDetailPlace(sendRef, "true", API_KEY, "en");
            call.enqueue(new loadDetailPlace());
        }
    }

    private class loadDetailPlace implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                JsonObject result = response.body();
                try {
                    if (result != null) {
                        JsonObject result1, get_Geometry;
                        result1 = result.getAsJsonObject("result");
                        get_Geometry = (JsonObject) result1.get("geometry");
                        // Coordinates come as strings; a value that does not parse falls back to
                        // 0.0 below rather than aborting the move.
                        lat = get_Geometry.getAsJsonObject("location").get("lat").getAsString();
                        lng = get_Geometry.getAsJsonObject("location").get("lng").getAsString();

                        Double DLat, DLng;
                        try {
                            DLat = Double.parseDouble(lat);
                        } catch (Exception error) {
                            error.printStackTrace();
                            DLat = 0.0;
                        }

                        try {
                            DLng = Double.parseDouble(lng);
                        } catch (Exception error) {
                            error.printStackTrace();
                            DLng = 0.0;
                        }

                        // Zoom 14 lies inside the 12 to 18 clamp, so no extra correction runs; the
                        // move fires onCameraChange, whose lookup updates the panel.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(DLat,
                                DLng), 14.0f));
                        // Switches back from the result list to the map once the camera is set.
                        ShowViewGoogleMap();
                    }
                } catch (Exception error) {
                    // Missing keys or a null map end here with only a log entry, leaving the
                    // result list on screen.
                    error.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            showError();
        }

        private void showError() {
            if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Moves the camera to the fix at zoom 14, which through onCameraChange also looks up the
     * address at that position.
     */
    OnLocationUpdatedListener onLocationUpdateListener = new OnLocationUpdatedListener() {
        @Override
        public void onLocationUpdated(Location location) {
            if (googleMap != null) {
                try {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                            location.getLongitude()), 14.0f));
                } catch (Exception error) {
                    error.printStackTrace();
                    // If the first move throws, the camera goes to the same fixed default
                    // coordinates used in onMapReady, at zoom 14.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.7195827,
                            100.5115968), 14.0f));
                }
            }
        }
    };

    //search place custom search
    class GooglePlacesAutocompleteAdapter extends ArrayAdapter implements Filterable {

        public GooglePlacesAutocompleteAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 rows.
            return (resultList != null && resultList.size() != 0 ? resultList.size() : 0);
        }

        @Override
        public Object getItem(int index) {
            // Returns an empty string instead of throwing when there is nothing to show.
            return (resultList != null && resultList.size() != 0 ? resultList.get(index) : "");
        }

        @Override
        public Filter getFilter() {
            // performFiltering only queues the place request and returns its FilterResults
            // straight away; the callback later fills the shared lists and notifies this adapter
            // itself, so publishResults has nothing to do.
            Filter filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    final FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        ApiPlace apiPlace = HttpPlaceManager.getInstance().getService();
                        // Appending "" turns the CharSequence into a String for the query
                        // parameter.
                        Call<JsonObject> call = apiPlace.loadListPlace("false", API_KEY, constraint + "");
                        call.enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if (response.isSuccessful()) {
                                    JsonObject result = response.body();
                                    JsonArray predsJsonArray;
                                    // The body is used without a null check, so a successful call
                                    // must carry a predictions array.
                                    predsJsonArray = result.getAsJsonArray("predictions");

                                    // Both lists are rebuilt together so row i and reference i
                                    // always come from the same prediction.
                                    resultList = new ArrayList<String>();
                                    resultref = new ArrayList<String>();
                                    for (int i = 0; i < predsJsonArray.size(); i++) {
                                        JsonObject jsonObject = (JsonObject) predsJsonArray.get(i);
                                        resultList.add(jsonObject.get("description").getAsString());
                                        resultref.add(jsonObject.get("reference").getAsString());
                                    }

                                    filterResults.values = resultList;
                                    filterResults.count = resultList.size();
                                    // Notifies only while attached; a non-empty result refreshes
                                    // the rows, an empty one invalidates the list.
                                    if (isAdded()) {
                                        if (filterResults.count > 0) {
                                            GooglePlacesAutocompleteAdapter.this.notifyDataSetChanged();
                                        } else {
                                            GooglePlacesAutocompleteAdapter.this.notifyDataSetInvalidated();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // A failed request shows the error text and leaves the previous
                                // rows in place.
                                Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                }
            };
            return filter;
        }
    }
}
