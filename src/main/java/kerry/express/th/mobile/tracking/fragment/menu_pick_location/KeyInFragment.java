/*
 * Lets the user enter a sender or receiver address by typing a postal code or by picking province,
 * amphur and tambon in three cascading spinners, with each level fetched from the server through
 * Retrofit. On creation it either loads the province list or, when a zip code came in the
 * arguments, looks that zip up and fills all three spinners at once. The spinner listeners and the
 * callbacks share the fields: each *Dao list matches its spinner entries shifted by one, because
 * entry 0 is a prompt, and the *Str fields hold the chosen names and id. isSearch switches the
 * listeners between cascading requests and only recording names, and isTextWatcher decides whether
 * typing a zip starts a lookup. On confirm, or when a result for request code 70 arrives, it
 * builds a sender or receiver location according to ops_type and finishes the activity with the
 * address in the result intent.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Produce;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.bus.BusProvider;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.dao.master_location.MasterLocationDao;
import kerry.express.th.mobile.tracking.dao.master_location.MasterLocationDetailDao;
import kerry.express.th.mobile.tracking.dao.master_location.key_in.KeyInAmphurDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.key_in.KeyInCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.key_in.KeyInProvinceDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.key_in.KeyInTambonDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.callback.SearchLocationDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for the two clear icons and the confirm button. Everything it does runs on the
 * main thread, including the Retrofit callbacks that rewrite the shared lists and adapters.
 */
public class KeyInFragment extends Fragment implements View.OnClickListener {

    EditText edtAddress, edtPostalCode;
    AppCompatSpinner spinnerProvince, spinnerCity, spinnerDistrict;
    ImageView imageViewCancel, imageViewCancelAddress;
    FancyButton btnConfirm;

    /**
     * Server rows behind the spinners. Spinner position p maps to index p - 1 here, so position 0
     * (the prompt) has no row, and a list may be null after a reset.
     */
    List<KeyInProvinceDetailCallbackDao> provinceDao;
    List<KeyInAmphurDetailCallbackDao> amphurDao;
    List<KeyInTambonDetailCallbackDao> tambonDao;
    /**
     * Reused for every spinner, so it only holds whichever adapter was built last; each spinner
     * keeps its own adapter reference after setAdapter.
     */
    ArrayAdapter<String> adapterBusinessType;
    ArrayList<String> provinceList, amphurList, tambonList;

    /**
     * Selection state read by confirm. An empty dIdStr means no tambon has been picked, and
     * confirm refuses in that case. zipStr is only used in the receiver's addressDetail.
     */
    String dIdStr = "", zipStr = "", provinceStr = "", amphurStr = "", tambonStr = "";
    ProgressDialog dialog;

    /**
     * True builds an EventLocationSender and sends ops type "FR"/"fr"; false builds an
     * EventLocationReceiver with "TO"/"to".
     */
    boolean ops_type;
    /**
     * Filled from the arguments. A non-empty zipCode makes init run a zip search instead of
     * loading provinces, and makes initInstances lock the postal code field.
     */
    String zipCode = "", address = "";

    /**
     * Set true once a zip search has filled all three levels; the spinner listeners then only
     * record names instead of requesting the next level. Cleared by the cancel icon.
     */
    boolean isSearch = false;
    /**
     * Gates the five-character auto lookup in the text watcher. Province and amphur picks clear
     * it, so once a province is picked, the zip that a tambon pick writes into the field starts no
     * lookup. The cancel icon sets it back.
     */
    boolean isTextWatcher = true;

    /**
     * Result of request code 70. When it is non-null, confirm takes the province, amphur and
     * tambon names from it and sends an empty D_ID.
     */
    SearchLocationDetailCallbackDao searchParcelable;

