/*
 * Takes a consignment number, typed in or passed in, and opens the result screen with it under the
 * "Contents" extra. The scan button opens the scanner screen once the camera permission is held or
 * granted. A consignment given to newInstance is read only on a fresh creation, sent when the view
 * is built, and then cleared. The Done key and the tracking button both open the result screen,
 * but an empty field gives a toast on Done and an inline error on the button.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.CaptureActivity;
import kerry.express.th.mobile.tracking.activity.ResultActivity;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

public class TrackingFragment extends Fragment implements View.OnClickListener {

    String consignment;

    TextInputLayout textInputShipment;
    EditText edtShipment;
    FancyButton btnTracking;
    FancyButton btnScan;

    /**
     * Request code matched in onRequestPermissionsResult; any other code is passed on to the
     * superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS_CAMERA = 30;

    public static TrackingFragment newInstance(String consignment) {

        TrackingFragment fragment = new TrackingFragment();
        Bundle args = new Bundle();
        args.putString("consignment", consignment);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tracking, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    // Action from click camera permission
    private void accessCameraPermission() {

        // Permission check
        int hasWriteCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
        // Without the permission the system request is shown and the scanner opens only from
        // onRequestPermissionsResult; with it the scanner opens at once.
        if (hasWriteCameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[] {android.Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS_CAMERA);
        } else {
            getCamera();
        }
    }

    private void getCamera() {
        // Open the scanner screen
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS_CAMERA:
                // A cancelled request can give an empty grantResults, which is treated the same as
                // a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getCamera();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_camera), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void init(Bundle savedInstanceState) {

        // Check from some value
        Bundle bundle = getArguments();
        // Skipped when restoring from saved state, so a recreated fragment does not send the
        // consignment from its arguments again.
        if (bundle != null && savedInstanceState == null) {

            consignment = bundle.getString("consignment");
        }
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {

        textInputShipment = (TextInputLayout)rootView.findViewById(R.id.textInputShipment);
        // The input layout and its field both take the typeface from TypefaceManager.
        textInputShipment.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtShipment = (EditText)rootView.findViewById(R.id.edtShipment);
        edtShipment.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtShipment.setOnEditorActionListener(onEditorListener);

        btnTracking = (FancyButton)rootView.findViewById(R.id.btnTracking);
        btnTracking.setOnClickListener(this);

        btnScan = (FancyButton)rootView.findViewById(R.id.btnScan);
        btnScan.setOnClickListener(this);

        // This runs on every view creation, so the argument is cleared once it has been sent.
        if (consignment != null && !consignment.equals("")) {
            sendToTracking(consignment);
            consignment = null;
        }
    }

    // Event on press enter
    TextView.OnEditorActionListener onEditorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Returns true only for the Done action, which consumes it; other actions return false
            // and keep the default handling.
            boolean endEditor = false;

            // Check event call
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // The text is used as typed, with no trimming, so a field holding only spaces
                // still opens the result screen.
                String strConsignment = edtShipment.getText().toString();

                // Go to result page
                if (!strConsignment.equals("")) {
                    Intent intentResult = new Intent(getActivity(), ResultActivity.class);
                    intentResult.putExtra("Contents", strConsignment);
                    startActivity(intentResult);
                } else Toast.makeText(getActivity(), getString(R.string.no_have), Toast.LENGTH_SHORT).show();

                endEditor = true;
            }

            return endEditor;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnTracking :

                KeyBoardUtil.getInstance().hideKeyBoard(v);
                // Empty text shows the input layout's error instead of opening the result screen.
                sendToTracking(edtShipment.getText().toString());
                break;

            case R.id.btnScan :

                accessCameraPermission();
                break;
        }
    }

    // Go to result screen
    private void sendToTracking(String strConsignment) {

        // Go to result page
        if (!strConsignment.equals("")) {
            // Clears any error left by an earlier empty attempt before leaving.
            textInputShipment.setErrorEnabled(false);

            Intent intentResult = new Intent(getActivity(), ResultActivity.class);
            intentResult.putExtra("Contents", strConsignment);
            startActivity(intentResult);
        } else {
            textInputShipment.setErrorEnabled(true);
            textInputShipment.setError(getString(R.string.no_have));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
