/*
 * Runs a parcel price estimator: the user picks a sender and a receiver location, and the two
 * postcodes drive a same-day check followed by a price request. The picker results arrive in
 * onActivityResult, which calls checkSameDay. Its Retrofit callback then requests prices, and a
 * nested callback fills the price card with either the same-day list or the next-day list. Plus
 * and minus buttons change per-package counts and keep a running total, using unit prices parsed
 * from the last response. A cap of 20 parcels applies in same-day mode and 50 otherwise. All these
 * steps share the activity's count, price, total and dialog fields.
 */
package kerry.express.th.mobile.tracking.activity.menu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.MenuPickLocationActivity;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.dao.price.PriceDao;
import kerry.express.th.mobile.tracking.dao.price.PriceDetailDao;
import kerry.express.th.mobile.tracking.dao.price.callback.PriceCallbackDao;
import kerry.express.th.mobile.tracking.dao.price.callback.PriceDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.sameday.CheckSameDayDao;
import kerry.express.th.mobile.tracking.dao.sameday.CheckSameDayDetailDao;
import kerry.express.th.mobile.tracking.dao.sameday.callback.CheckSameDayCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles every click itself through onClick, so each clickable view registered in initInstances
 * is told apart by its view id.
 */
public class EstimatePriceActivity extends AppCompatActivity implements View.OnClickListener {

    ActionBar actionBar;

    /**
     * The last lists returned by the price service; the same-day switch listener reads them again
     * when the user toggles, so they must outlive the response that set them.
     */
    List<PriceDetailCallbackDao> priceSameDayList;
    List<PriceDetailCallbackDao> priceNextDayList;

    /**
     * One progress dialog shared by checkSameDay and both network callbacks; a new one is created
     * per same-day check, and dismissDialog closes whichever is current.
     */
    ProgressDialog dialog;
    EventLocationSender locationSender;
    EventLocationReceiver locationReceiver;

    TextView txtPickLocationSender,
            txtPickLocationReceiver;

    CardView cardSameDay, cardPrice;
    SwitchCompat switchSameDay;

    /**
     * Start as empty strings because onActivityResult and checkSameDay test readiness by comparing
     * against "" rather than checking for null.
     */
    String PostalCodeSender = "", PostalCodeReceiver = "";

    LinearLayout linearSameDay, linearNotSameDay;

    TextView txtTypeA, txtSumEnvelope;
    TextView txtTypeB, txtSumSeal;
    TextView txtTypeC, txtSumSealPlus;
    TextView txtTypeD, txtSumMPlus;
    TextView txtTypeE, txtSumL;
    TextView txtTypeF, txtSumXL;

    TextView txtSumPrice, txtParcel;
    Button btnEnvelopeDown, btnEnvelopePlus;
    Button btnSealDown, btnSealPlus;
    Button btnSPlusDown, btnSPlusPlus;
    Button btnMPDown, btnMPPlus;
    Button btnLDown, btnLPlus;
    Button btnXLDown, btnXLPlus;

    /**
     * Per-package parcel counts for the six rows A to F; they are reset to zero by clearView
     * whenever a new price list is shown.
     */
    private int type_A = 0;
    private int type_B = 0;
    private int type_C = 0;
    private int type_D = 0;
    private int type_E = 0;
    private int type_F = 0;
    /**
     * Running total, kept in step by adding or subtracting the current unit price on each button
     * press, so it is correct only while unit prices stay unchanged between presses.
     */
    private int Summary = 0;

    /**
     * Unit prices parsed from the price response; a value that fails to parse becomes 0, and in
     * same-day mode D to F stay 0 after clearView.
     */
    private int Price_A = 0;
    private int Price_B = 0;
    private int Price_C = 0;
    private int Price_D = 0;
    private int Price_E = 0;
    private int Price_F = 0;

    int count = 0;
    /**
     * Set by CheckMax just before each add; false means the parcel cap is reached and the plus
     * handlers skip the increment.
     */
    boolean status_add = true;