    /**
     * Packs the three values that init later reads back with the same keys.
     */
    public static KeyInFragment newInstance(boolean ops_type, String zipCode, String address) {
        KeyInFragment key_in_fragment = new KeyInFragment();
        Bundle args = new Bundle();
        args.putBoolean("ops_type", ops_type);
        args.putString("zipCode", zipCode);
        args.putString("address", address);
        key_in_fragment.setArguments(args);
        return key_in_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // init needs getContext for the progress dialog and strings, which is available here
        // because the fragment is already attached.
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        // Restoring state is done only when the system passed a saved bundle.
        if (savedInstanceState != null)
            onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are inflated and bound here, while the network requests started in onCreate
        // complete asynchronously and touch these views from their callbacks.
        View rootView = inflater.inflate(R.layout.fragment_key_in, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
        // Missing arguments leave ops_type false and both strings empty, which takes the
        // load-provinces path below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            ops_type = bundle.getBoolean("ops_type");
            zipCode = bundle.getString("zipCode", "");
            address = bundle.getString("address", "");
        }

        // An empty zip loads the full province list and shows a progress dialog. Otherwise only
        // the zip search runs, with no dialog shown; hideDialog ignores a null or hidden dialog,
        // so its callback still works.
        if (zipCode.equalsIgnoreCase("")) {
            showDialog();
            loadProvince();
        } else
            loadSearchZipCode(zipCode);
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here
        edtAddress = rootView.findViewById(R.id.edtAddress);
        edtAddress.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPostalCode = rootView.findViewById(R.id.edtPostalCode);
        edtPostalCode.setTypeface(TypefaceManager.getInstance().getTypeface());
        // The watcher is attached before the prefilled zip is set below, so that setText also
        // passes through the watcher.
        edtPostalCode.addTextChangedListener(edtPostalCodeTextWatcher);
        spinnerProvince = rootView.findViewById(R.id.spinnerProvince);
        spinnerCity = rootView.findViewById(R.id.spinnerCity);
        spinnerDistrict = rootView.findViewById(R.id.spinnerDistrict);
        imageViewCancel = rootView.findViewById(R.id.imageViewCancel);
        imageViewCancel.setOnClickListener(this);
        imageViewCancelAddress = rootView.findViewById(R.id.imageViewCancelAddress);
        imageViewCancelAddress.setOnClickListener(this);
        btnConfirm = rootView.findViewById(R.id.btnConfirm);

        //**OnItemSelectedListener**
        spinnerProvince.setOnItemSelectedListener(onProvinceSelectedListener);
        spinnerCity.setOnItemSelectedListener(onAmplurSelectedListener);
        spinnerDistrict.setOnItemSelectedListener(onTambonSelectedListener);

        //**onTouchHideKeyboardListener**
        spinnerProvince.setOnTouchListener(onTouchHideKeyboardListener);
        spinnerCity.setOnTouchListener(onTouchHideKeyboardListener);
        spinnerDistrict.setOnTouchListener(onTouchHideKeyboardListener);

        //**edtPostalCodeListener**
        edtPostalCode.setOnEditorActionListener(onEditorZipCodeListener);
        btnConfirm.setOnClickListener(this);
        // A zip that came from the caller is shown locked, so the user can only change it through
        // the cancel icon.
        if (!zipCode.equalsIgnoreCase("")) {
            edtPostalCode.setText(zipCode);
            edtPostalCode.setEnabled(false);
            edtAddress.setText(address);
        }
        // The city and district spinners start with only their prompt entry. A one-entry
        // amphurList is what the province listener treats as "nothing to reset".
        setSpinnerDefaultAmplurDistric();

    }

