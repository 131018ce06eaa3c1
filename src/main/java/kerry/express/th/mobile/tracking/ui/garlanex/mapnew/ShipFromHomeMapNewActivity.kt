/*
 * Lets the user choose a location on a Google map and returns it to the caller as the "address",
 * "LAT" and "LNG" result extras. onCreate reads the starting coordinates from the same keys. The
 * map is requested only when fine-location permission is granted and location services are on,
 * otherwise the search panel is disabled and a failure layout is shown. onResume checks this
 * again. When the camera stops, onCameraIdle reverse-geocodes the map centre into titleText, and
 * updateAddressUi enables confirm only once a postal code is found. The latitude and longitude
 * fields hold the last target and are what confirm returns.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.mapnew

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import databinding.ActivityShipFromHomeMapNewBinding
import app.util3.GeocoderHelper
import app.utils.LocationHelper
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.mvp.MvpView
import loyalty.envelope.ApiEnvelope
import loyalty.envelope.ApiEnvelopeImpl
import app.util.hideView
import app.util.showView
import java.util.regex.Pattern

class ShipFromHomeMapNewActivity : BaseMvpActivity<ActivityShipFromHomeMapNewBinding, Any, ApiEnvelope>(ActivityShipFromHomeMapNewBinding::inflate), MvpView, OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, View.OnClickListener {

    /**
     * A value of 0.0 in either field means no starting point, and onMapReady then uses its
     * fallback coordinate.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private val presenter: ApiEnvelope = ApiEnvelopeImpl()
    override fun createPresenter(): ApiEnvelope {
        return presenter
    }

    override fun dismissDialog() {
    }

    /**
     * Request code for the Places autocomplete screen, matched in onActivityResult.
     */
    private val REQUEST_LOCATION = 2
    /**
     * Assigned only in onMapReady; onResume checks isInitialized before requesting the map again.
     */
    lateinit var mMap: GoogleMap

    @SuppressLint("NewApi")
    private fun checkLocationPermission() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && LocationHelper(this).isLocationEnabled()) {
            mapFragment.getMapAsync(this)
        } else {
            // Without permission or location services, disabling panelTwo stops the search screen
            // from opening.
            binding.panelTwo.isEnabled = false
            binding.titleText?.hideView()
            binding.layoutServiceFail.showView()
        }
    }

    private fun moveCameraTo(latitude: Double, longitude: Double) {
        // The fields are stored before animating so that confirm returns the picked place even
        // before the camera stops.
        this.latitude = latitude
        this.longitude = longitude
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(this.latitude, this.longitude))
            .zoom(15f)
            .bearing(0f)
            .tilt(10f)
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        // Geocoding uses the target right away, without waiting for the animation to end.
        // onCameraIdle will later geocode the final position again.
        val address = GeocoderHelper.getAddressFromLocation(this.latitude, this.longitude)
        if (address.isBlank()) {
            binding.panelFour.visibility = View.VISIBLE
        } else {
            binding.panelFour.visibility = View.VISIBLE
            binding.titleText.text = address
            updateAddressUi()
        }
    }

    fun setupClickListeners() {
        // Confirm stays disabled until updateAddressUi finds a postal code.
        binding.actionButton.isEnabled = false
        binding.panelTwo.setOnClickListener(this)
        binding.panelOne.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }

    override fun onCameraIdle() {
        latitude = mMap.getCameraPosition().target.latitude
        longitude = mMap.getCameraPosition().target.longitude
        // Either coordinate matching the onMapReady fallback is enough to skip geocoding. For
        // example, latitude 13.6871703 with any longitude leaves the title and the button as they
        // were.
        if (latitude == 13.6871703 || longitude == 100.5154173) {
            binding.panelFour.visibility = View.VISIBLE
            return
        }

        val address = GeocoderHelper.getAddressFromLocation(latitude, longitude)
        // A blank lookup clears the title and disables confirm, so an older address cannot be
        // returned for the new position.
        if (address.isBlank()) {
            binding.panelFour.visibility = View.VISIBLE
            binding.titleText.text = ""
            binding.actionButton.setEnabled(false)
        } else {
            binding.panelFour.visibility = View.VISIBLE
            binding.titleText.text = address
            updateAddressUi()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // For example, LAT 0.0 with LNG 100.5 still counts as no start and uses the fallback at
        // zoom 10, while a full pair opens at zoom 15.
        val latLng = if (latitude == 0.0 || longitude == 0.0) {
            LatLng(13.6871703, 100.5154173)
        } else {
            LatLng(latitude, longitude)
        }
        val zoomLevel = if (latitude == 0.0 || longitude == 0.0) 10f else 15f
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        mMap.setMinZoomPreference(12f)
        mMap.setMaxZoomPreference(20f)
        // This is reached only through getMapAsync calls made after the permission check in
        // checkLocationPermission or onResume.
        mMap.setMyLocationEnabled(true)
        mMap.getUiSettings().setCompassEnabled(false)
        mMap.setOnCameraIdleListener(this)
    }

    fun updateAddressUi() {
        // The geocoder's postal code is used first. Otherwise the title text is searched for five
        // digits starting with 1-9 and ending in 0, either written together or separated by single
        // spaces.
        var zipcode = GeocoderHelper.getPostalCode2(latitude, longitude)
        if (zipcode.isEmpty()) {
            val text = binding.titleText.text.toString()
            if (text.isNotEmpty()) {
                val regexAssignment = "[1-9][0-9]{3}[0]|[1-9]\\s[0-9]\\s[0-9]\\s[0-9]\\s[0]"
                val p = Pattern.compile(regexAssignment)
                val m = p.matcher(text)
                // The last match wins, with its spaces removed, so "1 0 1 2 0" becomes "10120".
                while (m.find()) {
                    zipcode = m.group().replace(" ", "").trim()
                }
                Log.e("zipcode", zipcode)
            }
        }

        // Without a postal code, the button is only disabled and the pin and failure layout keep
        // their current visibility.
        if (zipcode.isNotEmpty()) {
            mMap.getUiSettings().setZoomControlsEnabled(true)
            binding.imgPin.showView()
            binding.lyServiceFail.hideView()
            binding.actionButton.setText(getString(R.string.title_button_confirm_ship_from_home_map))
            binding.actionButton.setEnabled(true)
        } else {
            binding.actionButton.setEnabled(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (requestCode == REQUEST_LOCATION) {
            when (resultCode) {
                // A cancelled search does nothing. panelTwo, which was disabled when the search
                // opened, is enabled again by onResume.
                RESULT_OK -> {
                    result?.let {
                        // LAT_LNG is the only place field requested in onClick, so it is the one
                        // filled in.
                        val latLng = Autocomplete.getPlaceFromIntent(it).latLng!!
                        moveCameraTo(latLng.latitude, latLng.longitude)
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(result!!)
                    Log.e("REQUEST_LOCATION", "Error: Status = ${status.statusMessage}")
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-out animation after the default back handling, the same as the toolbar
        // home button.
        overridePendingTransition(R.anim.anim_activity_in_from_left_to_right, R.anim.anim_activity_out_from_left_to_right)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.panel_two -> {
                // Disabled so that repeated taps cannot open the search twice.
                binding.panelTwo.isEnabled = false
                val fields = listOf(Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry("TH")
                    .build(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivityForResult(intent, REQUEST_LOCATION)
            }
            R.id.action_button -> {
                val intent = Intent()
                intent.putExtra("address", binding.titleText.text.toString())
                // These keys match the ones onCreate reads, so a caller can pass an earlier pick
                // back in as the starting point.
                intent.putExtra("LAT", latitude)
                intent.putExtra("LNG", longitude)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.panel_one -> {
                // Any failure here, such as the map not being ready yet or no known device
                // location, is caught and only printed.
                try {
                    val cameraPosition = CameraPosition.Builder()
                        .target(LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()))
                        .zoom(15f)
                        .bearing(0f)
                        .tilt(10f)
                        .build()
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupClickListeners()
        setSupportActionBar(binding.toolbar)
        // Both values default to 0.0 when the extras are absent, which onMapReady treats as no
        // starting point.
        latitude = intent.extras?.getDouble("LAT", 0.0) ?: 0.0
        longitude = intent.extras?.getDouble("LNG", 0.0) ?: 0.0
        checkLocationPermission()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.anim_activity_in_from_left_to_right, R.anim.anim_activity_out_from_left_to_right)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so granting permission or turning on location while away
        // enables the search panel again.
        binding.panelTwo.isEnabled = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && LocationHelper(this).isLocationEnabled()
        // Requests the map if it has not been delivered yet, for example when permission was
        // missing during onCreate.
        if (binding.panelTwo.isEnabled && !::mMap.isInitialized) {
            (supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync(this)
        }
    }
}
