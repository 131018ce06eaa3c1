/*
 * Uses the fused location client to hand the last known location to a callback. It also reads the
 * system location mode to report whether location is switched on. requestLocation passes null when
 * neither fine nor coarse permission is granted or when the lookup fails. Otherwise it passes the
 * task's location, which can itself be null when none is cached.
 */
package app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationHelper(private val context: Context) {

    private val client: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    fun requestLocation(
        onResult: (Location?) -> Unit
    ) {
        // Either permission alone is enough; the method stops early only when both are denied.
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            onResult(null)
            return
        }

        client.lastLocation

            .addOnSuccessListener { location ->
                onResult(location)
            }
            .addOnFailureListener { exception ->
                Log.e("LocationHelper", "Failed to get current location", exception)
                // After logging, a failure reaches the caller as null, the same result as a denied
                // permission.
                onResult(null)
            }
    }

    fun isLocationEnabled(): Boolean {
        return try {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
            // Any mode other than OFF counts as enabled; a missing setting is treated as disabled.
            mode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }
}