    /**
     * Returns its argument unchanged. Both confirm paths pass each new sender event through it
     * before posting it on the Otto bus.
     */
    @Produce
    public EventLocationSender sendEventSender(final EventLocationSender event) {
        return event;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing beyond the default fragment state is written, so the spinner lists and
        // selections are not kept across recreation.
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        // Each case is keyed on the id of the clicked view: clear zip, clear address, or confirm.
        switch (v.getId()) {
            case R.id.imageViewCancel:
                // Returns to typed-entry mode. The province request is only enqueued here, and
                // setSpinnerForSearch then clears every level at once. When the response arrives
                // later it refills the province spinner. No progress dialog is shown for this
                // request.
                loadProvince();
                setSpinnerForSearch();
                edtPostalCode.setText("");
                edtPostalCode.setEnabled(true);
                // Leaving search mode makes the spinner listeners cascade again, and reopening the
                // watcher lets a typed five-character zip trigger a lookup.
                isSearch = false;
                isTextWatcher = true;
                break;

            case R.id.imageViewCancelAddress:
                edtAddress.setText("");
                break;

            case R.id.btnConfirm:
                // All three checks must pass: a postal code, an address line, and a picked tambon
                // id. Any empty one shows the incomplete-data toast instead.
                boolean isStatus = true;
                if (edtPostalCode.getText().toString().equals(""))
                    isStatus = false;

                if (edtAddress.getText().toString().equals(""))
                    isStatus = false;

                if (dIdStr.equals(""))
                    isStatus = false;

                if (isStatus) {
                    // Sender path. The coordinates are the fixed string "0.00", the event is
                    // posted on the bus, and the activity returns the address through its result
                    // intent.
                    if (ops_type) {
                        EventLocationSender locationSender = new EventLocationSender();
                        locationSender.setLAT("0.00");
                        locationSender.setLNG("0.00");
                        locationSender.setPostalCode(edtPostalCode.getText().toString());
                        locationSender.setLocation(edtAddress.getText().toString());
                        locationSender.setLocationID_SHOP("");
                        if (searchParcelable != null) {
                            locationSender.setProvince(searchParcelable.pName);
                            locationSender.setAmphur(searchParcelable.aName);
                            locationSender.setTambon(searchParcelable.tName);
                            locationSender.setD_ID("");
                        } else {
                            locationSender.setProvince(provinceStr);
                            locationSender.setAmphur(amphurStr);
                            locationSender.setTambon(tambonStr);
                            locationSender.setD_ID(dIdStr);
                        }
                        locationSender.setStatusSameDay(true);
                        BusProvider.getInstance().post(sendEventSender(locationSender));
                        // getActivity is only usable while the fragment is attached; when it is
                        // detached, the event is still posted but no result is set.
                        if (isAdded()) {
                            Intent intent = new Intent();
                            intent.putExtra("address", edtAddress.getText().toString());
                            // Joined with spaces, tambon first: for tambon "T1", amphur "A1" and
                            // province "P1" this gives "T1 A1 P1".
                            intent.putExtra("addressDetail", tambonStr + " " + amphurStr + " " + provinceStr);
                            intent.putExtra("zipCode", edtPostalCode.getText().toString());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    } else {
                        // Receiver path. Unlike the sender path, it posts nothing on the bus; the
                        // whole receiver object travels in the result intent instead.
                        EventLocationReceiver locationReceiver = new EventLocationReceiver();
                        locationReceiver.LAT = "0.00";
                        locationReceiver.LNG = "0.00";
                        locationReceiver.PostalCode = edtPostalCode.getText().toString();
                        locationReceiver.Location = edtAddress.getText().toString();
                        locationReceiver.LocationID_SHOP = "";
                        if (searchParcelable != null) {
                            locationReceiver.setProvince(searchParcelable.pName);
                            locationReceiver.setAmphur(searchParcelable.aName);
                            locationReceiver.setTambon(searchParcelable.tName);
                            locationReceiver.setD_ID("");
                        } else {
                            locationReceiver.setProvince(provinceStr);
                            locationReceiver.setAmphur(amphurStr);
                            locationReceiver.setTambon(tambonStr);
                            locationReceiver.setD_ID(dIdStr);
                        }
                        if (isAdded()) {
                            Intent intent = new Intent();
                            intent.putExtra("address", edtAddress.getText().toString());
                            // Same order as the sender detail, but with the zip from the picked
                            // tambon appended, for example "T1 A1 P1 12345".
                            intent.putExtra("addressDetail", tambonStr + " " + amphurStr + " " + provinceStr + " " + zipStr);
                            intent.putExtra("zipCode", edtPostalCode.getText().toString());
                            // putExtra only accepts this object because EventLocationReceiver is
                            // Parcelable or Serializable.
                            intent.putExtra("locationReceiver", locationReceiver);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.data_notComplete), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    //**OnActivityResult**
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled, and only with RESULT_OK and a non-null intent. The
        // extras supply a ready-made detail string and the picked location.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String locationDetail = data.getStringExtra("locationDetail");
                    searchParcelable = data.getParcelableExtra("searchParcelable");
                    if (searchParcelable != null) {
                        // Setting the text passes through the watcher, so while isTextWatcher is
                        // true, a five-character zip also starts a zip lookup.
                        edtPostalCode.setText(searchParcelable.zip);
                        KeyBoardUtil.getInstance().showKeyBoard();
                        // Unlike confirm, this needs no picked tambon id: only the postal code and
                        // the address line must be filled.
                        boolean isStatus = true;
                        if (edtPostalCode.getText().toString().equals(""))
                            isStatus = false;

                        if (edtAddress.getText().toString().equals(""))
                            isStatus = false;

                        if (isStatus) {
                            if (ops_type) {
                                // Sender path as in confirm, except that the names come from the
                                // search result and addressDetail is the returned detail plus the
                                // zip.
                                Log.e("KeyIn", "Sender");
                                EventLocationSender locationSender = new EventLocationSender();
                                locationSender.setLAT("0.00");
                                locationSender.setLNG("0.00");
                                locationSender.setPostalCode(edtPostalCode.getText().toString());
                                locationSender.setLocation(edtAddress.getText().toString());
                                locationSender.setLocationID_SHOP("");
                                if (searchParcelable != null) {
                                    locationSender.setProvince(searchParcelable.pName);
                                    locationSender.setAmphur(searchParcelable.aName);
                                    locationSender.setTambon(searchParcelable.tName);
                                    locationSender.setD_ID("");
                                } else {
                                    locationSender.setProvince("");
                                    locationSender.setAmphur("");
                                    locationSender.setTambon("");
                                    locationSender.setD_ID("");
                                }
                                locationSender.setStatusSameDay(true);
                                BusProvider.getInstance().post(sendEventSender(locationSender));
                                if (isAdded()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("address", edtAddress.getText().toString());
                                    // For locationDetail "T1 A1 P1" and zip "12345", the detail
                                    // becomes "T1 A1 P1 12345".
                                    intent.putExtra("addressDetail", locationDetail + " " + edtPostalCode.getText().toString());
                                    intent.putExtra("zipCode", edtPostalCode.getText().toString());
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }
                            } else {
                                // Receiver path: not posted on the bus; the receiver object goes
                                // back through the result intent.
                                Log.e("KeyIn", "Receiver");
                                EventLocationReceiver locationReceiver = new EventLocationReceiver();
                                locationReceiver.LAT = "0.00";
                                locationReceiver.LNG = "0.00";
                                locationReceiver.PostalCode = edtPostalCode.getText().toString();
                                locationReceiver.Location = edtAddress.getText().toString();
                                locationReceiver.LocationID_SHOP = "";
                                if (searchParcelable != null) {
                                    locationReceiver.setProvince(searchParcelable.pName);
                                    locationReceiver.setAmphur(searchParcelable.aName);
                                    locationReceiver.setTambon(searchParcelable.tName);
                                    locationReceiver.setD_ID("");
                                } else {
                                    locationReceiver.setProvince("");
                                    locationReceiver.setAmphur("");
                                    locationReceiver.setTambon("");
                                    locationReceiver.setD_ID("");
                                }
                                if (isAdded()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("address", edtAddress.getText().toString());
                                    intent.putExtra("addressDetail", locationDetail + " " + edtPostalCode.getText().toString());
                                    intent.putExtra("zipCode", edtPostalCode.getText().toString());
                                    intent.putExtra("locationReceiver", locationReceiver);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.data_notComplete), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Each spinner gets a one-item list holding only its prompt string, so no real entry can be
     * selected yet.
     */
    private void setSpinnerDefaultAmplurDistric() {
        amphurList = new ArrayList<>();
        amphurList.add(getString(R.string.spinner_city));
        adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, amphurList);
        spinnerCity.setAdapter(adapterBusinessType);

        tambonList = new ArrayList<>();
        tambonList.add(getString(R.string.spinner_district));
        adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, tambonList);
        spinnerDistrict.setAdapter(adapterBusinessType);
    }

    //**loadProvince**
    private void loadProvince() {
        // Loads the province list. Member id and language come from shared preferences, and the
        // ops type is upper-case here. The caller shows the progress dialog, if there is one, and
        // loadProvinceCallback hides it.
        MasterLocationDetailDao detailDao = new MasterLocationDetailDao();
        detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
        if (ops_type)
            detailDao.setOpsType("FR");
        else
            detailDao.setOpsType("TO");
        MasterLocationDao masterLocationDao = new MasterLocationDao();
        masterLocationDao.setMasterLocationDetailDao(detailDao);
        ApiService service = HttpServiceManager.getInstance().getService();
        service.loadProvince(masterLocationDao).enqueue(new loadProvinceCallback());
    }

    //**loadSearchZipCode**
    private void loadSearchZipCode(String zip) {
        // Zip search that returns all three levels together. It sends empty province and amphur
        // ids and a lower-case ops type, and loadSearch2Callback fills the spinners.
        MasterLocationDetailDao detailDao = new MasterLocationDetailDao();
        detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
        detailDao.setpId("");
        detailDao.setaId("");
        if (ops_type)
            detailDao.setOpsType("fr");
        else
            detailDao.setOpsType("to");
        detailDao.setZip(zip);
        MasterLocationDao masterLocationDao = new MasterLocationDao();
        masterLocationDao.setMasterLocationDetailDao(detailDao);
        ApiService service = HttpServiceManager.getInstance().getService();
        service.loadAddressWithPIdAId2(masterLocationDao).enqueue(new loadSearch2Callback());
    }

    //**loadSearchPId**
    private void loadSearchPId(String pId) {
        // Asks for the amphurs of one province. No ops type is set on this request.
        // loadSearchFromPId fills the city spinner.
        MasterLocationDetailDao detailDao = new MasterLocationDetailDao();
        detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
        detailDao.setpId(pId);
        detailDao.setaId("");
        detailDao.setZip("");
        MasterLocationDao masterLocationDao = new MasterLocationDao();
        masterLocationDao.setMasterLocationDetailDao(detailDao);
        ApiService service = HttpServiceManager.getInstance().getService();
        service.loadAddressWithPId(masterLocationDao).enqueue(new loadSearchFromPId());
    }

    //**loadSearchAId**
    private void loadSearchAId(String pId, String aId) {
        // Asks for the tambons of one amphur, sending both the province id and the amphur id.
        // loadSearchFromPIdAId fills the district spinner.
        MasterLocationDetailDao detailDao = new MasterLocationDetailDao();
        detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
        detailDao.setpId(pId);
        detailDao.setaId(aId);
        detailDao.setZip("");
        MasterLocationDao masterLocationDao = new MasterLocationDao();
        masterLocationDao.setMasterLocationDetailDao(detailDao);
        ApiService service = HttpServiceManager.getInstance().getService();
        service.loadAddressWithPIdAId(masterLocationDao).enqueue(new loadSearchFromPIdAId());
    }

    //**showDialog**
    private void showDialog() {
        // Each call creates a new dialog and overwrites the field, so hideDialog can only dismiss
        // the one shown most recently.
        dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    //**hideDialog**
    private void hideDialog() {
        // Tolerates no dialog or one already hidden. A dismiss that throws, for instance once its
        // window is gone, is only logged.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //**setSpinnerForSearch**
    private void setSpinnerForSearch() {
        // Full reset for typed entry: the zip, all three names, the tambon id and every level's
        // rows are cleared. The spinners get empty lists, with no prompt entry.
        edtPostalCode.setText("");
        zipStr = "";

        provinceStr = "";
        provinceDao = null;
        provinceList = new ArrayList<>();
        adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, provinceList);
        spinnerProvince.setAdapter(adapterBusinessType);

        amphurStr = "";
        amphurList = new ArrayList<>();
        amphurDao = null;
        adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, amphurList);
        spinnerCity.setAdapter(adapterBusinessType);

        dIdStr = "";
        tambonStr = "";
        tambonList = new ArrayList<>();
        tambonDao = null;
        adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, tambonList);
        spinnerDistrict.setAdapter(adapterBusinessType);
    }

    //**setSpinnerDefault**
    private void setSpinnerDefault() {
        // Runs from network callbacks and listeners, so it returns early when the fragment is
        // detached. The province level is kept, while the zip, amphur and tambon are cleared.
        if (isAdded()) {
            edtPostalCode.setText("");
            // Reopens the postal code field that a zip lookup or tambon pick may have locked.
            edtPostalCode.setEnabled(true);
            zipStr = "";
            dIdStr = "";

            amphurList = new ArrayList<>();
            amphurStr = "";
            amphurDao = null;
            adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, amphurList);
            spinnerCity.setAdapter(adapterBusinessType);

            tambonList = new ArrayList<>();
            tambonStr = "";
            tambonDao = null;
            adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, tambonList);
            spinnerDistrict.setAdapter(adapterBusinessType);
        }
    }

    //**onProvinceSelectedListener()**
    AdapterView.OnItemSelectedListener onProvinceSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!isSearch) {
                if (position > 0) {
                    // Position p reads row p - 1; picking entry 3 reads provinceDao.get(2).
                    provinceStr = provinceDao.get(position - 1).getpName();
                    // Lower levels are cleared only when the city list is not the untouched
                    // prompt-only list, so a first pick skips the reset.
                    if (amphurList != null && amphurList.size() != 1)
                        setSpinnerDefault();
                    showDialog();
                    loadSearchPId(provinceDao.get(position - 1).getpId());
                    // Closed after the request, so a tambon pick that writes the zip into the
                    // field does not start a zip lookup.
                    isTextWatcher = false;
                }
            } else {
                // Search mode: the spinners were already filled by the zip search, so only the
                // name is recorded and nothing is requested.
                if (position > 0)
                    provinceStr = provinceDao.get(position - 1).getpName();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //**onAmplurSelectedListener()**
    AdapterView.OnItemSelectedListener onAmplurSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Cascading mode clears the stored amphur and tambon names and the zip text, then
            // requests the tambons of the picked amphur. The name is stored after the request is
            // enqueued because the response comes later.
            if (!isSearch) {
                if (position > 0) {
                    amphurStr = "";
                    tambonStr = "";
                    edtPostalCode.setText("");
                    showDialog();
                    // The request needs both ids, and each is read from the same amphur row (p -
                    // 1).
                    loadSearchAId(amphurDao.get(position - 1).getpId(), amphurDao.get(position - 1).getaId());
                    amphurStr = amphurDao.get(position - 1).getaName();
                    isTextWatcher = false;
                }
            } else {
                if (position > 0) {
                    // Search mode: only the amphur name is recorded.
                    amphurStr = "";
                    tambonStr = "";
                    amphurStr = amphurDao.get(position - 1).getaName();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //**onTambonSelectedListener()**
    AdapterView.OnItemSelectedListener onTambonSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Cascading mode: the tambon's zip goes into the field, its name, id and zip are
            // stored, and the field is locked. The stored id is what confirm checks.
            if (!isSearch) {
                if (position > 0) {
                    tambonStr = "";
                    dIdStr = "";
                    zipStr = "";
                    edtPostalCode.setText(tambonDao.get(position - 1).getZip());
                    tambonStr = tambonDao.get(position - 1).getdName();
                    dIdStr = tambonDao.get(position - 1).getdId();
                    zipStr = tambonDao.get(position - 1).getZip();
                    isTextWatcher = false;
                    edtPostalCode.setEnabled(false);
                }
            } else {
                // Search mode records the same three values. It writes the zip into the field only
                // when the field does not already hold five characters, so a typed or passed-in
                // zip is kept.
                if (position > 0) {
                    tambonStr = "";
                    dIdStr = "";
                    zipStr = "";
                    tambonStr = tambonDao.get(position - 1).getdName();
                    dIdStr = tambonDao.get(position - 1).getdId();
                    zipStr = tambonDao.get(position - 1).getZip();
                    if (edtPostalCode.getText().toString().length() != 5) {
                        edtPostalCode.setText(tambonDao.get(position - 1).getZip());
                        edtPostalCode.setEnabled(false);
                    }
                }
            }
            // Runs for every selection event, the prompt included, so a refilled district spinner
            // also closes the progress dialog.
            hideDialog();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //**onEditorZipCodeListener()**
    TextView.OnEditorActionListener onEditorZipCodeListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isStatus = false;
            // Only the Done action is handled. It searches whatever is in the field, of any
            // length, and returns true so the editor consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                showDialog();
                View currentView = getView();
                // getView is null before the view is created or after it is destroyed, so hiding
                // the keyboard is skipped then.
                if (currentView != null)
                    KeyBoardUtil.getInstance().hideKeyBoard(currentView);
                String zip = edtPostalCode.getText().toString();
                loadSearchZipCode(zip);
                isStatus = true;
            }
            return isStatus;
        }
    };

    //**edtPostalCodeTextWatcher()**
    TextWatcher edtPostalCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only while the gate is open and the text is exactly five characters long.
            // Shorter input, and edits that make the text longer, do nothing.
            if (isTextWatcher) {
                if (s.length() == 5) {
                    isTextWatcher = true;
                    View currentView = getView();
                    if (currentView != null)
                        KeyBoardUtil.getInstance().hideKeyBoard(currentView);
                    showDialog();
                    // The field stays locked until the cancel icon, the not-found reset or another
                    // reset re-enables it.
                    edtPostalCode.setEnabled(false);
                    loadSearchZipCode(s.toString());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //**onTouchHideKeyboardListener()**
    View.OnTouchListener onTouchHideKeyboardListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean isStatus = false;
            // Hides the keyboard when a finger lifts off a spinner and consumes only that up
            // event; every other touch event returns false and still reaches the spinner.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KeyBoardUtil.getInstance().hideKeyBoard(v);
                isStatus = true;
            }
            return isStatus;
        }
    };

    //**loadProvinceCallback()**
    private class loadProvinceCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Parses the raw JSON: res.sta.code and desc give the status, and "01" is the only
            // success code. A non-2xx response or a failure shows a retry toast. Every branch
            // hides the dialog.
            if (response.isSuccessful()) {
                JsonObject resObj = response.body().getAsJsonObject("res");
                JsonObject staObj = resObj.getAsJsonObject("sta");
                String codeStr = staObj.get("code").getAsString();
                String desc = staObj.get("desc").getAsString();

                if (codeStr.equals("01")) {
                    provinceDao = new ArrayList<>();
                    provinceList = new ArrayList<>();
                    // The prompt is added first so that spinner positions stay one ahead of
                    // provinceDao indexes.
                    if (isAdded())
                        provinceList.add(getString(R.string.spinner_province));

                    // Each row of res.info supplies p_id and p_name; the name goes into both
                    // lists, keeping them in step.
                    JsonArray infoObj = resObj.getAsJsonArray("info");
                    for (int i = 0; i < infoObj.size(); i++) {
                        KeyInProvinceDetailCallbackDao provinceDaoObj = new KeyInProvinceDetailCallbackDao();
                        JsonObject getDetail = infoObj.get(i).getAsJsonObject();
                        provinceDaoObj.setpId(getDetail.get("p_id").getAsString());
                        provinceDaoObj.setpName(getDetail.get("p_name").getAsString());
                        provinceList.add(getDetail.get("p_name").getAsString());
                        provinceDao.add(provinceDaoObj);
                    }
                    if (isAdded()) {
                        // Adapters need a context, so the spinner is only refilled while the
                        // fragment is attached.
                        adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, provinceList);
                        spinnerProvince.setAdapter(adapterBusinessType);
                    }
                    hideDialog();

                } else {
                    // Any status other than "01" shows the server's own description text.
                    if (isAdded())
                        Toast.makeText(Contextor.getInstance().getContext(), desc, Toast.LENGTH_SHORT).show();
                    hideDialog();
                }
            } else {
                showError();
                hideDialog();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            showError();
            hideDialog();
        }

