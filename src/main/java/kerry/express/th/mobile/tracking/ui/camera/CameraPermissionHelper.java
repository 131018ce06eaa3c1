/*
 * Checks for, requests and handles the result of the Android camera runtime permission on behalf
 * of one activity. A caller checks hasCameraPermission, calls requestCameraPermission if it is
 * missing, and passes the activity's permission-result callback to onRequestPermissionsResult.
 * That method returns true only when the result belongs to this helper's request code and grants
 * the camera permission.
 */
package kerry.express.th.mobile.tracking.ui.camera;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class CameraPermissionHelper {
    private static final int CAMERA_PERMISSION_CODE = 10;
    private static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    private final Activity activity;

    boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }

    void requestCameraPermission() {
        ActivityCompat.requestPermissions(activity, new String[] {CAMERA_PERMISSION}, CAMERA_PERMISSION_CODE);
    }

    /**
     * Returns false for another request code, for an empty result array or when the first
     * permission is not the camera one. On a denial it may request again, and that new answer
     * comes back through this same method.
     */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_CODE) {
            return false;
        }
        if(grantResults.length < 1)
            return false;
        if(!permissions[0].equals(CAMERA_PERMISSION))
            return false;
        if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            return true;

        // Denied: ask for the camera permission again unless the user chose not to be asked
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSION))
            requestCameraPermission();
        return false;
    }

    CameraPermissionHelper(Activity activity) {
        this.activity = activity;
    }
}
