/*
 * Shows a web page, whose address comes from the "URL" intent extra, in a WebView with JavaScript
 * enabled, and gives the page the device position through a JavaScript bridge registered as
 * "AndroidInterface". onCreate sets up the toolbar, starts fused location updates and then
 * configures and loads the WebView. The first non-null location delivered to
 * LocationResultCallback is stored in latLng as a "lat,lng" string and updates are then removed,
 * so getLatLng returns an empty string until that fix arrives. Page file inputs go out through
 * startActivityForResult, and the pending filePathCallback is held until onActivityResult answers
 * it. If location permission is missing, it is requested and updates start only after
 * onRequestPermissionsResult reports a grant.
 */
package kerry.express.th.mobile.tracking.ui.webview.basic

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util.hideView
import app.util3.defaultIfBlank
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import databinding.ActivityWebViewBasicBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

@Suppress("Registered", "DEPRECATION")
class WebViewBasicActivity : BaseActivity<ActivityWebViewBasicBinding>(ActivityWebViewBasicBinding::inflate) {

    /**
     * Pending WebView file-chooser callback, stored by onShowFileChooser and cleared once answered
     * in onActivityResult or when no chooser activity exists.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var url: String = ""
    private var label: String = ""
    private var title: String = ""
    lateinit var mLastLocation: Location
    lateinit var mLocationRequest: LocationRequest
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Updates every 2000 ms, at most every 1000 ms, though onLocationReceived removes updates
     * after the first usable result.
     */
    private val updateInterval = (2 * 1000).toLong()  /* 2 secs */
    private val fastestInterval: Long = 1000
    /**
     * Matched in onRequestPermissionsResult to restart startLocationUpdates after a grant.
     */
    private val permissionRequestCode = 10
    /**
     * Matched in onActivityResult; the GPS settings screen is started with 11, which
     * onActivityResult does not handle.
     */
    private val FILEPATH_REQUEST_CODE = 100
    /**
     * One instance, so the same object given to requestLocationUpdates can later be passed to
     * removeLocationUpdates.
     */
    private val locationCallback = LocationResultCallback()