        private void showError() {
            if (isAdded())
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    //**loadSearch2Callback()**
    private class loadSearch2Callback implements Callback<KeyInCallbackDao> {
        @Override
        public void onResponse(Call<KeyInCallbackDao> call, Response<KeyInCallbackDao> response) {
            if (response.isSuccessful()) {
                // Starts true and turns false as soon as any of the three levels comes back empty
                // or missing. Only a response with all three levels enters search mode.
                boolean isBangkok = true;
                if (response.body().getStatusDao().getCode().equals("01")) {
                    if (isAdded()) {
                        if (response.body().getProvinceDao() != null && response.body().getProvinceDao().size() != 0) {
                            provinceDao = response.body().getProvinceDao();
                            provinceList = new ArrayList<>();
                            if (isAdded()) {
                                provinceList.add(getString(R.string.spinner_province));
                                for (int i = 0; i < provinceDao.size(); i++) {
                                    provinceList.add(provinceDao.get(i).getpName());
                                }
                                adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, provinceList);
                                spinnerProvince.setAdapter(adapterBusinessType);
                                // A size of 2 means the prompt plus one real row, so that row is
                                // selected automatically; otherwise the prompt stays selected.
                                if (provinceList.size() == 2)
                                    spinnerProvince.setSelection(1);
                                else
                                    spinnerProvince.setSelection(0);
                            }
                        } else {
                            isBangkok = false;
                        }

                        if (response.body().getAmphurListDao() != null && response.body().getAmphurListDao().size() != 0) {
                            amphurDao = response.body().getAmphurListDao();
                            amphurList = new ArrayList<>();
                            if (isAdded()) {
                                amphurList.add(getString(R.string.spinner_city));
                                for (int i = 0; i < amphurDao.size(); i++) {
                                    amphurList.add(amphurDao.get(i).getaName());
                                }
                                adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, amphurList);
                                spinnerCity.setAdapter(adapterBusinessType);
                                // The same auto-selection rule applies to amphurs: exactly one
                                // match is selected for the user.
                                if (amphurList.size() == 2)
                                    spinnerCity.setSelection(1);
                                else
                                    spinnerCity.setSelection(0);
                            }
                        } else {
                            isBangkok = false;
                        }

                        if (response.body().getTambonListDao() != null && response.body().getTambonListDao().size() != 0) {
                            tambonDao = response.body().getTambonListDao();
                            tambonList = new ArrayList<>();
                            if (isAdded()) {
                                tambonList.add(getString(R.string.spinner_district));
                                for (int i = 0; i < tambonDao.size(); i++) {
                                    tambonList.add(tambonDao.get(i).getdName());
                                }
                                adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, tambonList);
                                spinnerDistrict.setAdapter(adapterBusinessType);
                                // Same rule for tambons. With one tambon selected, the district
                                // listener stores its id, so confirm can pass without any further
                                // pick.
                                if (tambonList.size() == 2)
                                    spinnerDistrict.setSelection(1);
                                else
                                    spinnerDistrict.setSelection(0);
                            }
                        } else {
                            isBangkok = false;
                        }

                        // Example: one province, three amphurs and no tambons leaves isBangkok
                        // false. The user sees the not-found message, provinces are reloaded, and
                        // the amphur, tambon and zip are cleared and the field reopened.
                        if (!isBangkok) {
                            Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.txt_not_bkk), Toast.LENGTH_SHORT).show();
                            loadProvince();
                            setSpinnerDefault();
                        } else {
                            // isSearch is set only after all three adapters are in place; the
                            // selection listeners read it to decide whether to cascade.
                            isSearch = true;
                        }
                    }
                } else {
                    if (isAdded())
                        Toast.makeText(Contextor.getInstance().getContext(), response.body().getStatusDao().getDesc(), Toast.LENGTH_SHORT).show();
                }
                // Reached for both the "01" and the other status codes; a status other than "01"
                // shows the server's description first.
                hideDialog();
            } else {
                showError();
                hideDialog();
            }
        }

        @Override
        public void onFailure(Call<KeyInCallbackDao> call, Throwable t) {
            showError();
            hideDialog();
        }

        private void showError() {
            if (isAdded())
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    //**loadSearchFromPId()**
    private class loadSearchFromPId implements Callback<KeyInCallbackDao> {
        @Override
        public void onResponse(Call<KeyInCallbackDao> call, Response<KeyInCallbackDao> response) {
            if (response.isSuccessful()) {
                // amphurDao is replaced even when it comes back empty or null. The spinner adapter
                // is only swapped when there are rows, so the old entries can stay on screen.
                if (response.body().getStatusDao().getCode().equals("01")) {
                    amphurList = new ArrayList<>();
                    amphurDao = response.body().getAmphurListDao();
                    if (amphurDao != null && amphurDao.size() != 0) {
                        if (isAdded()) {
                            // The prompt at position 0 keeps the city spinner one ahead of
                            // amphurDao, which the amphur listener relies on.
                            amphurList.add(getString(R.string.spinner_city));
                            for (int i = 0; i < amphurDao.size(); i++) {
                                amphurList.add(amphurDao.get(i).getaName());
                            }
                            adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, amphurList);
                            spinnerCity.setAdapter(adapterBusinessType);
                        }
                    }
                    hideDialog();
                } else {
                    // A status other than "01" shows the server's description; a non-2xx response
                    // or a failure shows the retry toast.
                    if (isAdded())
                        Toast.makeText(Contextor.getInstance().getContext(), response.body().getStatusDao().getDesc(), Toast.LENGTH_SHORT).show();
                    hideDialog();
                }
            } else {
                showError();
                hideDialog();
            }
        }

        @Override
        public void onFailure(Call<KeyInCallbackDao> call, Throwable t) {
            showError();
            hideDialog();
        }

        private void showError() {
            if (isAdded())
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    //**loadSearchFromPIdAId()**
    private class loadSearchFromPIdAId implements Callback<KeyInCallbackDao> {
        @Override
        public void onResponse(Call<KeyInCallbackDao> call, Response<KeyInCallbackDao> response) {
            if (response.isSuccessful()) {
                if (response.body().getStatusDao().getCode().equals("01")) {
                    // Same pattern as the amphur callback: tambonDao is always replaced, while
                    // tambonList and the adapter are only rebuilt when rows came back.
                    tambonDao = response.body().getTambonListDao();
                    if (tambonDao != null && tambonDao.size() != 0) {
                        tambonList = new ArrayList<>();
                        if (isAdded()) {
                            // The prompt keeps district positions one ahead of tambonDao indexes,
                            // which the tambon listener reads as p - 1.
                            tambonList.add(getString(R.string.spinner_district));
                            for (int i = 0; i < tambonDao.size(); i++) {
                                tambonList.add(tambonDao.get(i).getdName());
                            }
                            adapterBusinessType = new ArrayAdapter<>(getContext(), R.layout.item_place, tambonList);
                            spinnerDistrict.setAdapter(adapterBusinessType);
                        }
                    }
                    hideDialog();
                } else {
                    // The server's description is shown for a status other than "01"; the dialog
                    // is hidden in every branch.
                    if (isAdded())
                        Toast.makeText(Contextor.getInstance().getContext(), response.body().getStatusDao().getDesc(), Toast.LENGTH_SHORT).show();
                    hideDialog();
                }
            } else {
                showError();
                hideDialog();
            }
        }

        @Override
        public void onFailure(Call<KeyInCallbackDao> call, Throwable t) {
            showError();
            hideDialog();
        }

        private void showError() {
            if (isAdded())
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
