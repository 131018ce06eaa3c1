/*
 * Signs up a new user: it checks that name, email and passcode are not blank, then posts them with
 * the stored IMEI and GCM id through Retrofit. The sign-up button and the keyboard Go action both
 * run the same check, which either shows one alert listing the blank fields or shows a progress
 * dialog and sends the request. The statusRegister flag, taken from the launching intent, decides
 * where back, up and a successful sign-up lead. A successful reply stores the member id, name,
 * email and logged-in state in shared preferences.
 */
package kerry.express.th.mobile.tracking.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.localizationactivity.LocalizationActivity;
import com.google.gson.JsonObject;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.register.InfoDao;
import kerry.express.th.mobile.tracking.dao.register.InfoDetailDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.AlertCustomDialog;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends LocalizationActivity implements View.OnClickListener {

    FancyButton btnSignUp;
    /**
     * The passcode field is the last input, so its editor action listener is where the keyboard Go
     * key submits the form.
     */
    EditText edtName, edtEmail, edtPassCode;
    TextInputLayout textInputName, textInputEmail, textInputPassCode;
    /**
     * Stays false when the activity is started with no extras. It becomes true when extras exist
     * without a "StatusRegister" key, because that is the default passed to getBoolean.
     */
    boolean statusRegister = false;
    /**
     * Set each time showDialog runs and dismissed by hideDialog when the request ends, whether it
     * succeeds or fails.
     */
    ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.register));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        initInstances();
    }

    private void initInstances() {
        /** Check Language */
        if (!SharedPreferenceManager.getInstance().getLang().equals(getLanguage())) {
            // Applies the language saved in preferences to this activity, so the screen follows
            // the app's chosen locale.
            setLanguage(SharedPreferenceManager.getInstance().getLang());
        }

        textInputName = (TextInputLayout) findViewById(R.id.textInputName);
        textInputName.setTypeface(TypefaceManager.getInstance().getTypeface());
        textInputEmail = (TextInputLayout) findViewById(R.id.textInputEmail);
        textInputEmail.setTypeface(TypefaceManager.getInstance().getTypeface());
        textInputPassCode = (TextInputLayout) findViewById(R.id.textInputPassCode);
        textInputPassCode.setTypeface(TypefaceManager.getInstance().getTypeface());
        /** Custom User data */
        edtName = (EditText) findViewById(R.id.edtName);
        edtName.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        edtEmail.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPassCode = (EditText) findViewById(R.id.edtPasscode);
        edtPassCode.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPassCode.setOnEditorActionListener(onEditorActionRegisterListenner);
        /** Button */
        btnSignUp = (FancyButton) findViewById(R.id.btnSignup);
        /** Get user data from the starting intent */
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A username passed by the caller pre-fills the name field. A missing key leaves the
            // field empty.
            String username = bundle.getString("Username", "");
            edtName.setText(username);
            statusRegister = bundle.getBoolean("StatusRegister", true);
        }
        btnSignUp.setOnClickListener(this);
    }

    /**
     * KEY BOARD
     */
    TextView.OnEditorActionListener onEditorActionRegisterListenner
            = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            boolean handled = false;
            // Only the Go action is consumed. Returning false for other actions lets the system
            // handle them as usual.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                beforeRegister();
                handled = true;
            }
            return handled;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        if (item.getItemId() == android.R.id.home) {
            // Without statusRegister, the up button goes to FirstActivity. With it, the activity
            // only finishes and returns to whatever started it.
            if (!statusRegister) {
                Intent go_First = new Intent(this, FirstActivity.class);
                startActivity(go_First);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same statusRegister rule as the up button. The superclass call runs first, so
        // the activity is already finishing when FirstActivity is started.
        if (!statusRegister) {
            Intent go_First = new Intent(this, FirstActivity.class);
            startActivity(go_First);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignup:
                beforeRegister();
                break;
            default:
                break;
        }
    }

    /**
     * Both submit paths end here. A current focus view is needed to hide the keyboard, so nothing
     * is hidden when no view has focus.
     */
    private void beforeRegister() {
        /** Hide keyboard */
        View view = this.getCurrentFocus();
        if (view != null) {
            KeyBoardUtil.getInstance().hideKeyBoard(view);
        }
        String str_alert = "";
        String strEmail = edtEmail.getText().toString();
        // Name and passcode are trimmed before the blank check, so whitespace alone counts as
        // empty. The email is checked exactly as typed.
        String strPassword = edtPassCode.getText().toString().trim();
        String strName = edtName.getText().toString().trim();
        String valid_name = getResources().getString(R.string.no_name);
        String valid_email = getResources().getString(R.string.no_email);
        String valid_password = getResources().getString(R.string.no_password);
        if (strName.equals("")) {
            str_alert += valid_name;
        }
        // Each message after the name's is prefixed with a newline. With name and email blank and
        // a passcode entered, the alert reads no_name, then no_email on the next line.
        if (strEmail.equals("")) {
            str_alert += "\n" + valid_email;
        }
        if (strPassword.equals("")) {
            str_alert += "\n" + valid_password;
        }
        // The request is sent only when all three fields pass. Otherwise nothing is sent and one
        // alert shows every missing field together.
        if (str_alert.equals("")) {
            showDialog();
            InfoDetailDao detailDao = new InfoDetailDao();
            detailDao.setEmail(strEmail);
            // The IMEI and GCM registration id come from preferences, so the request carries
            // whatever values were stored there earlier.
            detailDao.setImei(SharedPreferenceManager.getInstance().getIMEI());
            detailDao.setName(strName);
            detailDao.setPwd(strPassword);
            detailDao.setRegId(SharedPreferenceManager.getInstance().getGCM());
            InfoDao infoDao = new InfoDao();
            infoDao.setInfo(detailDao);
            loadRegister(infoDao);
        } else {
            AlertCustomDialog dialogCustom = new AlertCustomDialog(this, str_alert, getResources().getString(R.string.register));
            dialogCustom.showDialog();
        }
    }

    private void loadRegister(InfoDao dao) {
        final ApiService service = HttpServiceManager.getInstance().getService();
        Call<JsonObject> call = service.loadRegister(dao);
        // The call runs asynchronously. Email and name are handed to the callback so it can save
        // them once the server confirms the sign-up.
        call.enqueue(new RegisterLoadCallback(dao.getInfo().getEmail(), dao.getInfo().getName()));
    }

    /**
     * Handles the registration reply on the main thread, which is where Retrofit's Android
     * callbacks run. It can touch the activity's views and start activities directly.
     */
    private class RegisterLoadCallback implements retrofit2.Callback<JsonObject> {

        private String emil,name;

        public RegisterLoadCallback(String email, String name){
            this.emil = email;
            this.name = name;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                final JsonObject result = response.body();
                if (result != null) {
                    // The reply is expected to hold a "sta" object with "code" and "desc", and, on
                    // success, an "info" object with "mid". Code "01" alone means the sign-up
                    // succeeded.
                    JsonObject getStatus = result.get("sta").getAsJsonObject();
                    if (getStatus.get("code").getAsString().equals("01")) {
                        JsonObject getInfo = result.get("info").getAsJsonObject();
                        // Stores the server's member id with the submitted name and email and
                        // marks the user as logged in, so other screens read this session from
                        // preferences.
                        SharedPreferenceManager.getInstance().setMid(getInfo.get("mid").getAsString());
                        SharedPreferenceManager.getInstance().setName(name);
                        SharedPreferenceManager.getInstance().setEmail(emil);
                        SharedPreferenceManager.getInstance().setStatusLogin(true);
                        showToast(getStatus.get("desc").getAsString());
                        if (!statusRegister) {
                            // The tutorial flag is cleared before the tutorial opens, so only the
                            // first sign-up with the flag set goes to TutorialActivity. Later ones
                            // go straight to MainActivity.
                            if (SharedPreferenceManager.getInstance().getStatusTutorial()) {
                                SharedPreferenceManager.getInstance().setStatusTutorial(false);
                                Intent go_Main = new Intent(RegisterActivity.this, TutorialActivity.class);
                                startActivity(go_Main);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            } else {
                                Intent go_Main = new Intent(RegisterActivity.this, MainActivity.class);
                                startActivity(go_Main);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        } else {
                            // When started for a result, the activity returns RESULT_OK with the
                            // registered name under "name" instead of opening a new screen.
                            Intent sendResult = new Intent();
                            sendResult.putExtra("name", name);
                            setResult(RESULT_OK,sendResult);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }

                    } else {
                        // Any code other than "01" shows the server's description and leaves the
                        // form open so the user can edit and try again.
                        showToast(getStatus.get("desc").getAsString());
                    }
                }
            }
            // Runs for every response, including HTTP errors and an empty body. Those two cases
            // end silently with the dialog dismissed.
            hideDialog();
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Network or parsing failures show the exception text, and the dialog is dismissed so
            // the form can be submitted again.
            showToast(t.toString());
            hideDialog();
        }

        /**
         * Uses the context held by Contextor rather than the activity, so a toast can still show
         * after the activity has finished.
         */
        private void showToast(String text) {
            Toast.makeText(Contextor.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    private void showDialog() {
        dialog = new ProgressDialog(RegisterActivity.this);
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