    inner class LocationResultCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation
            // Results without a location are ignored and updates keep running until a usable one
            // arrives.
            val location = locationResult.lastLocation
            if (location != null) {
                onLocationReceived(location)
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to "" when the extra or the extras bundle is absent.
        title = intent.extras?.getString("title", "") ?: ""

        val textTitle = findViewById<TextView>(R.id.txt_toolbar_title)
        // With EXTRA_CLOSE_ICON the toolbar is not made the support action bar: the custom
        // TextView shows the centred title and the navigation icon goes back. Otherwise the action
        // bar shows the title, the TextView is hidden, and the home item is handled in
        // onOptionsItemSelected.
        if (intent.getBooleanExtra("EXTRA_CLOSE_ICON", false)) {
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_white)
            textTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_800))
            textTitle.text = title
            val layoutParams = textTitle.layoutParams as Toolbar.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            textTitle.layoutParams = layoutParams
            binding.toolbar.setNavigationOnClickListener {
                navigateBack()
            }
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = title.defaultIfBlank(getString(R.string.kex_tracking))
            textTitle.visibility = View.GONE
        }

        url = intent.extras?.getString("URL", "").orEmpty()

        // Must be assigned before startLocationUpdates, which reads this lateinit property.
        mLocationRequest = LocationRequest()
        startLocationUpdates()

        val webView = findViewById<WebView>(R.id.webView)
        // Page scripts can call only the @JavascriptInterface methods of this activity, here
        // window.AndroidInterface.getLatLng().
        webView.addJavascriptInterface(this, "AndroidInterface")
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.settings.setSupportMultipleWindows(false)
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowContentAccess = true
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url)
        webView.webViewClient = BasicWebViewClient()
        // Returning true tells the WebView the callback will be answered later; if no activity can
        // handle the chooser intent the callback is dropped and false is returned.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                this@WebViewBasicActivity.filePathCallback = filePathCallback

                val intent = fileChooserParams.createIntent()
                if (intent != null) {
                    try {
                        startActivityForResult(intent, FILEPATH_REQUEST_CODE)
                    } catch (ex: ActivityNotFoundException) {
                        this@WebViewBasicActivity.filePathCallback = null
                        return false
                    }
                }
                return true
            }
        }

        binding.pbLoading.hideView()

        // Only GPS_PROVIDER is checked; any exception is printed and onCreate continues.
        try {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGpsDisabledDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private class BasicWebViewClient : WebViewClient()

    /**
     * The dialog cannot be dismissed without a choice: "Yes" opens the system location settings,
     * "No" closes this activity.
     */
    private fun showGpsDisabledDialog() {
        AlertDialog.Builder(this).apply {
            setMessage("Your GPS seems to be disabled, do you want to enable it?")
            setCancelable(false)
            setPositiveButton("Yes") { dialog, which ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 11)
            }
            setNegativeButton("No") { dialog, which ->
                dialog.cancel()
                finish()
            }
        }.create().run {
            show()
        }
    }

    /**
     * Calls super.onBackPressed directly because onBackPressed is overridden to call this method,
     * so calling it here would recurse.
     */
    private fun navigateBack() {
        super.onBackPressed()
    }

    /**
     * For latitude 13.75 and longitude 100.5 latLng becomes "13.75,100.5"; updates then stop, so
     * latLng is set once per startLocationUpdates call.
     */
    fun onLocationReceived(location: Location) {
        mLastLocation = location
        latLng = mLastLocation.latitude.toString() + "," + mLastLocation.longitude.toString()
        Log.e("LATLNG",latLng)
        stopLocationUpdates()
    }

    private fun stopLocationUpdates() {
        // Depends on startLocationUpdates having created locationClient before any result can
        // arrive.
        locationClient!!.removeLocationUpdates(locationCallback)
    }

    /**
     * Creates the client on each call; the settings check result is not observed. If neither fine
     * nor coarse location is granted it requests both and returns, and onRequestPermissionsResult
     * calls this again. Callbacks run on the calling thread's looper, the main thread when called
     * from onCreate.
     */
    protected fun startLocationUpdates() {
        // configure location request object
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mLocationRequest.setInterval(updateInterval)
        mLocationRequest.setFastestInterval(fastestInterval)

        val locationSettingsRequest = LocationSettingsRequest.Builder().apply {
            addLocationRequest(mLocationRequest)
        }.build()
        LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest)

        // create fused location client object
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        // Without a location permission no updates are requested
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                permissionRequestCode
            )
            return
        }
        locationClient!!.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper()!!)
    }

    /**
     * WebView calls bridge methods on its own background thread, not the main thread; before the
     * first fix this returns "".
     */
    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun getLatLng(): String {
        Log.e("LATLNG","COMING")
        return latLng
    }

    @SuppressLint("MissingPermission")
    private var latLng: String = ""

    /**
     * Only the file chooser request is handled; the parsed result, which can be null, is passed to
     * the pending callback exactly once before it is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILEPATH_REQUEST_CODE) {
            if (filePathCallback == null) {
                return
            }
            WebChromeClient.FileChooserParams.parseResult(resultCode, data).run {
                filePathCallback?.onReceiveValue(this)
            }
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onDestroy() {
        // Removes updates left running when no usable fix arrived before the activity is
        // destroyed.
        locationClient?.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    //This method will be called when the user will tap on allow or deny
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        //Checking the request code of our request
        if (requestCode == permissionRequestCode) {
            //If permission is granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first entry, fine location, is checked; startLocationUpdates re-checks
                // both permissions before requesting updates.
                startLocationUpdates()
            }else{
                //Displaying a toast if permission is not granted
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
