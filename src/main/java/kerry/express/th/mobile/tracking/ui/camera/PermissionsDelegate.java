package kerry.express.th.mobile.tracking.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Wraps checking and requesting the CAMERA runtime permission for one Activity.
 */
class PermissionsDelegate {

    private final Activity activity;

    /**
     * The Activity must pass this same code back into resultGranted; results with any other code
     * are ignored.
     */
    private static final int REQUEST_CODE = 10;

    PermissionsDelegate(final Activity activity) {
        this.activity = activity;
    }

    boolean hasCameraPermission() {
        return (ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED);
    }

    void requestCameraPermission() {
        final String permissions[] = {android.Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(this.activity, permissions, REQUEST_CODE);
    }

    boolean resultGranted(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode != REQUEST_CODE) return false;
        // An empty result array happens when the request is interrupted, which is treated as not
        // granted without asking again.
        if (grantResults.length < 1) return false;
        if (!permissions[0].equals(Manifest.permission.CAMERA)) return false;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) return true;
        // In the event that the permission did not get granted, we request it again while the system still
        // allows asking, so a permanent denial does not cause repeated requests.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Manifest.permission.CAMERA)) {
            requestCameraPermission();
        }
        return false;
    }
}
