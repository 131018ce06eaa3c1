/*
 * Reports whether the app holds ACCESS_FINE_LOCATION. It only checks and never requests the
 * permission, and a coarse-location grant alone gives false.
 */
package kerry.express.th.mobile.tracking.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

class PermissionUtils {

    companion object{

        fun checkLocationPermissions(context: Context):Boolean{
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

}
