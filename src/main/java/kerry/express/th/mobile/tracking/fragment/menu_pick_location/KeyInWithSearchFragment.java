/*
 * Lets the user search for a location by text, pick one match from a list, type a street address,
 * and then return the result to the hosting activity and finish it. The search starts from the
 * button or the keyboard's Done action and goes through searchFromText. That method builds the
 * request, shows a progress dialog and enqueues an asynchronous call, whose callback stores
 * daoList and opens showDialogSearch. Picking a row copies the postal code, province, city and
 * district into both the labels and the str fields. The confirm handler reads only the str fields,
 * so a search and a pick must come before confirm can succeed. The ops_type argument decides the
 * FR/TO request type, and whether the result is posted on the bus as an EventLocationSender or
 * passed in the intent as an EventLocationReceiver.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Produce;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.adapter.SearchAddressAdapter;
import kerry.express.th.mobile.tracking.bus.BusProvider;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.dao.master_location.search.SearchLocationDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.SearchLocationDetailDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.callback.SearchLocationCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.callback.SearchLocationDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.callback.SearchLocationStatusCallbackDao;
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

public class KeyInWithSearchFragment extends Fragment implements View.OnClickListener {

    TextInputLayout textInputSearch;
    EditText edtSearch;
    FancyButton btnSearch;
    TextInputLayout textInputAddress;
    EditText edtAddress;
    LinearLayout linearAddressDetail;
    TextView tvPostalCode;
    TextView tvProvince;
    TextView tvCity;
    TextView tvDistrict;
    FancyButton btnConfirm;

    ProgressDialog dialog;
    /**
     * Holds the info list from the last response whose status code was "000"; it is replaced on
     * each such response.
     */
    List<SearchLocationDetailCallbackDao> daoList;

    /**
     * Stays false when the fragment has no arguments bundle, but becomes true when a bundle exists
     * without the "ops_type" key, because of the default passed in init.
     */
    boolean ops_type;

    /**
     * These four stay empty until a row is picked in the search dialog, and the confirm check
     * treats an empty value as missing.
     */
    String strPostCode = "";
    String strProvince = "";
    String strCity = "";
    String strDistrict = "";

    SearchAddressAdapter adapter;

    public KeyInWithSearchFragment() {
        // Required empty public constructor
    }


    /**
     * Keeps ops_type in the arguments bundle so it survives recreation; init reads it back in
     * onCreate.
     */
    public static KeyInWithSearchFragment newInstance(boolean ops_type) {
        KeyInWithSearchFragment fragment = new KeyInWithSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean("ops_type", ops_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_key_in_with_search, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    // Init Fragment
    @SuppressWarnings({"UnusedParameters", "EmptyMethod"})
    private void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle!=null) {
            ops_type = bundle.getBoolean("ops_type", true);
        }
    }

    // Init views
    @SuppressWarnings("UnusedParameters")
    private void initInstances(View rootView, Bundle savedInstanceState) {

        textInputSearch = (TextInputLayout) rootView.findViewById(R.id.textInputSearch);
        textInputSearch.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtSearch = (EditText) rootView.findViewById(R.id.edtSearch);
        edtSearch.setTypeface(TypefaceManager.getInstance().getTypeface());

        textInputAddress = (TextInputLayout) rootView.findViewById(R.id.textInputAddress);
        textInputAddress.setTypeface(TypefaceManager.getInstance().getTypeface());

        // The Done key on the search field runs the same search as btnSearch, but it does not hide
        // the keyboard first.
        edtSearch.setOnEditorActionListener(onActionDoneListener);

        btnSearch = (FancyButton) rootView.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);

        edtAddress = (EditText) rootView.findViewById(R.id.edtAddress);
        edtAddress.setTypeface(TypefaceManager.getInstance().getTypeface());

        btnConfirm = (FancyButton) rootView.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);

        linearAddressDetail = (LinearLayout) rootView.findViewById(R.id.linearAddressDetail);
        tvPostalCode = (TextView) rootView.findViewById(R.id.tvPostalCode);
        tvProvince = (TextView) rootView.findViewById(R.id.tvProvince);
        tvCity = (TextView) rootView.findViewById(R.id.tvCity);
        tvDistrict = (TextView) rootView.findViewById(R.id.tvDistrict);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnSearch:

                KeyBoardUtil.getInstance().hideKeyBoard(v);

                searchFromText();

                break;
            case R.id.btnConfirm:

                // All five checks run one after another without stopping early, so the address
                // error is still shown when an area field is also missing.
                boolean isValid = true;

                if (strPostCode.equalsIgnoreCase(""))
                    isValid = false;

                if (strProvince.equalsIgnoreCase(""))
                    isValid = false;

                if (strCity.equalsIgnoreCase(""))
                    isValid = false;

                if (strDistrict.equalsIgnoreCase(""))
                    isValid = false;

                String strAddress = edtAddress.getText().toString();

                // Only the address gets an inline field error; missing area fields show nothing
                // until the toast in the else branch.
                if (strAddress.equalsIgnoreCase("")) {
                    isValid = false;
                    textInputAddress.setError(getString(R.string.text_input_error_address));
                } else
                    textInputAddress.setErrorEnabled(false);

                if (isValid) {

                    if (ops_type) {
                        EventLocationSender locationSender = new EventLocationSender();
                        // The coordinates are fixed at "0.00" because a typed address has no map
                        // point.
                        locationSender.setLAT("0.00");
                        locationSender.setLNG("0.00");
                        locationSender.setPostalCode(strPostCode);
                        locationSender.setLocation(strAddress);
                        locationSender.setLocationID_SHOP("");
                        locationSender.setProvince(strProvince);
                        locationSender.setAmphur(strCity);
                        locationSender.setTambon(strDistrict);
                        locationSender.setD_ID("");
                        locationSender.setStatusSameDay(true);
                        // sendEventSender returns its argument unchanged, so bus subscribers
                        // receive this same sender object.
                        BusProvider.getInstance().post(sendEventSender(locationSender));

                        Intent intent = new Intent();
                        intent.putExtra("address", strAddress);
                        // Joins district, city and province with spaces; for example, district
                        // "A", city "B" and province "C" give "A B C".
                        intent.putExtra("addressDetail", strDistrict + " " + strCity + " " + strProvince);
                        intent.putExtra("zipCode", strPostCode);
                        // The result is set before finish, so the caller receives RESULT_OK with
                        // these extras.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();

                    } else {
                        // In this branch nothing is posted on the bus; the receiver object goes
                        // back only as an intent extra.
                        EventLocationReceiver locationReceiver = new EventLocationReceiver();
                        locationReceiver.LAT = "0.00";
                        locationReceiver.LNG = "0.00";
                        locationReceiver.PostalCode = strPostCode;
                        locationReceiver.Location = strAddress;
                        locationReceiver.LocationID_SHOP = "";
                        locationReceiver.setProvince(strProvince);
                        locationReceiver.setAmphur(strCity);
                        locationReceiver.setTambon(strDistrict);
                        locationReceiver.setD_ID("");

                        Intent intent = new Intent();
                        intent.putExtra("address", strAddress);
                        intent.putExtra("addressDetail", strDistrict + " " + strCity + " " + strProvince);
                        intent.putExtra("zipCode", strPostCode);
                        intent.putExtra("locationReceiver", locationReceiver);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.data_notComplete), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns the given sender as it is; onClick uses it to wrap the event it posts.
     */
    @Produce
    public EventLocationSender sendEventSender(EventLocationSender locationSender) {
        return locationSender;
    }

    TextView.OnEditorActionListener onActionDoneListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean flag = false;

            // Returning true consumes only the Done action; any other action returns false, so
            // default editor handling continues.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                searchFromText();

                flag = true;
            }

            return flag;
        }
    };

    private void searchFromText() {
        String strEditSearch = edtSearch.getText().toString();

        // The text is not trimmed, so a search made only of spaces is still sent; an exactly empty
        // field shows an error and sends no request.
        if (!strEditSearch.equals("")) {

            textInputSearch.setErrorEnabled(false);

            SearchLocationDetailDao locationDetailDao = new SearchLocationDetailDao();

            // The language is decided by the first character only: "Bangkok" starts with 'B' (66),
            // which gives EN; "10110" starts with '1' (49), so it follows the saved app language.
            boolean isEnglish = checkEnglish(strEditSearch.charAt(0));

            locationDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());

            if (isEnglish) {
                locationDetailDao.setLng("EN");
            } else {
                locationDetailDao.setLng("TH");
            }

            // FR is sent when ops_type is true, and TO otherwise.
            if (ops_type)
                locationDetailDao.setOpsType("FR");
            else
                locationDetailDao.setOpsType("TO");

            locationDetailDao.setTxtSearch(strEditSearch);

            SearchLocationDao locationDao = new SearchLocationDao();
            locationDao.setSearchLocationDetailDao(locationDetailDao);


            // The progress dialog is shown before the call is enqueued; each callback path is
            // expected to hide it again.
            showDialog();
            ApiService service = HttpServiceManager.getInstance().getService();
            Call<SearchLocationCallbackDao> call = service.searchLocation(locationDao);
            // The callback keeps the text that was searched, so the pick dialog header shows that
            // text even if the field has changed since.
            call.enqueue(new loadSearchCallback(strEditSearch));
        } else {
            textInputSearch.setErrorEnabled(true);
            textInputSearch.setError(getString(R.string.text_input_error_search));
        }
    }

    /**
     * Returns true for ASCII A–Z (65–90) and a–z (97–122). Digits 0–9 (48–57) return true unless
     * the saved language equals "TH" when case is ignored. Anything else, including Thai letters
     * and punctuation, returns false.
     */
    private boolean checkEnglish(int ascii) {
        boolean isEnglish;

        if ((ascii >= 65 && ascii <= 90) || (ascii >= 97 && ascii <= 122)) {
            isEnglish = true;
        } else {
            isEnglish = false;
        }

        if (ascii >= 48 && ascii <= 57) {
            //number 0-9

            isEnglish = !SharedPreferenceManager.getInstance().getLang().equalsIgnoreCase("TH");
        }

        return isEnglish;
    }

    private class loadSearchCallback implements Callback<SearchLocationCallbackDao> {

        String strEditSearch;

        public loadSearchCallback(String strEditSearch) {
            this.strEditSearch = strEditSearch;
        }

        @Override
        public void onResponse(Call<SearchLocationCallbackDao> call, Response<SearchLocationCallbackDao> response) {
            if (response.isSuccessful()) {

                SearchLocationCallbackDao dao = response.body();

                if (dao != null) {

                    SearchLocationStatusCallbackDao statusCallbackDao = dao.getSta();

                    if (statusCallbackDao != null) {

                        // For status "000", the description is shown as a toast, and the list
                        // dialog opens only when the info list is non-empty and the fragment is
                        // still attached. Any other code shows only the description.
                        if (statusCallbackDao.getCode().equals("000")) {

                            Toast.makeText(Contextor.getInstance().getContext(), statusCallbackDao.getDesc(), Toast.LENGTH_SHORT).show();

                            daoList = dao.getInfo();

                            if (daoList != null && daoList.size() != 0) {

                                // The response can arrive after the fragment has been detached,
                                // and showDialogSearch needs getContext.
                                if (isAdded()) {
                                    showDialogSearch(daoList, strEditSearch);
                                }
                            }

                        } else {
                            if (isAdded())
                                Toast.makeText(Contextor.getInstance().getContext(), statusCallbackDao.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    hideDialog();
                }

            } else {
                // A non-2xx HTTP response gets the same generic retry message as a network
                // failure.
                showError();
                hideDialog();
            }
        }

        @Override
        public void onFailure(Call<SearchLocationCallbackDao> call, Throwable t) {
            // This runs for network errors and for responses that could not be converted.
            showError();
            hideDialog();
        }

        private void showError() {
            // getString throws IllegalStateException on a fragment that is not attached, so the
            // message is skipped when the fragment is not added.
            if (isAdded())
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a title-less dialog that lists the matches under the searched text. Each call
     * replaces the adapter field with a new adapter.
     */
    private void showDialogSearch(final List<SearchLocationDetailCallbackDao> daoList, final String search) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.item_popup_listview);

        ListView list;
        list = (ListView) dialog.findViewById(R.id.listPopup);

        adapter = new SearchAddressAdapter(getContext());
        adapter.updateAddress(daoList);

        TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
        txtHeader.setText(search);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the daoList parameter, which is the same list given to the
                // adapter, so the row tapped and the data read always match.
                tvPostalCode.setText(daoList.get(position).getZip());

                strPostCode = daoList.get(position).getZip();

                tvProvince.setText(daoList.get(position).getpName());
                strProvince = daoList.get(position).getpName();

                tvCity.setText(daoList.get(position).getaName());
                strCity = daoList.get(position).getaName();

                tvDistrict.setText(daoList.get(position).gettName());
                strDistrict = daoList.get(position).gettName();

                // The detail block and the confirm button appear only after a pick, so confirm
                // cannot be pressed before one has been made.
                linearAddressDetail.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.VISIBLE);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showDialog() {
        // A new ProgressDialog is created on every search and the field points to the latest one,
        // so hideDialog dismisses only that one.
        dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    private void hideDialog() {
        // The dismiss is guarded by isShowing, and any exception it throws, such as when the
        // window is already gone, is printed rather than passed on.
        if (dialog != null && dialog.isShowing())
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
