/*
 * Lets the user pick a pickup point by panning a Google map under a fixed pin, searching with
 * Places Autocomplete, or jumping to the device location, then returns the address and coordinates
 * to the caller. Start coordinates come from the LAT and LNG extras, and onCreate loads the map
 * asynchronously. Each time the camera settles, or a searched place is applied, the map centre is
 * stored, turned into an address for the panel and sent as a postal code to the presenter. The
 * presenter answers through onConditionSuccess or onConditionError, which enable or disable
 * selection and map gestures.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import java.util.regex.Matcher
import java.util.regex.Pattern

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12.ShipFromHomeConditionServiceResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.ui.extensions.hide
import app.ui.extensions.show
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.LocationCenter

import kotlinx.android.synthetic.main.activity_ship_from_home_map.*

class ShipFromHomeMapActivity : BaseMvpActivity<ShipFromHomeMapContact.View, ShipFromHomeMapContact.Presenter>(), ShipFromHomeMapContact.View, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, View.OnClickListener {
    // Assigned only in onMapReady; any code that reads it before the map is ready throws
    // UninitializedPropertyAccessException.
    lateinit var mMap: GoogleMap
    // Current map centre; 0.0 in both fields means no start point was passed.
    private var paramLatitude: Double = 0.0
    private var paramLongitude: Double= 0.0
    override var mPresenter: ShipFromHomeMapContact.Presenter = ShipFromHomeMapPresenter()
    private val REQUEST_LOCATION = 2
    // Shared progress dialog shown by checkAvaliableService and dismissed by either presenter
    // callback.
    private var progDialog: ProgressDialog? = ProgressDialog.shared()

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Both coordinates must be non-zero for the passed point to be used, e.g. LAT 13.7 with
        // LNG 0.0 still opens the default view at zoom 10.
        if (paramLatitude != 0.0 && paramLongitude != 0.0) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(paramLatitude,
                            paramLongitude), 15F))
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(13.6871703, 100.5154173), 10F))
        }
        // Zoom is limited to the range 12 through 20 from here on.
        mMap.setMinZoomPreference(12f)
        mMap.setMaxZoomPreference(20f)
        // The built-in location button is hidden on the next line because btnCurrentLocation does
        // the same move with its own camera settings.
        mMap.isMyLocationEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setOnCameraIdleListener(this)
    }

    // Runs whenever the camera stops moving, including after drags and animateCamera calls; it
    // stores the new centre, refreshes the address panel and re-checks service.
    override fun onCameraIdle() {
        this.paramLatitude = mMap.cameraPosition.target.latitude
        this.paramLongitude = mMap.cameraPosition.target.longitude
        this.paramLatitude.let { lat ->
            this.paramLongitude.let { lng ->
                if (lat != 13.6871703 && lng != 100.5154173) {
                    val address = LocationCenter.address(lat, lng)
                    // A blank result also clears the text, so an earlier address is not returned
                    // by btnSelectLocation.
                    if (address.isBlank()) {
                        lyAddress.visibility = View.GONE
                        txtAddress.text = ""
                    } else {
                        lyAddress.visibility = View.VISIBLE
                        txtAddress.text = address
                    }
                } else {
                    lyAddress.visibility = View.GONE
                    txtAddress.text = ""
                }
            }
        }
        // Called even when the address panel is hidden; the address text is then empty.
        checkAvaliableService()
    }

    private fun setMapView() {
        // The cast requires R.id.map in the layout to be a SupportMapFragment; getMapAsync calls
        // onMapReady on this activity once the map is loaded.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        // Selection stays disabled until onConditionSuccess reports the pickup as available.
        btnSelectLocation.isEnabled = false
        btnGooglePlace.setOnClickListener(this)
        btnCurrentLocation.setOnClickListener(this)
        btnSelectLocation.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_from_home_map)
        initView()
        setSupportActionBar(toolbar)
        // A missing extra or a missing bundle both give 0.0, which onMapReady treats as no start
        // point.
        this.paramLatitude = intent.extras?.getDouble("LAT", 0.0) ?: 0.0
        this.paramLongitude = intent.extras?.getDouble("LNG", 0.0) ?: 0.0
        setMapView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGooglePlace -> {
                // Disabled to block a second launch while Autocomplete is open; onResume
                // re-enables it when this activity comes back.
                btnGooglePlace.isEnabled = false
                // Only LAT_LNG is requested, since updateMap finds the address itself.
                val fields = listOf(Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry("TH") // Filter results based on country
                        .build(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivityForResult(intent, REQUEST_LOCATION)
            }
            R.id.btnSelectLocation -> {
                val intent = Intent()
                // Returns whatever the panel currently shows together with the stored centre.
                intent.putExtra("address", txtAddress.text.toString())
                intent.putExtra("LAT", paramLatitude)
                intent.putExtra("LNG", paramLongitude)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            R.id.btnCurrentLocation -> {
                try {
                    // If reading the location throws, the exception is printed and the camera
                    // stays where it is.
                    val latLng = mMap.myLocation.let { LatLng(mMap.myLocation.latitude, mMap.myLocation.longitude) }
                    val cameraPosition = CameraPosition.Builder()
                            .target(latLng)
                            .zoom(15f)
                            .bearing(0f)
                            .tilt(10f)
                            .build()
                    // When the animation ends, onCameraIdle looks up the address and checks
                    // service for the new point.
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // latLng is expected here because LAT_LNG was the requested field; the !!
                        // throws if it is absent.
                        updateMap(latitude = place.latLng!!.latitude, longitude = place.latLng!!.longitude)
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    // An Autocomplete error is only logged; the map keeps its current position.
                    val status = Autocomplete.getStatusFromIntent(data!!)
                    Log.e("REQUEST_LOCATION", "Error: Status = ${status.statusMessage}")
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        }
    }

    // Moves to a searched place and fills the address straight away; when the animation ends,
    // onCameraIdle repeats the lookup and check.
    private fun updateMap(latitude: Double, longitude: Double) {
        paramLatitude = latitude
        paramLongitude = longitude

        val cameraPosition = CameraPosition.Builder()
                .target(
                        LatLng(
                                paramLatitude,
                                paramLongitude
                        )
                )
                .zoom(15f)
                .bearing(0f)
                .tilt(10f)
                .build()

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        val address = LocationCenter.address(paramLatitude, paramLongitude)
        // Unlike onCameraIdle, a blank address here keeps the old text and skips the service
        // check.
        if (address.isBlank()) {
            lyAddress.visibility = View.GONE
        } else {
            lyAddress.visibility = View.VISIBLE
            txtAddress.text = address
            checkAvaliableService()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow finishes like back, with the same fade transition.
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        btnGooglePlace.isEnabled = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    // Reflects the latest point checked: available unlocks gestures and selection; unavailable
    // freezes the map, hides the pin and shows the localized reason.
    override fun onConditionSuccess(res: ShipFromHomeConditionServiceResponse) {
        progDialog?.dismissAllowingStateLoss()
        if (res.isPickupAvailable == true) {
            mMap.uiSettings.setAllGesturesEnabled(true)
            imgPin.show()
            lyServiceFail.hide()
            btnSelectLocation.text = getString(R.string.txt_select_this_location)
            btnSelectLocation.isEnabled = true
        } else {
            mMap.uiSettings.setAllGesturesEnabled(false)
            imgPin.hide()
            lyServiceFail.show()
            (splashSpinner.background as AnimationDrawable).start()
            btnSelectLocation.isEnabled = false
            // Thai text is used only when the app language is th; any other language gets the
            // English message, and a null message gives empty text.
            if (LanguageUtils.getLanguage() == "th") {
                txtServiceDesc.text = res.message?.th ?: ""
            } else {
                txtServiceDesc.text = res.message?.en ?: ""
            }
        }
    }

    // The error text replaces the button label and stays there until a later successful check
    // resets it.
    override fun onConditionError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        btnSelectLocation.isEnabled = false
        btnSelectLocation.text = msg
    }

    override fun showInternetNoConnection() {

    }

    fun checkAvaliableService() {
        // isAdded keeps the shared dialog from being shown twice when checks overlap; an exception
        // from show is only printed.
        if (!progDialog!!.isAdded) {
            try {
                progDialog?.show(supportFragmentManager, "Loading")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // The geocoded postal code is preferred; the regex fallback below runs only when it is
        // empty.
        var zipcode: String = LocationCenter.postalCode(paramLatitude, paramLongitude)
        if (zipcode.isEmpty()) {
            // Fall back to a postal code found in the address text
            val address = txtAddress.text.toString()
            if (address.isNotEmpty()) {
                // Matches five digits not starting with 0 and ending in 0, either packed (10330)
                // or separated by single whitespace (1 0 3 3 0); the spaces are then removed.
                val m: Matcher = Pattern.compile("[1-9][0-9]{3}[0]|[1-9]\\s[0-9]\\s[0-9]\\s[0-9]\\s[0]").matcher(address)
                // The loop keeps the last match, so for text containing 10110 and then 10330,
                // 10330 is used.
                while (m.find()) {
                    zipcode = m.group().toString().replace(" ","").trim()
                }
                Log.e("zipcode", zipcode)
            }
        }
        // An empty code is still sent when nothing matched; the reply arrives in
        // onConditionSuccess or onConditionError.
        mPresenter.condition(zipcode)
    }

}
