/*
 * Launch screen that gathers device data and then routes the user. On create it asks for
 * READ_PHONE_STATE, stores the device identifier (or an empty one if denied), and fetches an FCM
 * token if none is stored. It then checks Google Play services and opens FirstActivity or
 * MainActivity depending on the stored login state. The permissionRequested flag decides whether
 * onResume or the permission result runs that check. If Play services need resolving, the
 * library's error dialog is shown: cancelling it still navigates, and launching its fix with
 * request code 10 finishes this screen.
 */
package kerry.express.th.mobile.tracking.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.akexorcist.localizationactivity.LocalizationActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;

public class SplashScreenActivity extends LocalizationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getIEMIPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped once the permission dialog has been requested; the permission result then
        // starts navigation.
        if (!permissionRequested) {
            // On the granted path this is the only place navigation starts, because
            // getIEMIPermission then only stores data.
            checkGooglePlayService();
        }
    }

    /**
     * Set only just before the permission request and never cleared here. Later resumes therefore
     * also skip the check.
     */
    private boolean permissionRequested = false;

    /**
     * Matched in onRequestPermissionsResult; any other code is passed to super.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS_IMEI = 123;
    // IEMI Permission
    private void getIEMIPermission() {
        final String read_phone_state = Manifest.permission.READ_PHONE_STATE;

        int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(this, read_phone_state);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_ASK_PERMISSIONS_IMEI);
        } else {
            SharedPreferenceManager.getInstance().setIMEI();
            getFCMTokenId();
        }

    }

    // Check Google Play Service
    private void checkGooglePlayService() {
        try {
            int googleServiceStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            // getErrorDialog gives null when no dialog applies, such as a SUCCESS status, and the
            // app then navigates at once. The 10 passed here is the request code that the
            // startActivityForResult override watches for.
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, googleServiceStatus, 10);
            if (dialog != null) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        startActivityFirstPage();
                    }
                });
                dialog.show();
            } else {
                startActivityFirstPage();
            }
        } catch (Exception e) {
            // A thrown exception is only logged, and no navigation follows from this call.
            e.printStackTrace();
        }
    }

    // Start Activity
    private void startActivityFirstPage() {
        // Either branch finishes the splash so back cannot return to it. The fade is applied right
        // after, to the switch to the new screen.
        boolean statusLogin = SharedPreferenceManager.getInstance().getStatusLogin();
        if (!statusLogin) {
            Intent goMain = new Intent(this, FirstActivity.class);
            startActivity(goMain);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            Intent goMain = new Intent(this, MainActivity.class);
            startActivity(goMain);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    // Firebase Token
    private void getFCMTokenId() {
        // A token is fetched only while the stored value is empty, so an existing token is kept
        // across launches.
        if (SharedPreferenceManager.getInstance().getGCM().equals("")) {
            try {
                String registrationId = FirebaseInstanceId.getInstance().getToken();
                // A null first result triggers a second fetch, and whatever that returns is
                // stored.
                if (registrationId == null) {
                    String fcm = FirebaseInstanceId.getInstance().getToken();
                    SharedPreferenceManager.getInstance().setGCM(fcm);
                } else {
                    SharedPreferenceManager.getInstance().setGCM(registrationId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Storing an empty value after a failure means the next launch passes the empty
                // check and tries again.
                SharedPreferenceManager.getInstance().setGCM("");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS_IMEI:
                // An empty result array, as when the request is interrupted, is handled as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferenceManager.getInstance().setIMEI();
                    checkGooglePlayService();
                    getFCMTokenId();
                } else {
                    Toast.makeText(SplashScreenActivity.this, getString(R.string.permission_call_phone), Toast.LENGTH_SHORT).show();
                    // Denial stores an empty identifier but runs the same Play services check and
                    // token fetch, so the user is routed either way.
                    SharedPreferenceManager.getInstance().setIMEI("");
                    checkGooglePlayService();
                    getFCMTokenId();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A null intent is dropped instead of passed to the framework.
        if (intent != null) {
            super.startActivityForResult(intent, requestCode);
        }
        // Request code 10 is the one given to getErrorDialog, so starting the dialog's fix closes
        // the splash even when the intent was null.
        if (requestCode == 10) {
            finish();
        }
    }
}