    /**
     * Title and body for the information popup; they stay empty until a price list has been shown,
     * so tapping the info icon earlier opens an empty popup.
     */
    String strMassage = "";
    String strPackage = "";
    ImageView imageInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_price);
        initInstances();
    }

    /**
     * Must run after setContentView, since every findViewById here looks up views in
     * activity_estimate_price.
     */
    private void initInstances() {

        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_estimated_new));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        txtPickLocationSender = (TextView) findViewById(R.id.txtPickLocationSender);
        txtPickLocationReceiver = (TextView) findViewById(R.id.txtPickLocationReceiver);

        cardSameDay = (CardView) findViewById(R.id.cardSameDay);
        switchSameDay = (SwitchCompat) findViewById(R.id.switchSameDay);

        linearSameDay = (LinearLayout) findViewById(R.id.linearSameDay);
        linearNotSameDay = (LinearLayout) findViewById(R.id.linearNotSameDay);

        cardPrice = (CardView) findViewById(R.id.cardPrice);
        imageInformation = (ImageView) findViewById(R.id.imageInformation);

        txtTypeA = (TextView) findViewById(R.id.txtTypeA);
        txtSumEnvelope = (TextView) findViewById(R.id.txtSumEnvelope);
        txtTypeB = (TextView) findViewById(R.id.txtTypeB);
        txtSumSeal = (TextView) findViewById(R.id.txtSumSeal);
        txtTypeC = (TextView) findViewById(R.id.txtTypeC);
        txtSumSealPlus = (TextView) findViewById(R.id.txtSumSealPlus);
        txtTypeD = (TextView) findViewById(R.id.txtTypeD);
        txtSumMPlus = (TextView) findViewById(R.id.txtSumMPlus);
        txtTypeE = (TextView) findViewById(R.id.txtTypeE);
        txtSumL = (TextView) findViewById(R.id.txtSumL);
        txtTypeF = (TextView) findViewById(R.id.txtTypeF);
        txtSumXL = (TextView) findViewById(R.id.txtSumXL);
        txtSumPrice = (TextView) findViewById(R.id.txtSumPrice);
        txtParcel = (TextView) findViewById(R.id.txtParcel);

        // All twelve plus and minus buttons use this activity as their listener, so onClick is the
        // single place where counts and totals change.
        btnEnvelopeDown = (Button) findViewById(R.id.btnEnvelopeDown);
        btnEnvelopePlus = (Button) findViewById(R.id.btnEnvelopePlus);
        btnEnvelopeDown.setOnClickListener(this);
        btnEnvelopePlus.setOnClickListener(this);

        btnSealDown = (Button) findViewById(R.id.btnSealDown);
        btnSealPlus = (Button) findViewById(R.id.btnSealPlus);
        btnSealDown.setOnClickListener(this);
        btnSealPlus.setOnClickListener(this);

        btnSPlusDown = (Button) findViewById(R.id.btnSPlusDown);
        btnSPlusPlus = (Button) findViewById(R.id.btnSPlusPlus);
        btnSPlusDown.setOnClickListener(this);
        btnSPlusPlus.setOnClickListener(this);

        btnMPDown = (Button) findViewById(R.id.btnMPDown);
        btnMPPlus = (Button) findViewById(R.id.btnMPPlus);
        btnMPDown.setOnClickListener(this);
        btnMPPlus.setOnClickListener(this);

        btnLDown = (Button) findViewById(R.id.btnLDown);
        btnLPlus = (Button) findViewById(R.id.btnLPlus);
        btnLDown.setOnClickListener(this);
        btnLPlus.setOnClickListener(this);

        btnXLDown = (Button) findViewById(R.id.btnXLDown);
        btnXLPlus = (Button) findViewById(R.id.btnXLPlus);
        btnXLDown.setOnClickListener(this);
        btnXLPlus.setOnClickListener(this);

        txtPickLocationSender.setOnClickListener(this);
        txtPickLocationReceiver.setOnClickListener(this);
        imageInformation.setOnClickListener(this);
    }

    /**
     * The action bar home arrow enabled in initInstances closes the activity; other menu items go
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isProcessed;
        if (item.getItemId() == android.R.id.home) {
            finish();
            isProcessed = true;
        } else {
            isProcessed = super.onOptionsItemSelected(item);
        }
        return isProcessed;
    }

    /**
     * Dispatches by view id. Plus branches check the cap first, then add one parcel and its unit
     * price. Minus branches only act when the count is above zero, so neither the count nor the
     * total can go below zero.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtPickLocationSender) {
            // ops_type true marks the sender picker; request code 69 is the one onActivityResult
            // matches for the sender result.
            Intent goPickLocation = new Intent(this, MenuPickLocationActivity.class);
            goPickLocation.putExtra("ops_type", true);
            startActivityForResult(goPickLocation, 69);
        } else if (id == R.id.txtPickLocationReceiver) {
            // The receiver picker uses ops_type false and request code 96.
            Intent goPickLocation = new Intent(this, MenuPickLocationActivity.class);
            goPickLocation.putExtra("ops_type", false);
            startActivityForResult(goPickLocation, 96);
        } else if (id == R.id.btnEnvelopeDown) {
            CheckMax();
            if (type_A > 0) {
                type_A--;
                Summary -= Price_A;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumEnvelope.setText(String.valueOf(type_A));
            }
        } else if (id == R.id.btnEnvelopePlus) {
            // For example, with Price_A at 35 and two envelopes, Summary is 70; another press
            // gives three envelopes and 105, unless CheckMax has just set status_add to false.
            CheckMax();
            if (status_add) {
                type_A++;
                Summary += Price_A;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumEnvelope.setText(String.valueOf(type_A));
            }
        } else if (id == R.id.btnSealDown) {
            // Unlike the envelope minus branch, the other minus branches skip CheckMax, since
            // removing a parcel can never exceed the cap.
            if (type_B > 0) {
                type_B--;
                Summary -= Price_B;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumSeal.setText(String.valueOf(type_B));
            }
        } else if (id == R.id.btnSealPlus) {
            CheckMax();
            if (status_add) {
                type_B++;
                Summary += Price_B;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumSeal.setText(String.valueOf(type_B));
            }
        } else if (id == R.id.btnSPlusDown) {
            if (type_C > 0) {
                type_C--;
                Summary -= Price_C;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumSealPlus.setText(String.valueOf(type_C));
            }
        } else if (id == R.id.btnSPlusPlus) {
            CheckMax();
            if (status_add) {
                type_C++;
                Summary += Price_C;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumSealPlus.setText(String.valueOf(type_C));
            }
        } else if (id == R.id.btnMPDown) {
            if (type_D > 0) {
                type_D--;
                Summary -= Price_D;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumMPlus.setText(String.valueOf(type_D));
            }
        } else if (id == R.id.btnMPPlus) {
            CheckMax();
            if (status_add) {
                type_D++;
                Summary += Price_D;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumMPlus.setText(String.valueOf(type_D));
            }
        } else if (id == R.id.btnLDown) {
            if (type_E > 0) {
                type_E--;
                Summary -= Price_E;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumL.setText(String.valueOf(type_E));
            }
        } else if (id == R.id.btnLPlus) {
            CheckMax();
            if (status_add) {
                type_E++;
                Summary += Price_E;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumL.setText(String.valueOf(type_E));
            }
        } else if (id == R.id.btnXLDown) {
            if (type_F > 0) {
                type_F--;
                Summary -= Price_F;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumXL.setText(String.valueOf(type_F));
            }
        } else if (id == R.id.btnXLPlus) {
            CheckMax();
            if (status_add) {
                type_F++;
                Summary += Price_F;
                txtSumPrice.setText(String.valueOf(Summary));
                txtSumXL.setText(String.valueOf(type_F));
            }
        } else if (id == R.id.imageInformation) {
            // Shows whichever package text the last setViewSameDay or setViewNextDay stored.
            popupDialog(strPackage, strMassage);
        }
    }

    /**
     * Cancelled pickers and results without data leave the current location and postcode
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                // A parcelable location takes precedence; otherwise the address and zip code come
                // from plain string extras. Only address and zipCode are used from those extras.
                locationSender = data.getParcelableExtra("locationSender");
                if (locationSender != null) {
                    txtPickLocationSender.setText(locationSender.Location);
                    PostalCodeSender = locationSender.PostalCode;
                } else {
                    String address = data.getStringExtra("address");
                    String addressDetail = data.getStringExtra("addressDetail");
                    String zipCode = data.getStringExtra("zipCode");

                    txtPickLocationSender.setText(address);
                    PostalCodeSender = zipCode;
                }

                // After a new sender, the lookup runs only once a receiver has been picked, which
                // avoids the incomplete-data toast when the sender is chosen first.
                if (!PostalCodeReceiver.equalsIgnoreCase("")) {
                    checkSameDay(PostalCodeSender, PostalCodeReceiver);
                }
            }

        } else if (requestCode == 96) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                locationReceiver = data.getParcelableExtra("locationReceiver");

                if (locationReceiver != null) {
                    txtPickLocationReceiver.setText(locationReceiver.Location);
                    PostalCodeReceiver = locationReceiver.PostalCode;
                } else {
                    String address = data.getStringExtra("address");
                    String addressDetail = data.getStringExtra("addressDetail");
                    String zipCode = data.getStringExtra("zipCode");

                    txtPickLocationReceiver.setText(address);
                    PostalCodeReceiver = zipCode;
                }

                // Runs even if no sender is set yet, in which case checkSameDay shows the
                // incomplete-data toast instead of calling the service.
                checkSameDay(PostalCodeSender, PostalCodeReceiver);
            }

        }
    }

    /**
     * Both postcodes must be non-empty before the service is called; otherwise only a toast is
     * shown. This runs after a receiver result arrives, and after a sender result once a receiver
     * has been chosen.
     */
    private void checkSameDay(String postalSender, String postalReceiver) {

        if (!postalSender.equalsIgnoreCase("") && !postalReceiver.equalsIgnoreCase("")) {
            // show progress loading
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.dialog_waiting));
            dialog.show();

            // check Same Day
            CheckSameDayDetailDao detailDao = new CheckSameDayDetailDao();
            // The request carries the stored mid from SharedPreferenceManager plus origin and
            // destination zip codes.
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            detailDao.setOriginZipcode(postalSender);
            detailDao.setDestZipcode(postalReceiver);

            CheckSameDayDao checkSameDayDao = new CheckSameDayDao();
            checkSameDayDao.setSameDayDetailDao(detailDao);

            // get service
            ApiService service = HttpServiceManager.getInstance().getService();
            // The callback keeps both postcodes so that the later price request uses the same pair
            // that was checked for same-day service.
            service.loadSameDay(checkSameDayDao).enqueue(new loadSameDayCallback(postalSender, postalReceiver));
        } else {

            Toast.makeText(this, getString(R.string.data_notComplete), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback for the same-day check. On a usable reply it chains into the price request and
     * keeps the progress dialog open until prices arrive.
     */
    private class loadSameDayCallback implements Callback<CheckSameDayCallbackDao> {

        /**
         * Outcome of this particular check; the nested price callback reads it to decide whether
         * the same-day view may be shown.
         */
        boolean isSameDay;
        String postalSender;
        String postalReceiver;

        public loadSameDayCallback(String postalSender, String postalReceiver) {
            this.postalSender = postalSender;
            this.postalReceiver = postalReceiver;
        }

        @Override
        public void onResponse(Call<CheckSameDayCallbackDao> call, Response<CheckSameDayCallbackDao> response) {
            if (response.isSuccessful()) {
                CheckSameDayCallbackDao sameDayCallbackDao = response.body();
                if (sameDayCallbackDao != null) {
                    // Status "000" is the only code treated as same-day available; any other code
                    // falls back to next-day pricing.
                    if (sameDayCallbackDao.getStatusCode().equals("000")) {
                        Toast.makeText(Contextor.getInstance().getContext(), sameDayCallbackDao.getStatusDesc(), Toast.LENGTH_SHORT).show();
                        isSameDay = true;
                    } else {
                        // Same Day false
                        Toast.makeText(Contextor.getInstance().getContext(), sameDayCallbackDao.getStatusDesc(), Toast.LENGTH_SHORT).show();
                        isSameDay = false;
                    }

                    // get price from service
                    getPriceFromService(postalSender, postalReceiver);
                    // Returns early so the dialog stays visible while the price request is in
                    // flight; loadPriceCallbackDao dismisses it.
                    return;
                }
            }
            // Reached for an unsuccessful HTTP status or an empty body; the dialog is closed with
            // no toast and no price request.
            dismissDialog();
        }

        /**
         * Builds the price request from the stored mid, a language code and the two postcodes,
         * then enqueues it.
         */
        private void getPriceFromService(String postalSender, String postalReceiver) {

            // request price
            PriceDetailDao detailDao = new PriceDetailDao();
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());

            // Only a stored language of "th", in any letter case, gives TH; any other setting asks
            // for EN.
            if (SharedPreferenceManager.getInstance().getLang().equalsIgnoreCase("th")) {
                detailDao.setLng("TH");
            } else {
                detailDao.setLng("EN");
            }

            detailDao.setFromZipcode(postalSender);
            detailDao.setToZipcode(postalReceiver);

            PriceDao priceDao = new PriceDao();
            priceDao.setPriceDetailDao(detailDao);

            // get service
            ApiService service = HttpServiceManager.getInstance().getService();
            // The callback is an inner class of this callback instance, so it can read isSameDay
            // from this same check.
            service.loadPrice(priceDao).enqueue(new loadPriceCallbackDao());
        }

        @Override
        public void onFailure(Call<CheckSameDayCallbackDao> call, Throwable t) {
            dismissDialog();
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
        }

        /**
         * Handles the price reply: stores both lists on the activity and then decides which view
         * to render.
         */
        private class loadPriceCallbackDao implements Callback<PriceCallbackDao> {

            @Override
            public void onResponse(Call<PriceCallbackDao> call, Response<PriceCallbackDao> response) {
                // The progress dialog is dismissed whenever the price request completes.
                dismissDialog();
                if (response.isSuccessful()) {
                    // If the body is null, the lists from an earlier response stay in place and
                    // are rendered again.
                    PriceCallbackDao priceList = response.body();
                    if (priceList != null) {
                        priceSameDayList = priceList.getPriceSameDayList();
                        priceNextDayList = priceList.getPriceNextDay();
                    }

                    //  close progress dialog
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // set price list to view
                    setViewPriceList();
                }
            }

            @Override
            public void onFailure(Call<PriceCallbackDao> call, Throwable t) {
                dismissDialog();
                Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            }

            /**
             * Same-day is shown only when the check succeeded and the same-day list has entries;
             * in every other case the next-day list is rendered and the switch is disabled.
             */
            private void setViewPriceList() {

                // set status same day
                boolean showSameDay = isSameDay && priceSameDayList != null && priceSameDayList.size() != 0;
                // On SwitchCompat, setChecked notifies a listener installed by an earlier
                // setViewSameDay when the state changes. That listener may render a view before
                // the branch below renders it again.
                switchSameDay.setChecked(showSameDay);

                // check status same day
                if (showSameDay) {

                    switchSameDay.setEnabled(true);

                    // show same day view
                    if (cardSameDay != null) {
                        cardSameDay.setVisibility(View.VISIBLE);
                    }

                    setViewSameDay(priceSameDayList);

                } else {

                    switchSameDay.setEnabled(false);

                    // hide same day view
                    if (cardSameDay != null) {
                        cardSameDay.setVisibility(View.GONE);
                    }

                    // With the switch disabled, the user cannot return to same-day until a later
                    // check succeeds.
                    setViewNextDay(priceNextDayList);

                }
            }

            /**
             * Fills all six package rows for next-day delivery and shows both row groups plus the
             * parcel label.
             */
            private void setViewNextDay(List<PriceDetailCallbackDao> nextDayList) {

                strPackage = EstimatePriceActivity.this.getString(R.string.information_nextday_package);
                strMassage = EstimatePriceActivity.this.getString(R.string.information_nextday_detail);

                // An empty or null list leaves the previous card contents as they are. A non-empty
                // list is read at indexes 0 through 5, so it is expected to hold at least six
                // entries.
                if (nextDayList != null && nextDayList.size()!=0) {

                    // Resets counts, prices and the total before new prices are read, so Summary
                    // is never built from a mix of old and new unit prices.
                    clearView();
                    cardPrice.setVisibility(View.VISIBLE);

                    txtTypeA.setText(nextDayList.get(0).getPkgName());
                    // Prices are integer strings; any parse failure gives that package a price of
                    // 0 instead of aborting the rest of the rows.
                    try {
                        Price_A = Integer.parseInt(nextDayList.get(0).getPrice());
                    } catch (Exception error) {
                        error.printStackTrace();
                        Price_A = 0;
                    }

                    txtTypeB.setText(nextDayList.get(1).getPkgName());
                    try {
                        Price_B = Integer.parseInt(nextDayList.get(1).getPrice());
                    } catch (Exception error) {
                        error.printStackTrace();
                        Price_B = 0;
                    }

                    txtTypeC.setText(nextDayList.get(2).getPkgName());
                    try {
                        Price_C = Integer.parseInt(nextDayList.get(2).getPrice());
                    } catch (Exception error) {
                        error.printStackTrace();
                        Price_C = 0;
                    }

                    txtTypeD.setText(nextDayList.get(3).getPkgName());
                    try {
                        Price_D = Integer.parseInt(nextDayList.get(3).getPrice());
                    } catch (Exception error) {
                        error.printStackTrace();
                        Price_D = 0;
                    }

                    txtTypeE.setText(nextDayList.get(4).getPkgName());
                    try {
                        Price_E = Integer.parseInt(nextDayList.get(4).getPrice());
                    } catch (Exception error) {
                        error.printStackTrace();
                        Price_E = 0;
                    }

                    txtTypeF.setText(nextDayList.get(5).getPkgName());
                    try {
                        Price_F = Integer.parseInt(nextDayList.get(5).getPrice());
                    } catch (Exception error) {
                        error.printStackTrace();
                        Price_F = 0;
                    }

                    // Both groups are shown here because setViewSameDay hides linearNotSameDay and
                    // txtParcel.
                    linearSameDay.setVisibility(View.VISIBLE);
                    linearNotSameDay.setVisibility(View.VISIBLE);
                    txtParcel.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Fills only rows A to C from the same-day list, hides the next-day rows, and installs
             * the toggle listener that switches between the two lists.
             */
            private void setViewSameDay(final List<PriceDetailCallbackDao> sameDayList) {

                strPackage = EstimatePriceActivity.this.getString(R.string.information_sameday_package);
                strMassage = EstimatePriceActivity.this.getString(R.string.information_sameday_detail);

                if (sameDayList != null && sameDayList.size()!=0) {

                    clearView();
                    cardPrice.setVisibility(View.VISIBLE);
                    linearSameDay.setVisibility(View.VISIBLE);

                    // Reads indexes 0 to 2, so the same-day list needs at least three entries;
                    // rows D to F keep the zero prices set by clearView.
                    txtTypeA.setText(sameDayList.get(0).getPkgName());
                    try {
                        Price_A = Integer.parseInt(sameDayList.get(0).getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Price_A = 0;
                    }
                    txtTypeB.setText(sameDayList.get(1).getPkgName());
                    try {
                        Price_B = Integer.parseInt(sameDayList.get(1).getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Price_B = 0;
                    }
                    txtTypeC.setText(sameDayList.get(2).getPkgName());
                    try {
                        Price_C = Integer.parseInt(sameDayList.get(2).getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Price_C = 0;
                    }

                    // Hiding these rows means only A to C can be added from the screen. CheckMax
                    // still sums all six counts, which clearView has zeroed.
                    linearNotSameDay.setVisibility(View.GONE);
                    txtParcel.setVisibility(View.GONE);

                    // Installed again on every same-day render. Toggling rebuilds the card from
                    // the stored lists, and each rebuild clears counts and the total.
                    switchSameDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {

                                setViewSameDay(priceSameDayList);
                            } else {

                                setViewNextDay(priceNextDayList);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Safe to call repeatedly; it does nothing when no dialog exists or it is already hidden.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the package title and detail in a full-screen themed dialog whose continue button
     * closes it.
     */
    private void popupDialog(String strPackage, String massage) {

        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_package_info, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.full_screen_dialog));
        builder.setView(dialogLayout);

        // The text views are filled after show(), which still works because they are looked up in
        // the same inflated layout passed to the builder.
        final AlertDialog ad = builder.show();
        FancyButton button = (FancyButton) dialogLayout.findViewById(R.id.btnContinue);

        TextView tvPackage = (TextView) dialogLayout.findViewById(R.id.tvPackage);
        tvPackage.setText(strPackage);
        TextView tvDetail = (TextView) dialogLayout.findViewById(R.id.tvDetail);
        tvDetail.setText(massage);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
    }

    /**
     * Sets status_add for the next plus press. The cap is the sum of all six counts, compared
     * against the mode given by the switch state.
     */
    private void CheckMax() {
        status_add = true;
        count = 0;

        if (switchSameDay.isChecked()) {
            count = type_A + type_B + type_C + type_D + type_E + type_F;
            // For example, in same-day mode with 12 envelopes and 8 seals the sum is 20, so
            // status_add becomes false and the press is ignored. In next-day mode the same sum of
            // 20 is still below 50, so it is allowed.
            if (count >= 20)
                status_add = false;
        } else {
            count = type_A + type_B + type_C + type_D + type_E + type_F;
            if (count >= 50)
                status_add = false;
        }
    }

    /**
     * Returns every counter, price and total to zero so that a freshly loaded price list starts
     * from an empty selection.
     */
    private void clearView() {

        txtSumEnvelope.setText("0");
        txtSumSeal.setText("0");
        txtSumSeal.setText("0");
        txtSumSealPlus.setText("0");
        txtSumMPlus.setText("0");
        txtSumL.setText("0");
        txtSumXL.setText("0");

        // The row labels set to "0" here are replaced by package names right after, in
        // setViewSameDay or setViewNextDay, for the rows each fills.
        type_A = 0;
        txtTypeA.setText("0");

        type_B = 0;
        txtTypeB.setText("0");

        type_C = 0;
        txtTypeC.setText("0");

        type_D = 0;
        txtTypeD.setText("0");

        type_E = 0;
        txtTypeE.setText("0");

        type_F = 0;
        txtTypeF.setText("0");

        // Zeroing prices together with counts keeps the invariant that Summary equals the sum of
        // each count times its price, which here is 0.
        Price_A = 0;
        Price_B = 0;
        Price_C = 0;
        Price_D = 0;
        Price_E = 0;
        Price_F = 0;

        Summary = 0;
        txtSumPrice.setText("0");
    }
}
